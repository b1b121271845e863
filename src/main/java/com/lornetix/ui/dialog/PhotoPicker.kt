package com.lornetix.ui.dialog

import android.view.View
import com.lepin.common.ext.notFastClick
import com.lornetix.R

/**
 * Asks where a photo comes from: 拍照 runs the camera action, 从相册选择 the gallery one; either
 * closes the sheet first.
 */
class PhotoPicker : BaseBottomDialog() {

    override val title: String = "选择图片"

    private var onCamera: () -> Unit = {}
    private var onGallery: () -> Unit = {}

    override fun bindContentView(): Int = R.layout.dialog_permission_photo

    override fun initContentView(view: View) {
        view.findViewById<View>(R.id.tv_camera)!!.notFastClick {
            dismiss()
            onCamera()
        }
        view.findViewById<View>(R.id.tv_gallery)!!.notFastClick {
            dismiss()
            onGallery()
        }
    }

    fun setOnCameraClickListener(action: () -> Unit) {
        onCamera = action
    }

    fun setOnGalleryClickListener(action: () -> Unit) {
        onGallery = action
    }
}
