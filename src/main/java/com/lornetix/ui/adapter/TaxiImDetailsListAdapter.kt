/*
 * Binds chat messages, with a voice-animation state. Only one row, tracked by
 * currentPlayingPosition, plays its animation at a time. A click on a row's audio area starts that
 * row's animation directly. It also refreshes the previously playing row, so the next bind stops
 * its animation. Messages with sendType "1" use the right-hand layout with a read flag. All others
 * use the left layout.
 */
package com.lornetix.ui.adapter

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.hitchConvert2PopularDate
import com.lornetix.model.TaxiImMessageList
import java.util.Date

class TaxiImDetailsListAdapter(list: MutableList<TaxiImMessageList>) :
    BaseQuickAdapter<TaxiImMessageList, BaseViewHolder>(R.layout.item_taxi_im_list, list) {

    /**
     * -1 means no row is playing.
     */
    private var currentPlayingPosition: Int = -1

    init {
        addChildClickViewIds(R.id.ll_address)
        addChildClickViewIds(R.id.ll_audio)
    }

    override fun convert(holder: BaseViewHolder, item: TaxiImMessageList) {
        // Each bind compares the holder's position with the playing index, so recycled rows start
        // or stop their animation to match.
        val playing = holder.adapterPosition == currentPlayingPosition
        setupAudioAnimation(holder.getView<ImageView>(R.id.iv_audio), playing)
        // A view keeps only one click listener, so this one replaces any listener already on
        // ll_audio. The position is read at click time.
        holder.getView<LinearLayout>(R.id.ll_audio).setOnClickListener {
            playOrStopAudioAnimation(holder.adapterPosition, holder.getView<ImageView>(R.id.iv_audio))
        }

        val  startDate = Date(item.createTime)//以毫秒为单位的时间戳
        val startDateStr = startDate.hitchConvert2PopularDate()
        // Same format as the order adapters: a date label followed by a 24-hour time.
        val startFormatedTime = String.format("${startDateStr}%tR", startDate)

        holder.setText(R.id.tv_time, startFormatedTime)

        if (item.sendType == "1") {
            holder.setGone(R.id.ll_left, true)
            holder.setGone(R.id.ll_right, false)
            holder.setText(R.id.tv_right_text, item.msgContent)
            holder.setText(R.id.tv_read, if (item.readFlag == "0") "未读" else "已读")
        } else {
            holder.setGone(R.id.ll_left, false)
            holder.setGone(R.id.ll_right, true)
            // Left messages with a msgType other than "1" leave the text, address and audio views
            // as they were.
            if (item.msgType == "1") {
                holder.setGone(R.id.tv_text, false)
                holder.setGone(R.id.ll_address, true)
                holder.setGone(R.id.ll_audio, true)
                holder.setText(R.id.tv_text, item.msgContent)
            }
        }
    }

    private fun setupAudioAnimation(audioView: ImageView, shouldPlay: Boolean) {

        // The background must be an AnimationDrawable, or the cast throws.
        val animationDrawable = audioView.background as AnimationDrawable

        // The animation starts only when play is requested and it is not running. Every other case
        // calls stop.
        if (shouldPlay && !animationDrawable.isRunning) {
            animationDrawable.start()
        } else {
            animationDrawable.stop()
        }
    }

    private fun playOrStopAudioAnimation(position: Int, clickedAudioView: ImageView) {
        // The old row is only marked for refresh. When it rebinds, currentPlayingPosition already
        // holds the new index, so that row stops.
        if (currentPlayingPosition != -1 && currentPlayingPosition != position) {
            // 如果之前有正在播放的item，停止它的动画
            notifyItemChanged(currentPlayingPosition) // 通知之前的item需要刷新
        }

        currentPlayingPosition = position

        // The clicked row is started directly rather than through a rebind.
        setupAudioAnimation(clickedAudioView, true)
    }
}
