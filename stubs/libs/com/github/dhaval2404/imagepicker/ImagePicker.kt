// Stand-in for ImagePicker (com.github.dhaval2404.imagepicker): no camera, crop or compress screen of
// its own; it hands the caller a plain system intent (image capture or get-content) to launch.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

object ImagePicker {
    const val RESULT_ERROR = Activity.RESULT_FIRST_USER
    const val EXTRA_ERROR = "extra.error"

    @JvmStatic fun with(fragment: Fragment) = Builder()

    /** The message of a RESULT_ERROR result. */
    @JvmStatic fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown error"

    class Builder {
        private var camera = false

        fun cameraOnly() = apply { camera = true }

        fun galleryOnly() = apply { camera = false }

        // Sizes and cropping are left to the system app that answers the intent.
        fun compress(maxSizeKb: Int) = this

        fun maxResultSize(width: Int, height: Int) = this

        fun crop() = this

        fun createIntent(onResult: (Intent) -> Unit) = onResult(
            if (camera) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        )
    }
}
