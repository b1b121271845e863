/*
 * Binds the driver's order-grabbing rules, showing each rule's time window, start and end areas
 * with their radius, seat count, accepted order types and an on/off switch. The nested types list
 * is bound by `HitchOrderTypeAdapter`. Edit, delete and switch taps are handed to the adapter's
 * child-click listener, and the switch image reflects `status`.
 */
package com.lornetix.ui.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.hitchConvert2PopularDate
import com.lornetix.ext.stampToHour
import com.lornetix.model.HitchGrabDriverRule

import java.util.Date

class HitchOrderGrabbingAdapter(data: MutableList<HitchGrabDriverRule>?) :
    BaseQuickAdapter<HitchGrabDriverRule, BaseViewHolder>(R.layout.item_hitch_order_grabbing, data) {
    /**
     * Replaced on every bind, so it only ever refers to the last bound row's nested adapter.
     */
    private var remarkAdapter: HitchOrderTypeAdapter? = null

    init {
        //点击：编辑、开关、删除
        addChildClickViewIds(R.id.btn_edit)
        addChildClickViewIds(R.id.btn_delete)
        addChildClickViewIds(R.id.switch_location)
    }

    override fun convert(holder: BaseViewHolder, item: HitchGrabDriverRule) {
        //开始时间
        val startLong = item.startTime
        val startDate = Date(startLong)
        val today = startDate.hitchConvert2PopularDate()
        // The start gets the date prefix plus 24-hour HH:MM. The end is formatted only by
        // `stampToHour`, with no date prefix.
        val start = String.format(today + "%tR", startDate)//转化格式
        //结束时间
        val endLong = item.endTime
        val end = endLong.stampToHour()
        holder.setText(R.id.tv_time, "$start~$end")

        holder.setText(
            R.id.tv_start_city,
            item.startCityName.toString()
        )
        holder.setText(
            R.id.tv_start_address,
            item.startLocation
        )
        // Scopes are shown as given, followed by "km", e.g. 5 becomes "范围5km".
        holder.setText(
            R.id.tv_start_distance,
            "范围${item.startScope}km"
        )

        holder.setText(
            R.id.tv_end_city,
            item.endCityName.toString()
        )
        holder.setText(
            R.id.tv_end_address,
            item.endLocation
        )
        holder.setText(
            R.id.tv_end_distance,
            "范围${item.endScope}km"
        )
        holder.setText(
            R.id.tv_seat,
            "${item.seatNum}座"
        )
        val data = arrayListOf<String>()
        // A new nested adapter is made per bind, filled with this rule's `orderTypes` codes.
        remarkAdapter = HitchOrderTypeAdapter(data)
        holder.getView<RecyclerView>(R.id.rv_remarks).adapter = remarkAdapter
        remarkAdapter?.setList(item.orderTypes)
        // `status` 0 shows the open switch image, and any other value shows the closed one.
        if (item.status==0){
            holder.getView<ImageView>(R.id.switch_location).setBackgroundResource(R.mipmap.ic_sw_open)
        }else{
            holder.getView<ImageView>(R.id.switch_location).setBackgroundResource(R.mipmap.ic_sw_close)
        }
    }
}
