/*
 * Shows a paged list of completed hitch orders. A spinner chooses between today's orders and all
 * orders, and the spinner, pull-to-refresh and load-more all call viewModel.hitchOrderCompleteList
 * with dateType and page. The observer on hitchOrderCompleteListInfo reads page to decide whether
 * to replace the adapter's rows (page 1) or append them. Errors appear as a short toast. Tapping a
 * row opens the travel screen for that orderId.
 */
package com.lornetix.ui.fragment.hitch.home

import android.widget.Toast
import androidx.core.os.bundleOf
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchHomeCompletedBinding
import com.lornetix.ext.navi
import com.lornetix.ui.adapter.HitchCityOrCrossAdapter
import com.lornetix.viewmodel.HitchViewModel

/**
 * 已完成订单页面
 */
class HitchHomeCompletedFragment : AppFragment<FragmentHitchHomeCompletedBinding, HitchViewModel>() {
    private var hitchHomeAdapter: HitchCityOrCrossAdapter? = null
    private var page = 1

    var dateType = "1"

    override fun initialize() {
        val dateList = mutableListOf<String>()
        dateList.add("今日订单")
        dateList.add("全部订单")
        binding.spOne.attachDataSource(dateList)
        // Maps the selected text to a code: "今日订单" gives "1" and anything else gives "2". Page is
        // reset to 1 so that the reply replaces the list.
        binding.spOne.setOnSpinnerItemSelectedListener { parent, view, position, id ->
            dateType = if (parent.getItemAtPosition(position).toString() == "今日订单") {
                "1"
            } else {
                "2"
            }
            page = 1
            viewModel.hitchOrderCompleteList(dateType, page)
        }
        cityOrCrossAdapter()
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.hitchOrderCompleteList(dateType, page)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Advances page before the request, so the observer sees a page above 1 when the reply
            // arrives and appends; for example, page is 2 after the first scroll.
            page += 1
            viewModel.hitchOrderCompleteList(dateType, page)
        }
    }

    override fun lazyLoadData() {
        viewModel.hitchOrderCompleteList(dateType, 1)
    }

    override fun observerData() {
        viewModel.hitchOrderCompleteListInfo.observe(this) { resultState ->
            parseState(resultState, {
                if (page == 1) {
                    hitchHomeAdapter?.setList(it)
                } else {
                    if (it != null) {
                        hitchHomeAdapter?.addData(it)
                    }
                }
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            binding.refreshLayout.finishLoadMore(500)
            binding.refreshLayout.finishRefresh()
        }

    }

    /**
     * 列表adapter
     */
    private fun cityOrCrossAdapter() {
        hitchHomeAdapter = HitchCityOrCrossAdapter(null).apply {
            setOnItemClickListener { adapter, view, position ->
                val bundle = bundleOf("orderId" to data[position].orderId)
                navi(R.id.hitchTravelFragment, bundle)
            }
        }
        binding.rvHitchCityCross.adapter = hitchHomeAdapter
        hitchHomeAdapter?.setEmptyView(R.layout.item_hitch_empty_all)
    }

    override fun needRefreshData() {
    }
}
