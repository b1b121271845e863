package com.lornetix.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.lepin.common.ext.mmkvDecodeString
import com.lornetix.network.APP_SERVICE
import com.lornetix.network.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Opens the dialer with [phone]; a "number,extension" dials the extension after a pause. */
fun Fragment.callPhone(phone: String?) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.orEmpty()}")))
}

@JvmName("callPhoneFrom")
fun callPhone(fragment: Fragment, phone: String?) = fragment.callPhone(phone)

private val dialable = Regex("\\+?[0-9][0-9 \\-]{2,19}(,[0-9]+)?")

/** Whether the text is a number the dialer can call (not an error message). */
fun String.isDialedNumber(): Boolean = trim().matches(dialable)

@JvmName("isDialedNumberOf")
fun isDialedNumber(phone: String): Boolean = phone.isDialedNumber()

fun Context.copyToClipboard(text: String?) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text.orEmpty()))
}

@JvmName("copyToClipboardFrom")
fun copyToClipboard(context: Context, text: String?) = context.copyToClipboard(text)

/**
 * Asks the platform for the service phone of the last located city (and of [routeId]). The
 * callback gets (true, phone) or (false, the platform's message or null).
 */
fun Fragment.serviceTelPhone(routeId: String = "", callback: (success: Boolean, phone: String?) -> Unit) {
    APP_SERVICE.serviceTelPhone(mmkvDecodeString("lastAdCode"), routeId.ifEmpty { null })
        .enqueue(object : Callback<ApiResponse<String>> {
            override fun onResponse(call: Call<ApiResponse<String>>, response: Response<ApiResponse<String>>) {
                val body = response.body()
                if (!isAdded) return
                if (body?.isSuccess == true) callback(true, body.data) else callback(false, body?.msg)
            }

            override fun onFailure(call: Call<ApiResponse<String>>, t: Throwable) {
                if (isAdded) callback(false, null)
            }
        })
}
