/*
 * Shows a paged list of canceled hitch orders, filtered by a two-item spinner that chooses between
 * today's orders and all orders. Spinner selection, pull-to-refresh and load-more each call
 * viewModel.hitchOrderCancelList with the current dateType and page. The observer on
 * hitchOrderCancelListInfo then either replaces or appends adapter rows, depending on whether page
 * is 1. Because the request triggers and the observer share the page field, it must be set before
 * each request. Tapping a row opens the travel screen with that order's id.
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
 * 已取消订单页面
 */
class HitchHomeCanceledFragment : AppFragment<FragmentHitchHomeCompletedBinding, HitchViewModel>() {
    private var hitchHomeAdapter: HitchCityOrCrossAdapter? = null
    /**
     * Current page number. The spinner and refresh reset it to 1, load-more increments it, and the
     * observer reads it to choose between replacing and appending.
     */
    private var page = 1

    /**
     * Filter code sent with each request: "1" when the spinner shows today's orders, otherwise
     * "2". It starts at "1", the code for the first entry.
     */
    var dateType = "1"

    override fun initialize() {
        val dateList = mutableListOf<String>()
        dateList.add("今日订单")
        dateList.add("全部订单")
        binding.spOne.attachDataSource(dateList)
        binding.spOne.setOnSpinnerItemSelectedListener { parent, view, position, id ->
            dateType = if (parent.getItemAtPosition(position).toString() == "今日订单") {
                "1"
            } else {
                "2"
            }
            page = 1
            viewModel.hitchOrderCancelList(dateType, page)
        }
        cityOrCrossAdapter()
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.hitchOrderCancelList(dateType, page)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            viewModel.hitchOrderCancelList(dateType, page)
        }
    }

    override fun lazyLoadData() {
        viewModel.hitchOrderCancelList(dateType, 1)
    }

    override fun observerData() {
        viewModel.hitchOrderCancelListInfo.observe(this) { resultState ->
            parseState(resultState, {
                // Page 1 replaces the list, so a refresh or a new filter drops the old rows. Later
                // pages append, and a null result leaves the rows unchanged.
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
            // Both indicators are stopped after either outcome, so the refresh layout does not
            // stay in its loading state.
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
