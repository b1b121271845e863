package com.lepin.common.widget.progress

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

/** Plain form of [LifecycleOwner.bindProgressButton] (kept in its own file: same JVM signature). */
fun bindProgressButton(owner: LifecycleOwner, button: TextView) = owner.bindProgressButton(button)
