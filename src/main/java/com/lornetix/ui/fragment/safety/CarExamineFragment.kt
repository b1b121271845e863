/*
 * Shows a vehicle check task to the driver and collects a photo of the front of the car for it.
 * The task id, start time and plate come from the `carInfo` argument. The instructions are built
 * with some words in red. The confirm button asks for camera permission and then opens a
 * camera-only image picker. The picker result comes back through a registered launcher, which goes
 * on to the photo screen or shows the picker's error.
 */
package com.lornetix.ui.fragment.safety

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.github.dhaval2404.imagepicker.ImagePicker
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCarExamineBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.stampToDate
import com.lornetix.model.CarExamineInfo
import com.lornetix.viewmodel.HelpViewModel
import org.jetbrains.anko.append

/**
 * [CarExamineFragment]安全中心：车辆核验界面，拍摄车头照片后进入照片核验界面
 */
class CarExamineFragment : AppFragment<FragmentCarExamineBinding, HelpViewModel>() {


    /**
     * Read lazily from the "carInfo" argument and may be null; the same object is passed on to the
     * photo screen.
     */
    private val carInfo by lazy { arguments?.getParcelable<CarExamineInfo>("carInfo") }

    override fun initialize() {
        val toolbar = binding.layoutToolbar.toolbar
        toolbar.initToolbar(mActivity, "车辆核验")
        binding.tvId.text = StringBuilder("任务ID：").append(carInfo?.verifyId).toString()
        binding.tvTime.text =
            StringBuilder("任务开始时间：").append(carInfo?.createTime?.stampToDate()).toString()
        binding.tvCarcode.text = carInfo?.plateNo
        // Each instruction is built piece by piece: normal text in black, key terms in #FF5555.
        binding.tv1.text = SpannableStringBuilder().apply {
            append("1. 打开", ForegroundColorSpan(Color.parseColor("#000000")))
            append("双闪", ForegroundColorSpan(Color.parseColor("#FF5555")))
        }
        binding.tv3.text = SpannableStringBuilder().apply {
            append("3. 在车距", ForegroundColorSpan(Color.parseColor("#000000")))
            append("1.5米", ForegroundColorSpan(Color.parseColor("#FF5555")))
            append("左右实时拍摄", ForegroundColorSpan(Color.parseColor("#000000")))
            append("车头照片", ForegroundColorSpan(Color.parseColor("#FF5555")))
        }
        binding.tv4.text = SpannableStringBuilder().apply {
            append("4. 确保拍摄", ForegroundColorSpan(Color.parseColor("#000000")))
            append("车牌", ForegroundColorSpan(Color.parseColor("#FF5555")))
            append("与本页", ForegroundColorSpan(Color.parseColor("#000000")))
            append("显示一致", ForegroundColorSpan(Color.parseColor("#FF5555")))
        }
        binding.btnConfirm.notFastClick {
            // Goes on only when `all` is true; if any permission is refused, the click does
            // nothing.
            requestPermission(Manifest.permission.CAMERA) { _, all ->
                if (all) {
                    // `createIntent` returns the built intent instead of starting the picker, so
                    // the result arrives through `startForProfileImageResult` and not through
                    // `onActivityResult`.
                    ImagePicker.with(this)
                        .cameraOnly()    //User can only capture image using Camera
                        .compress(1024)  //Final image size will be less than 1 MB(Optional)
                        .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080(Optional)
                        .crop()
                        .createIntent { intent ->
                            startForProfileImageResult.launch(intent)
                        }
                }
            }
        }
    }

    /**
     * Set up as a property initializer because Activity Result launchers must be registered before
     * the fragment is created; registering inside the click handler would fail.
     */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            // Any other code, such as a cancelled capture, is ignored and the user stays on this
            // screen.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The image Uri goes under "filePath", along with the same `carInfo`.
                    navi(
                        this,
                        R.id.carExaminePhotoFragment,bundleOf("filePath" to data?.data,"carInfo" to carInfo)
                    )
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(requireActivity(), ImagePicker.getError(data), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

}
