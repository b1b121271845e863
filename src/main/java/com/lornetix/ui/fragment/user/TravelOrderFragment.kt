/*
 * Shows the driver's trip records as a paged list and opens an order screen when a row is tapped.
 * needRefreshData and the load-more listener pick the same request, based on the driver business
 * type and the jump argument. Both go through the shared page counter. The single observer on
 * orderListInfo reads that counter to replace or append rows, and rolls it back if a later page
 * failed.
 */
package com.lornetix.ui.fragment.user

import androidx.core.os.bundleOf
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentTravelOrderBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ui.adapter.TravelOrderAdapter
import com.lornetix.ui.dialog.LoadingDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel

/**
 * describe：行程记录
 */
class TravelOrderFragment : AppFragment<FragmentTravelOrderBinding, MainViewModel>() {
    /**
     * Starts at 1, and every load-more adds one before requesting. needRefreshData resets it to 1
     * so the list is reloaded from the first page.
     */
    private var page = 1
    /**
     * Read once from the arguments. The value "hitch" switches the list request to
     * hitchGrabDriverMyOrderList and makes the second handler given to business open
     * hitchTravelFragment.
     */
    private val jump: String? by lazy {
        arguments?.getString("jump")
    }
    /**
     * Created empty, so rows arrive only through observerData.
     */
    private val travelOrderAdapter: TravelOrderAdapter by lazy {
        TravelOrderAdapter(arrayListOf()).apply {
            setOnItemClickListener { adapter, _, position ->
                val data = data[position]
                // Used only by the details screens; the travel screens get a bundle with just an
                // order id.
                val bundle = bundleOf(
                    "orderList" to true,
                    "title" to "订单详情",
                    "back" to true,
                    "driverOrderId" to data.id
                )
                // business receives the row's businessId and five handlers, and each handler ends
                // in one navigation.
                business(data.businessId, {
                    navigateBusinessOrder(data, this@TravelOrderFragment, bundle)
                }, {
                    if (jump != "hitch") {
                        // Statuses 310, 400 and 500 open the details screen with the full bundle;
                        // any other status, e.g. 200, opens expressTravelFragment with data.id.
                        if (data.orderStatus == 310 || data.orderStatus == 400 || data.orderStatus == 500) {
                            navi(
                                this@TravelOrderFragment,
                                R.id.expressOrderDetailsFragment,
                                bundle
                            )
                        } else {
                            navi(
                                this@TravelOrderFragment,
                                R.id.expressTravelFragment,
                                bundleOf("orderId" to data.id)
                            )
                        }
                    } else {
                        // The hitch screen is keyed by data.orderId, while the other travel
                        // screens use data.id.
                        navi(
                            this@TravelOrderFragment,
                            R.id.hitchTravelFragment,
                            bundleOf("orderId" to data.orderId)
                        )
                    }
                }, {
                    navi(
                        this@TravelOrderFragment,
                        R.id.hitchTravelFragment,
                        bundleOf("orderId" to data.orderId)
                    )
                }, {
                    if (data.orderStatus == 310 || data.orderStatus == 400 || data.orderStatus == 500) {
                        navi(
                            this@TravelOrderFragment,
                            R.id.taxiOrderDetailsFragment,
                            bundle
                        )
                    } else {
                        navi(
                            this@TravelOrderFragment,
                            R.id.taxiTravelFragment,
                            bundleOf("orderId" to data.id)
                        )
                    }
                }, {
                    // This handler uses a range instead: 400 and above, e.g. 500, open the details
                    // screen with its own bundle, and anything below 400 opens
                    // charteredTravelFragment.
                    if (data.orderStatus >= 400) {
                        navi(
                            this@TravelOrderFragment,
                            R.id.newCharteredOrderDetailsFragment,
                            bundleOf("driverOrderId" to data.id, "title" to "订单详情", "back" to true, "orderList" to true)
                        )
                    } else {
                        navi(
                            this@TravelOrderFragment,
                            R.id.charteredTravelFragment,
                            bundleOf("orderId" to data.id)
                        )
                    }

                })
            }
        }

    }
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance("加载中...")
    }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "行程记录")
        binding.rvFinishedOrders.adapter = travelOrderAdapter
        // Pull-to-refresh is off, so the first page comes only from needRefreshData; auto
        // load-more requests further pages when the end of the list is reached.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request so that it asks for the next page; the observer
            // undoes this if that page fails.
            page++
            when {
                // The checks run in order, so a business type containing both "1" and "3" takes
                // the first branch. With no cached driver info, the else branch requests
                // orderList.
                Caches.driverInfo?.driverBusinessType?.contains("1") == true -> {
                    if (jump != "hitch")
                        viewModel.orderList(page)
                    else
                        viewModel.hitchGrabDriverMyOrderList(page)
                }
                Caches.driverInfo?.driverBusinessType?.contains("3") == true -> {
                    viewModel.taxiOrderList(page)
                }
                else -> {
                    viewModel.orderList(page)
                }
            }
        }

    }

    override fun needRefreshData() {
        // The dialog is shown before the request is sent (a quick answer may arrive at once). The
        // observer dismisses it on every emission.
        loadingDialog.show(childFragmentManager)
        // Resetting the counter makes the observer replace the list rather than append to it.
        page = 1
        when {
            Caches.driverInfo?.driverBusinessType?.contains("1") == true -> {
                if (jump != "hitch")
                    viewModel.orderList(page)
                else
                    viewModel.hitchGrabDriverMyOrderList(page)
            }
            Caches.driverInfo?.driverBusinessType?.contains("3") == true -> {
                viewModel.taxiOrderList(page)
            }
            else -> {
                viewModel.orderList(page)
            }
        }
    }

    override fun observerData() {
        viewModel.orderListInfo.observe(this) {
            loadingDialog.dismiss()
            // Set only if parseState runs the block; otherwise load-more is finished as failed.
            var loaded = false
            parseState(it) { list ->
                if (page == 1) travelOrderAdapter.setList(list) else travelOrderAdapter.addData(list)
                loaded = true
            }
            // Load-more is finished on every emission. If the page didn't load, the counter goes
            // back so the same page is requested again.
            if (!loaded && page > 1) page--
            binding.refreshLayout.finishLoadMore(loaded)
        }
    }
}
