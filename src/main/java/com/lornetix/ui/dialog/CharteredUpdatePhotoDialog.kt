/*
 * Shows a prompt text, lets the user take or pick one photo, uploads it and hands the uploaded URL
 * to the caller when they confirm. The photo button opens a PhotoPicker whose camera and gallery
 * choices both build an ImagePicker intent and launch it through one result launcher. A successful
 * result is turned into a File and passed to uploadFile, which uploads on the IO dispatcher and
 * then stores the URL and shows a preview. Callers must call newInstance before showing, because
 * initialize reads the text that newInstance stores, and they attach callbacks with the chained
 * onPositive and onCancel.
 */
package com.lornetix.ui.dialog

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.github.dhaval2404.imagepicker.ImagePicker
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lepin.common.imageloader.load
import com.lornetix.app.DriverApp
import com.lornetix.databinding.DialogCharteredUpdatePhotoBinding
import com.lornetix.ext.toFile
import com.lornetix.manager.ObsManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.dip

class CharteredUpdatePhotoDialog : BaseDialogFragment<DialogCharteredUpdatePhotoBinding>() {

    /**
     * Main dispatcher, so the code that runs after the upload can touch photoUrl and the binding
     * directly.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    private var onPositive: ((String) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    /**
     * Stays null until an upload completes, and confirm is refused while it is null.
     */
    private var photoUrl: String? = null;
    /**
     * Built on the first upload with this dialog's lifecycle, then reused for later uploads.
     */
    internal var obsManager: ObsManager? = null

    companion object {
        /**
         * Kept in the companion rather than in fragment arguments, so every instance shares it and
         * the latest newInstance call decides the text shown.
         */
        private var content:String? = null
        private var type:String?= null

        fun newInstance(content:String,type:String): CharteredUpdatePhotoDialog {
            this.content = content
            this.type = type
            return CharteredUpdatePhotoDialog()
        }
    }

    override fun initialize() {
        dialog?.setCanceledOnTouchOutside(false)
        binding.tvContent.text = content
        binding.btnOk.notFastClick {
            if (photoUrl == null) {
                Toast.makeText(requireActivity(),"请选择图片", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            onPositive?.invoke(photoUrl!!)
            dismiss()
        }

        binding.ivNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }

        binding.btnPhoto.notFastClick {
            // Clearing the old URL stops confirm from returning the previous photo while a new one
            // is being chosen and uploaded.
            photoUrl = null
            val photoPicker = PhotoPicker()
            photoPicker.setOnCameraClickListener{
                ImagePicker.with(this)
                    .cameraOnly()
                    .compress(1024)                //最终压缩文件大小后的大小(KB)
                    .maxResultSize(1080, 1080)    //最终图片尺寸
                    .createIntent { intent -> startForProfileImageResult.launch(intent) }
            }
            photoPicker.setOnGalleryClickListener {
                ImagePicker.with(this)
                    .galleryOnly()
                    .compress(1024)          //最终压缩文件大小后的大小(KB)
                    .maxResultSize(1080, 1080)    //最终图片尺寸
                    .createIntent { intent -> startForProfileImageResult.launch(intent) }
            }
            photoPicker.show(childFragmentManager)
        }
    }

    override fun dialogWidth(): Int {
        return requireActivity().dip(350)
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val startForProfileImageResult =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    binding.tvPhoto.text = "图片加载中..."
                    // The returned content Uri is copied to a File so that ObsManager can upload
                    // it.
                    val file = data?.data!!.toFile(requireContext())
                    uploadFile(file)
                }
                // Any other result code, such as a cancelled pick, changes nothing.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(requireActivity(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        }

    private fun uploadFile(file: File): Job = uiScope.launch {
        if (obsManager == null) {
            obsManager = ObsManager(DriverApp.instance, this@CharteredUpdatePhotoDialog.lifecycle)
        }
        // Produces names like ANDROID-FEEDBACK-<millis>.jpg; the millisecond stamp keeps repeated
        // uploads apart.
        val fileName = String.format(
            "%s-%s-%s",
            "ANDROID", "FEEDBACK",
            System.currentTimeMillis()
        ) + "." + file.extension
        // The upload runs off the main thread, and the coroutine resumes on Main to update the UI.
        val result = withContext(Dispatchers.IO) {
            obsManager!!.upload(
                fileName,
                file,
                ObsManager.NAME_IMAGE_PUBLIC
            )
        }
        photoUrl = result.objectUrl
        binding.ivPhoto.load(result.objectUrl)
    }

    /**
     * Returns this dialog so the call can be chained after newInstance.
     */
    fun onCancel(action: (() -> Unit)) = apply {
        this.onCancel = action
    }

    fun onPositive(action: ((String) -> Unit)) = apply {
        this.onPositive = action
    }
}
