package com.lepin.common.imageloader

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.WeakHashMap

private val client by lazy { OkHttpClient() }
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** The last source asked for per view, so that a late answer for an older source is dropped. */
private val requested = WeakHashMap<ImageView, Any>()

/**
 * Shows [source] in this view: a drawable res id (Int), a [Uri], a [File], or a String that is an
 * http(s) URL (fetched off the main thread) or a file path. Nothing happens for null or on failure.
 */
fun ImageView.load(source: Any?) {
    source ?: return
    requested[this] = source
    when (source) {
        is Int -> setImageResource(source)
        is File -> local(Uri.fromFile(source))
        is Uri -> if (source.scheme == "http" || source.scheme == "https") fetch(source.toString(), source) else local(source)
        is String -> if (source.startsWith("http://") || source.startsWith("https://")) fetch(source, source) else local(Uri.fromFile(File(source)))
    }
}

/** A local picture (file or content Uri), decoded here so that an unreadable one shows nothing. */
private fun ImageView.local(uri: Uri) {
    runCatching { context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }.getOrNull()?.let(::setImageBitmap)
}

private fun ImageView.fetch(url: String, source: Any) {
    client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {}

        override fun onResponse(call: Call, response: Response) {
            val bytes = response.use { if (it.isSuccessful) it.body?.bytes() else null } ?: return
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
            mainHandler.post { if (requested[this@fetch] == source) setImageBitmap(bitmap) }
        }
    })
}
