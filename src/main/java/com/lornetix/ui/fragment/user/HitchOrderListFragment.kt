/*
 * Lists the passenger orders attached to one driver order, whose id comes from the "driverOrderId"
 * argument. Each refresh shows a loading dialog and requests that list. The observer closes the
 * dialog and passes a successful result to orderListSuccess. A tap on an order opens one of four
 * destinations, chosen by businessId and orderStatus.
 */
package com.lornetix.ui.fragment.user

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchOrderListBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ui.adapter.HitchOrderListAdapter
import com.lornetix.ui.dialog.LoadingDialog
import com.lornetix.viewmodel.HitchViewModel

class HitchOrderListFragment : AppFragment<FragmentHitchOrderListBinding,HitchViewModel>() {
    /**
     * If the argument is missing, the request receives the text "null", because toString on a null
     * String? returns that.
     */
    private val driverOrderId by lazy { arguments?.getString("driverOrderId") }

     /**
      * Routing example: an order with businessId "2" and status 300 fails the 400/500 test, so it
      * opens intercityDetailsFragment with its driverOrder and routeId.
      */
     val travelOrderAdapter: HitchOrderListAdapter by lazy {
        HitchOrderListAdapter(arrayListOf()).apply {
            setOnItemClickListener { adapter, view, i ->

                if (data[i].businessId=="2"){//intercity
                    // Only statuses 400 and 500 open the full detail page. Every other status
                    // opens a page keyed by the driver order.
                    if (data[i].orderStatus==400||data[i].orderStatus==500) {
                        // Every order field is copied into the bundle, so the destination reads
                        // the order from its arguments. The key names must match the ones the
                        // destination reads.
                        navi(
                            R.id.intercityOrderDetailsFragment,
                            bundleOf(
                                "startLocation" to data[i].startLocation,
                                "endLocation" to data[i].endLocation,
                                "isProxy" to data[i].isProxy,
                                "contactsPhone" to data[i].orderContacts?.contactsPhone,
                                "userName" to data[i].userName,
                                "driverFee" to data[i].driverFee,
                                "userPhone" to data[i].userPhone,
                                "startPretime" to data[i].startPretime,
                                "endPretime" to data[i].endPretime,
                                "remark" to data[i].remark,
                                "orderId" to data[i].id,
                                "orderType" to data[i].orderType,
                                "passengerNum" to data[i].passengerNum,
                                "goodsNum" to data[i].goodsNum,
                                "orderStatus" to data[i].orderStatus,
                                "tradeStatus" to data[i].tradeStatus,
                                "routeId" to data[i].routeId,
                                "businessId" to data[i].businessId,
                                "title" to  "订单详情",
                                "back" to true
                            )
                        )
                    }else{
                        // Here "orderId" holds driverOrder, not the passenger order's id as in the
                        // detail bundle above.
                        navi(R.id.intercityDetailsFragment,bundleOf("orderId" to data[i].driverOrder,"routeId" to data[i].routeId))
                    }
                }else {
                    // Every businessId other than "2", including null, takes this branch.
                    if (data[i].orderStatus == 400 || data[i].orderStatus == 500) {
                        navi(R.id.hitchOrderDetailsFragment,
                            bundleOf(
                                "startLocation" to data[i].startLocation,
                                "endLocation" to data[i].endLocation,
                                "isProxy" to data[i].isProxy,
                                "contactsPhone" to data[i].orderContacts?.contactsPhone,
                                "userName" to data[i].userName,
                                "driverFee" to data[i].driverFee,
                                "userPhone" to data[i].userPhone,
                                "startPretime" to data[i].startPretime,
                                "endPretime" to data[i].endPretime,
                                "remark" to data[i].remark,
                                "orderId" to data[i].id,
                                "orderType" to data[i].orderType,
                                "passengerNum" to data[i].passengerNum,
                                "goodsNum" to data[i].goodsNum,
                                "orderStatus" to data[i].orderStatus,
                                "tradeStatus" to data[i].tradeStatus,
                                "routeId" to data[i].routeId,
                                "businessId" to data[i].businessId,
                                "title" to  "订单详情",
                                "back" to true

                            )

                        )
                    } else {

                        // The driver order id is passed on as "driverOrderId" together with "back"
                        // set to true.
                        navi(R.id.hitchTravelFragment, bundleOf("driverOrderId" to data[i].driverOrder,"back" to true))
                    }
                }
            }
        }
    }
    /**
     * A single dialog instance is created lazily and reused by every refresh.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance("加载中...") }


    override fun initialize() {
        binding.layoutToolbar.toolbar.apply {
            initToolbar(mActivity, "行程列表")
        }
        with(binding) {
            rvFinishedOrders.adapter = travelOrderAdapter
        }
    }
    override fun needRefreshData() {
        // The dialog is shown before the request is sent (a quick answer may arrive at once). It is
        // dismissed by the first list result, success or failure, because dismiss runs before parseState.
        loadingDialog.show(childFragmentManager)
        viewModel.getUserOrderListByDriverOrder(driverOrderId.toString())
    }

    override fun observerData() {
        viewModel.getUserOrderListByDriverOrderInfo.observe(this, Observer {
            loadingDialog.dismiss()
            // No error callback is given here, so on failure the dialog only closes and the list
            // stays as it was.
            parseState(it,{
                orderListSuccess(this)
            })
        })
    }

}
