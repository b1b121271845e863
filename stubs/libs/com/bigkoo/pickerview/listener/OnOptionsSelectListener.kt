// Stand-in for Android-PickerView's listeners (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.listener

import android.view.View

/** Gets the selected row of each wheel. */
fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}

/** Gets the custom layout once it is inflated, to wire its buttons. */
fun interface CustomListener {
    fun customLayout(v: View)
}
