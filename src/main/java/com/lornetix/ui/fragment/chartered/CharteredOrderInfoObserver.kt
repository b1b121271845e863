/*
 * Redraws the chartered travel screen each time a new charter order snapshot arrives. A snapshot
 * whose status matches the one stored on the fragment is dropped, so the redraw runs only when
 * orderStatus changes. Fields common to every status (addresses, phone, free tag) are set first. A
 * when on the status codes 100, 200, 210, 220 and 300 then picks the visible views, the map
 * markers or route, and the label of btnNext, while 400 and 500 leave the screen for the order
 * details page. Last, the swipe action is rebound to the same snapshot.
 */
package com.lornetix.ui.fragment.chartered

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.ext.hitchConvert2PopularDate
import com.lornetix.ext.navi
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.swapToLatLng
import com.lornetix.ext.swapToLatLngs
import com.lornetix.model.CharterOrderInfo
import org.jetbrains.anko.append
import org.jetbrains.anko.buildSpanned
import java.util.Date

//订单信息修改的监听
internal class CharteredOrderInfoObserver(private val fragment: CharteredTravelFragment) :
    (CharterOrderInfo?) -> Unit {
    override fun invoke(info: CharterOrderInfo?) {
        // A null info counts as a null status, so a null snapshot is skipped while lastOrderStatus
        // is still null. Otherwise it runs on, clears the address texts and matches no branch.
        if (fragment.lastOrderStatus == info?.orderStatus) return
        info?.orderStatus
        fragment.lastOrderStatus = info?.orderStatus
        // Every status change puts the swipe button back to its start state before the branch
        // below sets its new label.
        fragment.binding.btnNext.resetView()
        fragment.binding.tvStart.text = info?.startLocation
        fragment.binding.tvEnd.text = info?.endLocation
        fragment.userPhone = info?.userPhone
        // Only freeFlag 1 shows the tag; any other value or a null info hides it.
        fragment.binding.tvMissTag.isVisible = info?.freeFlag == 1
        // The phone click is rebuilt on each change, so it holds the current snapshot.
        fragment.binding.btnPhone.notFastClick(CharteredPhoneClick(fragment, info))
        when (info?.orderStatus) {
            // 100 is the offer awaiting the driver: the pickup layout shows together with the
            // refuse row.
            100 -> {
                //待确认接单
                fragment.binding.tvHint.text = info.startPretime.stampToMonthDay()
                fragment.binding.tvStart.isVisible = true
                fragment.binding.tvEnd.isVisible = true
                fragment.binding.layoutNavi.isVisible = false
                fragment.binding.layoutPickup.isVisible = true
                fragment.binding.llCharteredRefuse.isVisible = true
                fragment.binding.tvCharteredHint.isVisible = false
                //确认截止时间
                val selectEndTime = Date(info.confirmTime)
                val datePrefix: String = hitchConvert2PopularDate(selectEndTime)
                val select = String.format("$datePrefix%tR", selectEndTime)
                // The deadline is set at 53 px in orange inside "请在…前确认" (confirm before …).
                fragment.binding.tvTopTime.text = buildSpanned {
                    append("请在")
                    append(
                        select,
                        AbsoluteSizeSpan(53),
                        ForegroundColorSpan(Color.parseColor("#FF9D45"))
                    )
                    append("前确认")
                }
                fragment.binding.tvMoney.text = buildSpanned {
                    append(
                        info.totalFee,
                        AbsoluteSizeSpan(55),
                        ForegroundColorSpan(Color.parseColor("#FF9D45"))
                    )
                    append("元")
                }
                // productType 1 is hourly, e.g. productCount 4 and kilometer 100 give "4小时 |
                // 100公里"; any other type is shown as days.
                if (info.productType == 1) {
                    fragment.binding.tvCharteredType.text = "小时包车"
                    fragment.binding.tvCharteredContent.text =
                        info.productCount.toString() + "小时 | " + info.kilometer + "公里"
                } else {
                    fragment.binding.tvCharteredType.text = "按天包车"
                    fragment.binding.tvCharteredContent.text =
                        info.productCount.toString() + "天"
                }
                fragment.binding.tvCharteredCity.isVisible =
                    info.charterCrossCityStatus == 1
                // Marks the order start and the location string saved under "lastLocation".
                fragment.naviManager.addStartAndEndMarkers(
                    info.startPoint.swapToLatLng(),
                    mmkvDecodeString("lastLocation").swapToLatLngs()
                )
                //拒绝
                fragment.binding.tvCharteredRefuse.notFastClick(RefuseOrderClick(fragment))
                fragment.binding.btnNext.setText("确认接单")
            }
            // 200 is accepted but not yet departed, so the pickup layout is hidden.
            200 -> {
                //不显示接送人
                fragment.binding.tvHint.text = info.startPretime.stampToMonthDay()
                fragment.binding.tvStart.isVisible = true
                fragment.binding.tvEnd.isVisible = true
                fragment.binding.layoutNavi.isVisible = false
                fragment.binding.layoutPickup.isVisible = false
                fragment.naviManager.addStartAndEndMarkers(
                    info.startPoint.swapToLatLng(),
                    mmkvDecodeString("lastLocation").swapToLatLngs()
                )
                fragment.binding.btnNext.setText("出发去接乘客")
            }
            // 210 is driving to the passenger: the map shows start and end, and a pickup route is
            // planned to the start point.
            210 -> {
                //规划去乘客起点的路线，顶部改接乘客
                fragment.binding.tvHint.text = "接乘客"
                fragment.binding.tvStart.isVisible = true
                fragment.binding.tvEnd.isGone = true
                fragment.binding.layoutPickup.isVisible = false
                fragment.binding.tvReassignmentBottom.isGone = true
                fragment.binding.layoutPickup.isVisible = false
                fragment.naviManager.addStartAndEndMarker(
                    info.startPoint.swapToLatLng(),
                    info.endPoint.swapToLatLng()
                )
                fragment.binding.tvEndAddress.text =info.startLocation
                // The !! throws if startPoint or its converted value is null.
                fragment.naviManager.calculateDriveRoute(
                    info.startPoint?.swapToLatLng()!!, null, null,
                    AMapNaviOnlineCarHailingType.PICKUP, null, false
                )
                fragment.binding.layoutNavi.isVisible = true
                fragment.binding.btnNext.setText("到达乘客起点")
            }
            // 220 is waiting for the passenger: the pickup layout shows the service summary
            // instead of the refuse row.
            220 -> {
                fragment.binding.tvHint.text = "等乘客"
                fragment.binding.tvStart.isVisible = true
                fragment.binding.tvEnd.isVisible = true
                fragment.binding.layoutPickup.isVisible = true
                fragment.binding.llCharteredRefuse.isGone = true
                fragment.binding.tvCharteredHint.isGone = false
                //productCount 按小时计算结束时间
                val selectEndTime = Date(info.startPretime).time +
                        (info.productCount?.let { it.toDouble() * 60 } ?: 0.0) * 60 * 1000
                val single = if (info.productType == 1) {
                    // Only hourly orders show the computed end time; day orders show the count and
                    // productTitle.
                    info.productCount.toString() + "小时 | " + info.kilometer + "公里\n服务时间：" + info.startPretime.stampToMonthDay() + " 至 " + selectEndTime.toLong().stampToMonthDay()
                } else {
                    info.productCount.toString() + "天 | " + info.productTitle
                }
                fragment.binding.tvCharteredHint.text = single
                fragment.switchNaviMode(3)
                fragment.binding.layoutNavi.isGone = true
                // Unlike 210, a missing start point here just skips the markers.
                info.startPoint?.swapToLatLng()?.let { start ->
                    fragment.naviManager.addStartAndEndMarkers(
                        start, mmkvDecodeString("lastLocation").swapToLatLngs()
                    )
                }
                fragment.binding.btnNext.setText("开始服务")
            }
            // 300 is in service: the start address is hidden, and the clNavi entry opens the
            // address search for navigation.
            300 -> {
                fragment.binding.tvHint.text = info.startPretime.stampToMonthDay()
                fragment.binding.tvStart.isVisible = false
                fragment.binding.tvEnd.isVisible = true
                fragment.binding.layoutNavi.isVisible = false
                fragment.binding.layoutPickup.isVisible = false
                fragment.binding.clNavi.isVisible = true
                fragment.binding.clNavi.notFastClick(SearchAddressNavClick(fragment))
                fragment.naviManager.addStartAndEndMarker(
                    info.startPoint.swapToLatLng(),
                    info.endPoint.swapToLatLng()
                )
                fragment.binding.btnNext.setText("服务完成")
            }
            // 400 and 500 both pop this screen and open the order details for fragment.orderId
            // with back set to false.
            400 -> {
                //进入订单详情
                fragment.navigateUp()
                navi(
                    fragment,
                    R.id.newCharteredOrderDetailsFragment,
                    bundleOf(
                        "driverOrderId" to fragment.orderId,
                        "title" to "订单详情",
                        "back" to false
                    )
                )
            }
            500 -> {
                //进入订单详情
                fragment.navigateUp()
                navi(
                    fragment,
                    R.id.newCharteredOrderDetailsFragment,
                    bundleOf(
                        "driverOrderId" to fragment.orderId,
                        "title" to "订单详情",
                        "back" to false
                    )
                )
            }
        }
        // This runs after every branch, including 400 and 500, so the swipe action always holds
        // the latest snapshot.
        fragment.binding.btnNext.onSwipeListener(OrderStatusAction(fragment, info))
    }
}
