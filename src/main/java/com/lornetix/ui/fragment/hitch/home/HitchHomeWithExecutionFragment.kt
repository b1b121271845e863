/*
 * Shows a list of orders grouped by city. It also has a spinner to switch between today's orders
 * and all orders, and a checkbox that turns the dispatch switch on or off. Spinner changes,
 * pull-to-refresh, needRefreshData and the "refresh_list" bus event all reload the list through
 * hitchOrderServiceList with the current dateType. The list observer turns each city group into a
 * header row followed by its order rows. The checkbox starts from hitchGrabDriverGetDispatch, and
 * statusCheckBox keeps the last loaded value so a failed change can be undone.
 */
package com.lornetix.ui.fragment.hitch.home

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchHomeExecutionBinding
import com.lornetix.ext.navi
import com.lornetix.model.HitchHomeOrderList
import com.lornetix.ui.adapter.HitchHomeWithExecutionAdapter
import com.lornetix.viewmodel.HitchViewModel

class HitchHomeWithExecutionFragment:AppFragment<FragmentHitchHomeExecutionBinding,HitchViewModel>() {

    /**
     * Last switch value loaded from the server; the checkbox is reset to it when a dispatch change
     * fails.
     */
    var statusCheckBox = false

    private var withExecutionAdapter: HitchHomeWithExecutionAdapter? = null

    /**
     * "1" asks for today's orders and "2" for all orders; the default "1" matches the spinner's
     * first entry.
     */
    var dateType: String = "1"

    override fun initialize() {
        val mData: ArrayList<String> = ArrayList()
        mData.add("今日订单")
        mData.add("全部订单")
        binding.spOne.attachDataSource(mData)
        // Picks by label text: the first label maps to "1" and any other label to "2", then the
        // list reloads at once.
        binding.spOne.setOnSpinnerItemSelectedListener{ parent, view, position, id ->
            dateType = if (parent.getItemAtPosition(position).toString() == "今日订单") {
                "1"
            } else {
                "2"
            }
            viewModel.hitchOrderServiceList(dateType)
        }

        initAddressAdapter()

        binding.refreshLayout.setEnableRefresh(true)//开启下拉刷新
        binding.refreshLayout.setEnableLoadMore(false)//关闭加载更多
        binding.refreshLayout.setEnableAutoLoadMore(true)//默认滑动到底部就进行加载更多
        binding.refreshLayout.setOnRefreshListener {
            viewModel.hitchOrderServiceList(dateType)
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * Reloads both the order list and the switch state.
     */
    override fun needRefreshData() {
        viewModel.hitchOrderServiceList(dateType)
        viewModel.hitchGrabDriverGetDispatch()
    }

    override fun observerData() {

        //刷新
        LiveEventBus.get("refresh_list", Int::class.java)
            .observe(this, {
                viewModel.hitchOrderServiceList(dateType)
            })

        viewModel.hitchOrderServiceListInfo.observe(this, {
            parseState(it, { listResultInfo ->
                val listData = ArrayList<HitchHomeOrderList>()
                // A null result skips this block, so the adapter gets an empty list and shows its
                // empty view.
                listResultInfo?.run {

                    for (i in this.indices) {
                        // Example: two cities with 3 and 1 orders give 6 rows: header, 3 orders of
                        // type 1, header, 1 order.
                        listData.add(HitchHomeOrderList(this[i].cityName,this[i].passengerNum,this[i].orderNum,2))
                        this[i].list?.forEach {
                            listData.add(HitchHomeOrderList(itemType = 1, listzi = it))
                        }

                    }

                }

                withExecutionAdapter?.setList(listData)

            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // Sits outside parseState so the refresh animation stops on success and on error.
            binding.refreshLayout.finishRefresh()
        })

        //获取听单开关
        viewModel.hitchGrabDriverGetDispatchInfo.observe(this, {
            parseState(it, { res ->
                res?.run {
                    statusCheckBox = this
                    binding.cbAssign.isChecked = this
                    // Set again on each successful load, replacing the earlier listener; it sends
                    // the new checked state.
                    binding.cbAssign.setOnClickListener {
                        if (binding.cbAssign.isChecked) {
                            viewModel.hitchGrabDriverDispatch(true)
                        } else {
                            viewModel.hitchGrabDriverDispatch(false)
                        }
                    }
                }
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })

        //听单设置
        viewModel.hitchGrabDriverDispatchInfo.observe(this, {
            // On success the switch is read again so the checkbox and statusCheckBox follow the
            // server.
            parseState(it, { res ->
                viewModel.hitchGrabDriverGetDispatch()
            }, {
                binding.cbAssign.isChecked = statusCheckBox
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()

            })
        })


    }

    private fun initAddressAdapter() {
        // Sets up the adapter, layout manager and click handling only once, even if this runs
        // again.
        if (withExecutionAdapter == null) {
            withExecutionAdapter = HitchHomeWithExecutionAdapter()
            binding.rvHitchCityCross.layoutManager = LinearLayoutManager(context)
            binding.rvHitchCityCross.adapter = withExecutionAdapter
            withExecutionAdapter!!.setOnItemClickListener { adapter, view, position ->

                when (view.id) {
                    R.id.cl_child -> {
                        // Only rows with a listzi have an orderId; if it is null, a toast shows
                        // instead of navigating.
                        val orderId =
                            (adapter.data[position] as HitchHomeOrderList).listzi?.orderId
                        if (orderId != null) {
                            navi(R.id.hitchTravelFragment,
                                bundleOf("orderId" to orderId))
                        } else {
                            Toast.makeText(requireActivity(), "订单id异常", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            }
            withExecutionAdapter!!.setEmptyView(R.layout.item_hitch_empty_all)

        }


    }

}
