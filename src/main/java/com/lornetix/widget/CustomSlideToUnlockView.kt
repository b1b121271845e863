package com.lornetix.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.lornetix.R
import com.lornetix.databinding.ViewSlideToUnlockBinding

/**
 * Slide to confirm: the handle (R.id.rl_slide) is dragged along the track; let go past the
 * threshold it stays at the end and the swipe listener runs once, until resetView() brings it
 * back. A click on the track confirms the same way.
 */
class CustomSlideToUnlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val views = ViewSlideToUnlockBinding.inflate(LayoutInflater.from(context), this, true)
    private val slideImage: Int
    private val slideImageAfter: Int
    /** Part of the way (0..1) the handle has to travel to confirm. */
    private val threshold: Float
    private var swipeListener: () -> Unit = {}
    private var downX = 0f
    private var dragging = false
    private var confirmed = false

    var text: CharSequence
        get() = views.tvText.text
        set(value) { views.tvText.text = value }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomSlideToUnlockView)
        slideImage = a.getResourceId(R.styleable.CustomSlideToUnlockView_slideImageViewResId, R.mipmap.ic_slide)
        slideImageAfter = a.getResourceId(R.styleable.CustomSlideToUnlockView_slideImageViewResIdAfter, slideImage)
        threshold = a.getFloat(R.styleable.CustomSlideToUnlockView_slideThreshold, 0.5f)
        if (a.hasValue(R.styleable.CustomSlideToUnlockView_slideImageViewWidth)) {
            views.rlSlide.layoutParams.width =
                a.getDimensionPixelSize(R.styleable.CustomSlideToUnlockView_slideImageViewWidth, 0)
        }
        a.getString(R.styleable.CustomSlideToUnlockView_textHint)?.let { text = it }
        val background = a.getResourceId(R.styleable.CustomSlideToUnlockView_viewBackgroundResId, 0)
        a.recycle()
        if (background != 0) setBackgroundResource(background) else setBackgroundColor(TRACK_COLOR)
        views.rlSlide.setBackgroundColor(TRACK_COLOR)
        views.ivSlide.setImageResource(slideImage)
        isClickable = true
    }

    fun setText(text: String) {
        this.text = text
    }

    fun onSwipeListener(listener: () -> Unit) {
        swipeListener = listener
    }

    fun resetView() {
        confirmed = false
        dragging = false
        views.rlSlide.animate().cancel()
        views.rlSlide.translationX = 0f
        views.ivSlide.setImageResource(slideImage)
    }

    private val travel get() = (width - views.rlSlide.width).coerceAtLeast(0).toFloat()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || confirmed) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = event.x <= views.rlSlide.x + views.rlSlide.width
                downX = event.x
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                views.rlSlide.translationX = (event.x - downX).coerceIn(0f, travel)
            }
            MotionEvent.ACTION_UP -> if (dragging) {
                dragging = false
                if (travel > 0 && views.rlSlide.translationX >= travel * threshold) confirm()
                else views.rlSlide.animate().translationX(0f).start()
            }
            MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                views.rlSlide.animate().translationX(0f).start()
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        if (isEnabled && !confirmed) confirm()
        return true
    }

    private fun confirm() {
        confirmed = true
        views.rlSlide.translationX = travel
        views.ivSlide.setImageResource(slideImageAfter)
        swipeListener()
    }

    private companion object {
        val TRACK_COLOR = Color.parseColor("#FF1E6FFF")
    }
}
