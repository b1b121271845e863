package com.lepin.common.widget.text

import android.content.Context
import android.util.AttributeSet

/** The common library's name for the same rounded/stroked TextView as [com.minevio.widget.text.FoolTextView]. */
open class FoolTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : com.minevio.widget.text.FoolTextView(context, attrs, defStyleAttr)
