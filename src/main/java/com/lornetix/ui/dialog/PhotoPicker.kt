package com.lornetix.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.PickerPhotoBinding

/** 选图方式：拍照或相册；选了就关闭再回调 */
class PhotoPicker : BaseDialogFragment<PickerPhotoBinding>() {

    private var onCamera: (() -> Unit)? = null
    private var onGallery: (() -> Unit)? = null

    override fun initialize() {
        binding.tvCamera.notFastClick {
            dismiss()
            onCamera?.invoke()
        }
        binding.tvGallery.notFastClick {
            dismiss()
            onGallery?.invoke()
        }
        binding.tvCancel.notFastClick { dismiss() }
    }

    override fun gravity() = Gravity.BOTTOM

    override fun dialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    fun setOnCameraClickListener(action: () -> Unit) {
        onCamera = action
    }

    fun setOnGalleryClickListener(action: () -> Unit) {
        onGallery = action
    }
}
