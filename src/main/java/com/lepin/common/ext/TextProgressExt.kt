package com.lepin.common.ext

import android.widget.TextView
import com.lepin.common.widget.progress.hideProgressText
import com.lepin.common.widget.progress.showProgressText

/** Puts the button in its progress state: its text is kept, "…" is shown and it is disabled. */
fun TextView.textShowProgress() = showProgressText()

/** Ends the progress state: text and enabled state come back. */
fun TextView.textHideProgress() = hideProgressText()
