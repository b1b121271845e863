// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): the custom layout
// above up to three linked NumberPicker wheels, in a Dialog (at the bottom unless isDialog).
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.interfaces.IPickerViewData

class OptionsPickerView<T>(
    context: Context,
    private val listener: OnOptionsSelectListener,
    layoutRes: Int,
    customListener: CustomListener?,
    isDialog: Boolean,
    cancelable: Boolean,
) {
    private val wheels = List(3) { NumberPicker(context).apply { wrapSelectorWheel = false } }
    private val dialog = Dialog(context)
    private var options2: List<List<T>>? = null
    private var options3: List<List<List<T>>>? = null

    init {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (layoutRes != 0) {
            root.addView(LayoutInflater.from(context).inflate(layoutRes, root, false).also { customListener?.customLayout(it) })
        }
        val row = LinearLayout(context)
        wheels.forEach { row.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        root.addView(row)
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(cancelable)
        if (!isDialog) dialog.window?.setGravity(Gravity.BOTTOM)
        wheels[0].setOnValueChangedListener { _, _, i ->
            fill(1, options2?.getOrNull(i))
            fill(2, options3?.getOrNull(i)?.getOrNull(0))
        }
        wheels[1].setOnValueChangedListener { _, _, i -> fill(2, options3?.getOrNull(wheels[0].value)?.getOrNull(i)) }
    }

    fun setPicker(options1: List<T>?, options2: List<List<T>>?, options3: List<List<List<T>>>?) {
        this.options2 = options2
        this.options3 = options3
        fill(0, options1)
        fill(1, options2?.getOrNull(0))
        fill(2, options3?.getOrNull(0)?.getOrNull(0))
    }

    private fun fill(wheel: Int, items: List<T>?) = wheels[wheel].apply {
        visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        displayedValues = null
        minValue = 0
        maxValue = maxOf(0, (items?.size ?: 0) - 1)
        value = 0
        displayedValues = items?.takeIf { it.isNotEmpty() }
            ?.map { (it as? IPickerViewData)?.getPickerViewText() ?: it.toString() }?.toTypedArray()
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    /** Hands the current wheel positions to the select listener. */
    fun returnData() = listener.onOptionsSelect(wheels[0].value, wheels[1].value, wheels[2].value, null)
}
