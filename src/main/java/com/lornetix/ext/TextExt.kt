package com.lornetix.ext

import android.content.Context
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import com.lornetix.R

/** The string [resId] with the app name filled in. */
fun Context.appNameFormat(@StringRes resId: Int): String = getString(resId, getString(R.string.app_name))

/** Money with two decimals, e.g. 12.5 -> "12.50"; null is "0.00". */
fun formatMoney(value: Double?): String = "%.2f".format(value ?: 0.0)

/** Decimal hours with one decimal, e.g. "1.5" -> "1.5"; text that is no number is "0.0". */
fun formatTime(hours: String): String = "%.1f".format(hours.toDoubleOrNull() ?: 0.0)

/** HTML whose links call [onLinkClick] with their url instead of opening a browser. */
@Suppress("DEPRECATION")
fun String.getClickableHtml(onLinkClick: (url: String) -> Unit): CharSequence {
    val text = SpannableStringBuilder(Html.fromHtml(this))
    for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        text.removeSpan(span)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onLinkClick(span.url)
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}

/** Replaces each character from [start] until [end] with [replacement], e.g. a phone's middle digits. */
fun String.replaceAction(start: Int, end: Int, replacement: String): String {
    val from = start.coerceIn(0, length)
    val to = end.coerceIn(from, length)
    return replaceRange(from, to, replacement.repeat(to - from))
}

fun String.toSubLast4(): String = takeLast(4)

/** Meters as (value, unit): under 1000 in 米, otherwise in 公里 with one decimal. */
fun Int.toKm(): Pair<String, String> =
    if (this < 1000) "$this" to "米" else "%.1f".format(this / 1000.0) to "公里"

@JvmName("toKmOf")
fun toKm(meters: Int): Pair<String, String> = meters.toKm()

/** Lets the field take only a number with at most two decimals. */
fun EditText.inputDouble2() {
    val twoDecimals = Regex("\\d*(\\.\\d{0,2})?")
    filters = filters + InputFilter { source, start, end, dest, dstart, dend ->
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        if (result.matches(twoDecimals)) null else ""
    }
}
