package com.lornetix.ext

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lornetix.app.DriverApp
import com.lornetix.util.SpeechSynthesizer
import java.io.File

/** Whether the GPS location provider is switched on. */
fun Fragment.isOpenedGps(): Boolean {
    val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

@JvmName("isOpenedGpsOf")
fun isOpenedGps(fragment: Fragment): Boolean = fragment.isOpenedGps()

/** Whether the app may record audio. */
fun Fragment.isOpenedAudioPermissions(): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

/** Reads [text] aloud through the app's speech synthesizer. */
fun speak(text: String) = SpeechSynthesizer.getInstance(DriverApp.instance).speak(text)

/** A file Uri as its File; any other Uri copied into the cache dir, keeping its extension. */
fun Uri.toFile(context: Context): File {
    if (scheme == ContentResolver.SCHEME_FILE) return File(path!!)
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(this))
        ?: lastPathSegment?.substringAfterLast('.', "")?.ifEmpty { null } ?: "jpg"
    val file = File(context.cacheDir, "${System.currentTimeMillis()}.$extension")
    context.contentResolver.openInputStream(this)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}
