/*
 * Lists a driver's order-grabbing rules and lets the driver add, edit, delete or switch them on
 * and off. The view model's rule-list result feeds the adapter through an observer, while delete
 * and status changes go to the view model and each success asks for the list again, so the screen
 * is always redrawn from a fresh list. The adapter is built in initialize, and the observer
 * reaches it through a nullable field, so a list result that arrives before then is not shown. Add
 * and edit open the same destination, told apart by the "type" argument.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import androidx.core.os.bundleOf
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchOrderGrabbingBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.model.HitchChangeStatus
import com.lornetix.ui.adapter.HitchOrderGrabbingAdapter
import com.lornetix.viewmodel.HitchViewModel

class HitchOrderGrabbingFragment :
    AppFragment<FragmentHitchOrderGrabbingBinding, HitchViewModel>() {
    /**
     * Null until orderListAdapter runs, so every use goes through a safe call.
     */
    private var orderGrabbingAdapter: HitchOrderGrabbingAdapter? = null

    override fun initialize() {
        val toolbar = binding.layoutToolbar.toolbar
        toolbar.initToolbar(mActivity, "抢单")
        orderListAdapter()
    }

    override fun needRefreshData() {
        viewModel.hitchGrabDriverRuleList()
    }

    override fun observerData() {
        viewModel.hitchGrabDriverRuleListInfo.observe(this) { state ->
            parseState(state, {
                orderGrabbingAdapter?.setList(it)
                // The add handler is set only after a list loads and is replaced on each load, so
                // this fragment gives the button no handler before the first successful load.
                binding.btnAddOrder.notFastClick {
                    // A count of six or more blocks adding with a toast; for example, size 6 is
                    // blocked while size 5 navigates.
                    if (orderGrabbingAdapter != null && orderGrabbingAdapter?.data != null && orderGrabbingAdapter!!.data.size >= 6) {
                        Toast.makeText(requireActivity(), "最多创建6个规则", Toast.LENGTH_SHORT).show()
                        return@notFastClick
                    }
                    navi(
                        this, R.id.hitchSelfFragment, bundleOf(
                            "type" to "add"
                        )
                    )
                }
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        viewModel.hitchGrabDriverRuleRemoveInfo.observe(this) { state ->
            parseState(state, {
                // Rows disappear only through this reload, because the adapter is never edited
                // locally after a delete.
                viewModel.hitchGrabDriverRuleList()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        viewModel.hitchGrabDriverRuleChangeStatusInfo.observe(this) { state ->
            parseState(state, {
                viewModel.hitchGrabDriverRuleList()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    override fun lazyLoadData() {

    }

    private fun orderListAdapter() {
        val mAdapter = HitchOrderGrabbingAdapter(arrayListOf())
        // The position indexes mAdapter.data, which is the same list that setList replaces on each
        // load.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btn_edit -> {
                    navi(
                        this, R.id.hitchSelfFragment, bundleOf(
                            "type" to "edit", "id" to mAdapter.data[position].id.toString()
                        )
                    )
                }
                R.id.btn_delete -> {
                    viewModel.hitchGrabDriverRuleRemove(mAdapter.data[position].id.toString())
                }
                R.id.switch_location -> {
                    val hitchChangeStatus = HitchChangeStatus().apply {
                        id = mAdapter.data[position].id
                        // Sends the flipped status: 0 becomes 1, and any other value, such as 1 or
                        // 2, becomes 0.
                        status = if (mAdapter.data[position].status == 0) 1 else 0
                    }
                    viewModel.hitchGrabDriverRuleChangeStatus(hitchChangeStatus)
                }
            }
        }
        orderGrabbingAdapter = mAdapter
        binding.rvHitchCityCross.adapter = orderGrabbingAdapter
        // This layout is shown whenever the list holds no rules.
        orderGrabbingAdapter?.setEmptyView(R.layout.item_hitch_empty_all)
    }
}
