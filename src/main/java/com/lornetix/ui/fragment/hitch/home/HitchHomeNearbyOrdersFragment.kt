/*
 * Shows a paged list of nearby hitch orders and reloads it whenever the date spinner, sort
 * spinner, filter result, pull-to-refresh or load-more changes the query. Each load passes the
 * current date type, sort type, page and route and time filter fields to
 * viewModel.hitchVicinityOrderList. The result observer replaces the adapter data when page is 1
 * and appends it otherwise. Filters arrive from the filter screen on the "hitch_screen" event,
 * overwrite the fields and restart from page one. Tapping an order stores its id and requests its
 * details; success navigates with that id, failure reloads the list.
 */
package com.lornetix.ui.fragment.hitch.home

import android.graphics.Color
import android.widget.Toast
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchHomeNearbyOrdersBinding
import com.lornetix.ext.navi
import com.lornetix.model.domain.ScreenParams
import com.lornetix.ui.adapter.HitchCityOrCrossAdapter
import com.lornetix.viewmodel.HitchViewModel

/**
 * 顺风车-附近订单页面
 */
class HitchHomeNearbyOrdersFragment : AppFragment<FragmentHitchHomeNearbyOrdersBinding, HitchViewModel>() {


    /**
     * 选中的订单id
     */
    var orderId: String? = null

    /**
     * 起点城市code
     */
    var startCityCode: String? = null

    /**
     * 起点区域code
     */
    var startAdCode: String? = null

    /**
     * 终点城市code
     */
    var endCityCode: String? = null

    /**
     * 终点区域code
     */
    var endAdCode: String? = null


    /**
     * Start of the departure time window, copied from the filter event and passed unchanged to
     * every list request.
     */
    var startPretime:Long? = null

    /**
     * End of the departure time window, set together with startPretime.
     */
    var endPretime:Long? = null


    /**
     * Page of the latest request; the result observer reads it to choose between replacing and
     * appending, so it is set before each request.
     */
    private var page: Int = 1

    /**
     * 时间类型
     * 1.当日
     * 2.全部
     */
    var dateType:String = "1"

    /**
     * 排序类型
     * 1.距离最近
     * 2.最早出发
     * 3.价格最高
     */
    var sortType = "1"

    /**
     * 设置Adapter
     */
    private var hitchHomeAdapter: HitchCityOrCrossAdapter? = null

    /**
     * 定义筛选条件
     */
    var params = ScreenParams()


    override fun initialize() {
        val dateList = ArrayList<String>()
        dateList.add("今日订单")
        dateList.add("全部订单")
        binding.spOne.attachDataSource(dateList)
        // Maps the picked label by its text: "今日订单" gives "1" and any other label gives "2". Page
        // goes back to 1 so the new result replaces the list.
        binding.spOne.setOnSpinnerItemSelectedListener { parent, view, position, id ->
            dateType = if (parent.getItemAtPosition(position).toString() == "今日订单"){
                "1"
            }else{
                "2"
            }
            page = 1
            viewModel.hitchVicinityOrderList(dateType,sortType,page,startCityCode,startAdCode,endCityCode,endAdCode,startPretime,endPretime)

        }
        val sortList = ArrayList<String>()
        sortList.add("距离最近")
        sortList.add("最早出发")
        sortList.add("价格最高")
        binding.spTwo.attachDataSource(sortList)
        binding.spTwo.setOnSpinnerItemSelectedListener { parent, view, position, id ->
            sortType = when {
                parent.getItemAtPosition(position).toString() == "距离最近" -> {
                    "1"
                }
                parent.getItemAtPosition(position).toString() == "最早出发" ->{
                    "2"
                } else -> {
                    "3"
                }
            }
            page = 1
            viewModel.hitchVicinityOrderList(dateType,sortType,page,startCityCode,startAdCode,endCityCode,endAdCode,startPretime,endPretime)
        }
        binding.btnScreen.notFastClick {
           // Hands over the last applied filters so the filter screen can start from them.
           navi(R.id.hitchHomeScreen,bundleOf("params" to params))
        }

        // The result observer writes into this adapter through safe calls, so data that arrives
        // while it is still null is dropped.
        homeAdapter()

        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.hitchVicinityOrderList(dateType,sortType,page,startCityCode,startAdCode,endCityCode,endAdCode,startPretime,endPretime)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Raises the page before requesting; for example, after one load-more page is 2 and
            // the result is appended rather than replacing the list.
            page++
            viewModel.hitchVicinityOrderList(dateType,sortType,page,startCityCode,startAdCode,endCityCode,endAdCode,startPretime,endPretime)
        }


    }


    override fun needRefreshData() {
    }

    override fun lazyLoadData() {
        // Requests the first page with a literal 1 and leaves the page field unchanged.
        viewModel.hitchVicinityOrderList(dateType,sortType,1,startCityCode,startAdCode,endCityCode,endAdCode,startPretime,endPretime)
    }

    override fun observerData() {
        LiveEventBus.get("hitch_screen", ScreenParams::class.java)
            .observe(this) {
                params = it
                // 起点城市code
                startCityCode = it.startCityCode
                // 起点区域code
                startAdCode = it.startAdCode
                // 终点城市code
                endCityCode = it.endCityCode
                // 终点区域code
                endAdCode = it.endAdCode
                // 开始时间
                startPretime = it.startPretime
                // 结束时间
                endPretime = it.endPretime
                // 按钮是否变色
                if (it.type == true){
                    // Blue when the event's type is true; black for false or null.
                    binding.btnScreen.setTextColor(Color.parseColor("#0090FF"))
                }else{
                    binding.btnScreen.setTextColor(Color.parseColor("#FF000000"))
                }
                page = 1
                viewModel.hitchVicinityOrderList(dateType,sortType,page,startCityCode,startAdCode,endCityCode,endAdCode,startPretime,endPretime)
            }
        viewModel.hitchVicinityOrderListInfo.observe(this) {
            parseState(it,
                {
                    // On page 1 setList runs even on a null result; later pages append only
                    // non-null data.
                    if (page == 1){
                        hitchHomeAdapter?.setList(it)
                    }else if (it != null){
                        hitchHomeAdapter?.addData(it)
                    }
                }, {
                    Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                }
            )
            // Runs after both success and failure, so the header and footer indicators always
            // stop; load-more finishes after a 500 ms delay.
            binding.refreshLayout.finishLoadMore(500)
            binding.refreshLayout.finishRefresh()
        }
        viewModel.hitchOrderDetailsInfo.observe(this) {
            parseState(it,
                {
                    // Uses the id stored at click time, not anything from the detail result.
                    navi(R.id.hitchTravelFragment, bundleOf("orderId" to orderId))
                }, {
                    Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                    // On a detail error, shows the message and reloads the first page.
                    page = 1
                    viewModel.hitchVicinityOrderList(dateType,sortType,page,startCityCode,startAdCode,endCityCode,endAdCode,startPretime,endPretime)
                }
            )
        }

    }

    private fun homeAdapter() {
        hitchHomeAdapter = HitchCityOrCrossAdapter(null)
        hitchHomeAdapter?.setOnItemClickListener { adapter, view, position ->
            orderId = hitchHomeAdapter?.data?.get(position)?.orderId
            hitchHomeAdapter?.data?.get(position)?.orderId?.let { viewModel.hitchOrderDetails(it) }

        }
        binding.rvHitchCityCross.adapter = hitchHomeAdapter
        // Shown by the adapter whenever its data list is empty.
        hitchHomeAdapter?.setEmptyView(R.layout.item_hitch_empty_all)
    }


}
