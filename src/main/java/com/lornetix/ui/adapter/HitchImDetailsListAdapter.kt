/*
 * Binds a chat message list in which each row shows either an outgoing bubble or an incoming text,
 * map or voice message. Voice rows animate a speaker icon while the shared `DriverApp.mediaPlayer`
 * plays the clip. `currentPlayingPosition` records which row is playing, so rebinding can restore
 * or stop that row's animation. A click sets this position and refreshes the previously playing
 * row, and the player callback clears it when playback stops.
 */
package com.lornetix.ui.adapter

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.ext.hitchConvert2PopularDate
import com.lornetix.model.ImMessageList

import java.util.Date

class HitchImDetailsListAdapter(data: MutableList<ImMessageList>?) :
    BaseQuickAdapter<ImMessageList, BaseViewHolder>(R.layout.item_hitch_im_list, data) {
    /**
     * Adapter position of the voice row currently playing, or -1 when none is.
     */
    private var currentPlayingPosition: Int = -1

    init {
        // Address and audio clicks both reach the child-click listener. The audio view also gets
        // its own click handler in `convert`.
        addChildClickViewIds(R.id.ll_address)
        addChildClickViewIds(R.id.ll_audio)
    }

    override fun convert(holder: BaseViewHolder, item: ImMessageList) {

        // After scrolling or `notifyItemChanged`, this lets the bound row resume or stop its
        // animation based on the shared playing position.
        val isAlreadyPlaying = holder.adapterPosition == currentPlayingPosition


        setupAudioAnimation(holder.getView<ImageView>(R.id.iv_audio), isAlreadyPlaying)

        holder.getView<LinearLayout>(R.id.ll_audio).setOnClickListener {
            // The position is read at click time rather than bind time, so it stays correct after
            // items shift.
            val clickedPosition = holder.adapterPosition
            playOrStopAudioAnimation(clickedPosition, holder.getView<ImageView>(R.id.iv_audio))

            // The callback receives the player. When it reports not playing, the row is treated as
            // finished.
            DriverApp.mediaPlayer.playMedia(item.audioUrl) { mediaPlayer ->
                if (mediaPlayer.isPlaying){
                    println("HitchMessageIMDetailsFragment.imDetailsListAdapter11111")

                }else{
                    // Clears the playing position only if no other row has taken it over since
                    // this clip started.
                    if (currentPlayingPosition == clickedPosition) {
                        currentPlayingPosition = -1
                    }
                    // 播放结束后停止动画并重置背景
                    setupAudioAnimation(
                        holder.getView<ImageView>(R.id.iv_audio),
                        false
                    )
                    // Clearing and re-setting the background gives the icon a fresh animation
                    // drawable from `audio_animation_left_list`, reset to its first frame.
                    holder.getView<ImageView>(R.id.iv_audio).background = null
                    holder.getView<ImageView>(R.id.iv_audio).setBackgroundResource(
                        R.drawable.audio_animation_left_list
                    )
                    println("HitchMessageIMDetailsFragment.imDetailsListAdapter22222")
                }
            }
        }
        //createTime
        val date = Date(item.createTime)

        val today = date.hitchConvert2PopularDate()
        val start = String.format(today + "%tR", date)//转化格式
        holder.setText(R.id.tv_time, start)
        //sendType 1为发件人
        if (item.sendType == "1") {
            holder.setGone(R.id.ll_left, true)
            holder.setGone(R.id.ll_right, false)
            holder.setText(R.id.tv_right_text, item.content)
            val string = when (item.readFlag) {
                "0" -> "未读"
                else -> "已读"
            }
            holder.setText(R.id.tv_read, string)
        } else {
            holder.setGone(R.id.ll_left, false)
            holder.setGone(R.id.ll_right, true)
            // Message types are strings. A type other than "1", "2" or "13" leaves the three inner
            // views as the recycled row last had them.
            when (item.type) {
                //文字
                "1" -> {
                    holder.setGone(R.id.tv_text, false)
                    holder.setGone(R.id.ll_address, true)
                    holder.setGone(R.id.ll_audio, true)
                    holder.setText(R.id.tv_text, item.content)
                }
                //地图
                "2" -> {
                    holder.setGone(R.id.tv_text, true)
                    holder.setGone(R.id.ll_address, false)
                    holder.setGone(R.id.ll_audio, true)
                    holder.setText(R.id.tv_address_title, item.mapShortAddress)
                    holder.setText(R.id.tv_address_content, item.mapLongAddress)
                }
                //语音
                "13" -> {
                    holder.setGone(R.id.tv_text, true)
                    holder.setGone(R.id.ll_address, true)
                    holder.setGone(R.id.ll_audio, false)
                    holder.setText(R.id.tv_audio, "${item.audioDuration}\"")

                }
            }
        }
    }

    // 设置音频播放视图的动画
    internal fun setupAudioAnimation(
        audioView: ImageView,
        shouldPlay: Boolean
    ) {
        // Requires the image's background to be an `AnimationDrawable`, or the cast throws. It
        // starts only when asked to play and not already running, and otherwise stops.
        val audioAnimation = audioView.background as AnimationDrawable
        if (shouldPlay && !audioAnimation.isRunning) {
            audioAnimation.start()
        } else {
            audioAnimation.stop()
        }
    }

    /**
     * For example, when row 2 is playing and row 5 is clicked, row 2 is scheduled to rebind. This
     * row then becomes 5, so row 2's rebind sees a mismatch and stops its animation.
     */
    private fun playOrStopAudioAnimation(position: Int, clickedAudioView: ImageView) {
        // Stop the animation of the previously playing item
        if (currentPlayingPosition != -1 && currentPlayingPosition != position) {
            notifyItemChanged(currentPlayingPosition)
        }

        // Play the animation of the current item
        currentPlayingPosition = position
        setupAudioAnimation(clickedAudioView, true)
    }

}
