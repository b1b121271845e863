/*
 * Shows the result of a vehicle verification, driven by the "state" and "carInfo" fragment
 * arguments, and lets the user capture a new photo. State 2 shows the rejection reason and hint,
 * and state 0 shows a waiting message with the error, hint and photo button hidden. The photo
 * button asks for camera permission and then opens a camera-only picker with crop and compression.
 * The launcher registered below receives the picker result and forwards the image Uri and carInfo
 * to carExaminePhotoFragment. Confirm pops back to expressDriverFragment.
 */
package com.lornetix.ui.fragment.safety

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.github.dhaval2404.imagepicker.ImagePicker
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCarExamineResultBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.naviPopUpTo
import com.lornetix.model.CarExamineInfo
import com.lornetix.viewmodel.HelpViewModel

/**
 * @describe：Description 车辆核验结果fragment
 */
class CarExamineResultFragment :
    AppFragment<FragmentCarExamineResultBinding, HelpViewModel>() {

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(
            mActivity,
            title = "车辆核验"
        )
        // A null state, or any value other than 0 and 2, changes nothing and leaves the layout's
        // own defaults.
        when (state) {
            2 -> {
                binding.tvContent.text = "车辆核验失败"
                // When carInfo is null, string templates print "null" after the prefix.
                binding.tvErrorMsg.text = "失败原因：${carInfo?.rejectReason}"
                binding.tvErrorMsg.visibility = View.VISIBLE
                binding.tvText.visibility = View.VISIBLE
            }
            0 -> {
                binding.tvContent.text = "车辆核验中，请耐心等待"
                binding.tvErrorMsg.visibility = View.GONE
                binding.tvText.visibility = View.GONE
                binding.btnPhoto.visibility = View.GONE
            }

        }

        notFastClick(binding.btnConfirm) {
            naviPopUpTo(R.id.expressDriverFragment)
        }

        notFastClick(binding.btnPhoto) {
            // The picker opens only when every requested permission is granted; otherwise the tap
            // does nothing.
            requestPermission(Manifest.permission.CAMERA) { _, all ->
                if (all) {
                    ImagePicker.with(this)
                        .cameraOnly()//CameraOnly-用户只能使用相机拍摄图像
                        .compress(1024)//压缩结果图像大小
                        .crop()                 //图片可以裁切
                        .maxResultSize(1080, 1080)//从选择或捕获的最终图像的最大尺寸（x，y）
                        .createIntent { intent ->
                            startForProfileImageResult.launch(intent)
                        }
                }
            }
        }
    }

    private val carInfo: CarExamineInfo? by lazy {
        arguments?.getParcelable("carInfo")
    }   //车辆核验信息

    /**
     * getInt returns 0 for a missing key, so state is null only when there are no arguments at
     * all.
     */
    private val state: Int? by lazy {
        arguments?.getInt("state")
    }

    /**
     * This is registered as a field initializer, so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val startForProfileImageResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The Uri may be null if the result carries no data; it is passed on as is
                    // under "filePath".
                    val fileUri = data?.data
                    navi(
                        R.id.carExaminePhotoFragment,
                        bundleOf(
                            "filePath" to fileUri,
                            "carInfo" to carInfo,
                        )
                    )
                }
                // Other result codes, such as a cancel, fall through and are ignored.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(requireActivity(), ImagePicker.getError(data), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

}
