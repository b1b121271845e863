/*
 * Shows a three-tab reward list screen. Picking a tab sets the shared status, clears the
 * accumulated list, shows the loading overlay, requests that tab's data and rebuilds the adapter.
 * On the first two tabs, a reward list response triggers a second request for commission-free
 * activities, and both results are appended to the same list, which reaches the adapter only after
 * the second response. The history tab uses its own record stream, which replaces the adapter data
 * directly. Every response, success or error, hides the overlay.
 */
package com.lornetix.ui.fragment.award

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentAwardBinding
import com.lornetix.ext.createNavigator
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.model.RewardDetailsModel
import com.lornetix.ui.adapter.AwardListAdapter
import com.lornetix.viewmodel.HelpViewModel

class AwardFragment: AppFragment<FragmentAwardBinding, HelpViewModel>() {
    var awardListAdapter: AwardListAdapter?=null
    var missListAdapter: AwardListAdapter?=null

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(
            mActivity,
            "奖励",
        )
        val channelTitle = arrayListOf("进行中", "未开始", "历史记录")

        binding.tabLayout.createNavigator(
            channelTitle,
            requireActivity().resources.displayMetrics.widthPixels / channelTitle.size,
            R.color.themeColor
        ) {
            // 标签页与状态对应：进行中 -> 1，未开始 -> 0，历史记录 -> 2
            when(it){
                0->{
                    status = 1
                    binding.bgView.visibility = View.VISIBLE
                    // Results are appended with addAll, so without this clear, items from the
                    // previous tab would stay in the list.
                    list.clear()
                    viewModel.getRewardList(appViewModel.paramsAdCode, "1")
                }

                1->{
                    status = 0
                    binding.bgView.visibility = View.VISIBLE
                    list.clear()
                    viewModel.getRewardList(appViewModel.paramsAdCode, "0")
                }

                2->{
                    status = 2
                    binding.bgView.visibility = View.VISIBLE
                    list.clear()
                    viewModel.getRecordList()
                }
            }
            // A fresh adapter built with the new status replaces the old one on each tab change,
            // and the observers always write to whichever adapter the field holds at that moment.
            awardListAdapter(status)
        }
    }
    companion object{
        /**
         * Kept in the companion object, so all instances share one value; the reward list observer
         * reads it to build the follow-up request.
         */
        var status = 1
    }

    var list = mutableListOf<RewardDetailsModel>()
    private fun awardListAdapter(status: Int) {
        awardListAdapter = AwardListAdapter(mutableListOf(), status)
        awardListAdapter?.setOnItemChildClickListener { adapter, _, i ->
            if ((adapter.data[i] as RewardDetailsModel).activeType == "免佣") {
                navi(R.id.awardDetailsFreeCommissionFragment, bundleOf(
                    "activeId" to (adapter.data[i] as RewardDetailsModel).activeId
                ))
            }else{
                navi(R.id.awardDetailsFragment, bundleOf(
                    "activeId" to (adapter.data[i] as RewardDetailsModel).activeId,
                    "activeType" to (adapter.data[i] as RewardDetailsModel).activeType,
                ))
            }
        }
        binding.rvAward.adapter = awardListAdapter
        awardListAdapter?.setEmptyView(R.layout.item_empty_all)
    }

    override fun observerData() {
        viewModel.getRewardListInfo.observe(this, Observer {
            parseState(
                it,
                {
                    // For example, on the 进行中 tab status is 1, so the commission-free request is
                    // sent with "1" for the same state.
                    viewModel.getActiveDriverFree(status.toString())

                    // These items are only stored here and are shown once the commission-free
                    // response arrives and calls setList.
                    it?.let { it1 -> list.addAll(it1) }

                    binding.bgView.visibility = View.GONE
                },
                {
                    val toast = Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT)
                    toast.show()
                    binding.bgView.visibility = View.GONE
                }
            )
        })

        viewModel.getActiveDriverFreeInfo.observe(this, Observer {
            parseState(
                it,
                {
                    // Tagging each item lets the click handler route these entries to the
                    // commission-free details screen.
                    it?.let {
                        for (item in it){
                            item.activeType = "免佣"
                        }
                    }

                    it?.let { it1 -> list.addAll(it1) }

                    // Passes the combined list, with reward items followed by commission-free
                    // items, to the adapter.
                    awardListAdapter?.setList(list)

                    binding.bgView.visibility = View.GONE
                },
                {
                    val toast = Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT)
                    toast.show()
                    binding.bgView.visibility = View.GONE
                }
            )
        })


        //奖励 记录
        viewModel.getRecordListInfo.observe(this, Observer {
            parseState(
                it,
                {
                    // History results skip the shared list and go straight to the adapter.
                    awardListAdapter?.setList(it)
                    binding.bgView.visibility = View.GONE
                },
                {
                    val toast = Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT)
                    toast.show()
                    binding.bgView.visibility = View.GONE
                }
            )
        })
    }

}
