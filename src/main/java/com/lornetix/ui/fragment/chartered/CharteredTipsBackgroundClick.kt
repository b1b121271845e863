/*
 * A View click callback whose invoke has an empty body and does nothing.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View

class CharteredTipsBackgroundClick : Function1<View, Unit> {
    override fun invoke(it: View) {}
}
