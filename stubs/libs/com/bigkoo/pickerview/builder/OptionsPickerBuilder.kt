// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder).
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context?, private val listener: OnOptionsSelectListener) {
    private var layoutRes = 0
    private var customListener: CustomListener? = null
    private var dialog = false
    private var cancelable = true

    fun setLayoutRes(res: Int, customListener: CustomListener?) = apply {
        layoutRes = res
        this.customListener = customListener
    }

    fun isDialog(isDialog: Boolean) = apply { dialog = isDialog }

    fun setOutSideCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun <T> build() = OptionsPickerView<T>(context!!, listener, layoutRes, customListener, dialog, cancelable)
}
