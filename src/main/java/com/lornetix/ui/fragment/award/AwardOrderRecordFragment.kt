/*
 * Lists the orders tied to one award activity and opens any of them in a details screen.
 * needRefreshData picks one of two view-model requests from the lazily read bundle arguments.
 * observerData fills the adapter from getActivityRewardInfo. A tap on a row's child view routes
 * through business, using the row's businessId, to one of two details screens and passes along the
 * order id.
 */
package com.lornetix.ui.fragment.award

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentAwardOrderRecordBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ui.adapter.AwardOrderAdapter
import com.lornetix.viewmodel.HelpViewModel

class AwardOrderRecordFragment : AppFragment<FragmentAwardOrderRecordBinding, HelpViewModel>() {

    /**
     * Null when the argument is absent; needRefreshData then sends no request at all.
     */
    private val activeId by lazy { arguments?.getString("activeId") }
    private val activeStartTime by lazy { arguments?.getString("activeStartTime") }
    private val activeStopTime by lazy { arguments?.getString("activeStopTime") }
    private val activeType by lazy { arguments?.getString("activeType") }
    private val type by lazy { arguments?.getString("type") }
    /**
     * Created in awardRewardsAdapter during initialize, so it is null before that; the observer
     * reaches it through a safe call.
     */
    var awardOrderAdapter: AwardOrderAdapter? = null

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "订单记录")
        awardRewardsAdapter()
    }

    override fun needRefreshData() {
        // Only the exact string "免佣" selects activeDriverFreeOrderList; any other value, null
        // included, falls through to getActivityReward.
        if (type == "免佣"){
            activeId?.let { viewModel.activeDriverFreeOrderList(it) }

        }else{
            activeId?.let { viewModel.getActivityReward(it) }
        }
    }

    private fun awardRewardsAdapter() {
        awardOrderAdapter = AwardOrderAdapter(arrayListOf()).apply {
            // position indexes the adapter's current data, which observerData replaces wholesale
            // through setList.
            setOnItemChildClickListener { _, _, position ->
                val orderInfo = data[position]
                // Opens the order details page matching the order's business type
                business(orderInfo.businessId, {
                    navi(
                        R.id.taxiOrderDetailsFragment,
                        bundleOf(
                            "back" to true,
                            "orderList" to true,
                            "driverOrderId" to orderInfo.id
                        )
                    )
                }, {
                    navi(
                        R.id.expressOrderDetailsFragment,
                        bundleOf(
                            "title" to "订单详情",
                            "back" to true,
                            "orderList" to true,
                            "driverOrderId" to orderInfo.id
                        )
                    )
                })
            }
        }
        binding.rvOrderList.adapter = awardOrderAdapter
    }

    override fun observerData() {
        viewModel.getActivityRewardInfo.observe(this, Observer {
            // Only a success result replaces the rows; the failure branch is empty, so the
            // previous list stays on screen.
            parseState(it, { list ->
                awardOrderAdapter?.setList(list)
            }, {
            })
        })
    }
}
