// Stand-in for the AMap SDK's navigation widgets: plain views that show nothing (there is no
// navigation engine to feed them).
package com.amap.api.navi.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

class TrafficProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)

class NextTurnTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)

class DriveWayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)
