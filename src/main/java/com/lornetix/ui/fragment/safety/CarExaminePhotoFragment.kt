/*
 * Shows a vehicle-check photo passed in by URI, lets the user retake it with the camera, and
 * submits it for audit. On confirm, the current photo's file is uploaded through ObsManager on the
 * IO dispatcher. The returned object URL is put into an AddCarVerify together with the car and
 * verify ids, and the view model's audit request is sent. A success state navigates to the result
 * screen with state 0, and an error shows a toast.
 */
package com.lornetix.ui.fragment.safety

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf

import com.github.dhaval2404.imagepicker.ImagePicker
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.imageloader.load
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCarExaminePhotoBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.toFile
import com.lornetix.manager.ObsManager
import com.lornetix.model.AddCarVerify
import com.lornetix.model.CarExamineInfo
import com.lornetix.viewmodel.HelpViewModel

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.append

class CarExaminePhotoFragment : AppFragment<FragmentCarExaminePhotoBinding, HelpViewModel>() {
    private val filePath by lazy {
        arguments?.getParcelable<Uri>("filePath")
    }
    private val carInfo by lazy {
        arguments?.getParcelable<CarExamineInfo>("carInfo")
    }
    private var newFilePath: Uri? = null
    private var obsManager: ObsManager? = null
    var params = AddCarVerify()
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "车辆核验")
        // Starting from the argument means confirm uploads the original photo unless a retake
        // replaces it.
        newFilePath = filePath
        binding.ivPhoto.load(newFilePath)
        binding.btnConfirm.notFastClick {
            params.carId = carInfo?.carId
            params.verifyId = carInfo?.verifyId
            // If no URI was passed and none was taken, confirm does nothing.
            newFilePath?.let {
                uploadFile(it.toFile(requireContext()))
            }
        }
        // Builds the hint from four spans that alternate black and red, so the two conditions
        // stand out.
        binding.tvContent.text = SpannableStringBuilder().apply {
            append("请确保", ForegroundColorSpan(Color.parseColor("#000000")))
            append("照片清晰", ForegroundColorSpan(Color.parseColor("#FF5555")))
            append("并", ForegroundColorSpan(Color.parseColor("#000000")))
            append("打开双闪", ForegroundColorSpan(Color.parseColor("#FF5555")))
        }
        binding.btnPhoto.notFastClick {
            // The camera picker opens only when the permission is granted; a denial leaves the tap
            // without effect.
            requestPermission(arrayOf(Manifest.permission.CAMERA)) { _, allArePermissionsGranted ->
                if (allArePermissionsGranted) {
                    ImagePicker.with(this)
                            .cameraOnly()
                            .compress(1024)
                            .crop()
                            .maxResultSize(1080, 1080)
                            .createIntent {
                                startForProfileImageResult.launch(it)
                            }
                }
            }
        }
    }

    override fun observerData() {
        viewModel.addCarVerifyAuditInfo.observe(this) {
            parseState(it, {
                navi(R.id.carExamineResultFragment, bundleOf("state" to 0))
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    private fun uploadFile(file: File): Job = uiScope.launch {
        // Created once on first upload and reused after that, tied to this fragment's lifecycle.
        if (obsManager == null) {
            obsManager = ObsManager(DriverApp.instance, lifecycle)
        }
        // For a jpg file this yields "ANDROID-FEEDBACK-<current millis>.jpg", so repeated uploads
        // get distinct names.
        var fileName = String.format("%s-%s-%s", "ANDROID", "FEEDBACK", System.currentTimeMillis())
        fileName = fileName + "." + file.extension
        // The upload blocks on IO, then the coroutine resumes on Main before it touches params and
        // the view model.
        val result = withContext(Dispatchers.IO) {
            obsManager!!.upload(fileName, file, ObsManager.NAME_IMAGE_PUBLIC)
        }
        params.verifyUrl = result.objectUrl
        viewModel.addCarVerifyAudit(params)
    }

    /**
     * Registered during field initialization, before the fragment starts, as the Activity Result
     * API requires.
     */
    private val startForProfileImageResult: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code, such as a cancel, keeps the current photo.
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                newFilePath = it.data?.data!!
                binding.ivPhoto.load(newFilePath)
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(requireActivity(), ImagePicker.getError(it.data), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Main-dispatcher scope for uploadFile, so the work after the IO upload runs on the main
     * thread.
     */
    private var uiScope = CoroutineScope(Dispatchers.Main)
}
