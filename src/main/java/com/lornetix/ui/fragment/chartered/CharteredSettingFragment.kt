/*
 * Lets a driver edit their chartered-service profile: display photos plus the checked driver and
 * feature-service labels, which are then submitted for review. Label lists arrive as fragment
 * arguments. Saved photos, checked label names and review status come from the view model's
 * details call and fill the adapters and params. Picked photos go straight into the photo adapter
 * and params.photos as local strings, upload in the background through ObsManager, and are swapped
 * for their object URLs when done, while pendingPhotos tracks uploads still running. Submit checks
 * the photo count and pending uploads before sending params.
 */
package com.lornetix.ui.fragment.chartered

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible

import com.github.dhaval2404.imagepicker.ImagePicker
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCharteredSettingBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.toFile
import com.lornetix.manager.ObsManager
import com.lornetix.model.CharteredDriverLabel
import com.lornetix.model.CharteredSerivceLabel
import com.lornetix.model.params.CharteredConfigParams
import com.lornetix.ui.adapter.CharteredAddPhotoAdapter
import com.lornetix.ui.adapter.CharteredDriverLabelAdapter
import com.lornetix.ui.adapter.CharteredLabelAdapter
import com.lornetix.ui.dialog.PhotoPicker
import com.lornetix.viewmodel.CharteredViewModel
import com.obs.services.model.PutObjectResult

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.support.v4.toast

/**
 * 包车设置
 */
class CharteredSettingFragment : AppFragment<FragmentCharteredSettingBinding, CharteredViewModel>() {

    /**
     * Footer row holding the add button; it is removed while the profile is under review and
     * hidden once nine photos are shown.
     */
    private lateinit var footView: View
    private var serviceLabel: List<CharteredSerivceLabel>? = null
    private var driverLabel: List<CharteredDriverLabel>? = null
    private val addPhotoAdapter by lazy { CharteredAddPhotoAdapter() }
    private val driverLabelAdapter by lazy { CharteredDriverLabelAdapter() }
    private val charteredLabelAdapter by lazy { CharteredLabelAdapter() }
    private val photoFileList = ArrayList<File>()
    /**
     * Maps each file still uploading to the local string it was added under. A non-empty map
     * blocks submit, and uploadFile uses the value to find which params.photos entry to replace.
     */
    private val pendingPhotos = HashMap<File, String>()
    /**
     * Request body built up across the screen: photos is filled by the details response and by
     * picks, and the two label lists are filled only at submit time.
     */
    private val params: CharteredConfigParams = CharteredConfigParams(null, null, null, null, null, null)

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "司机信息")
        serviceLabel = arguments?.getParcelableArrayList("serviceLabel")
        featureServiceAdapter(serviceLabel)
        driverLabel = arguments?.getParcelableArrayList("driverLabel")
        driverLabelAdapter(driverLabel)
        addPhotoAdapter()
        // Must run before the details request below; otherwise the photos it returns would be
        // added to a null list and dropped by the safe call.
        params.photos = ArrayList()
        viewModel.charterConfigDetailsInfo()
        viewModel.charterConfigSuccess()

        // Checks run in order: no photos, more than nine, any upload still running. Only when all
        // pass are the checked label names copied into params and the save requested.
        binding.btnSubmit.notFastClick {
            if (addPhotoAdapter.data.size == 0) {
                toast("请上传展示图片")
            } else if (addPhotoAdapter.data.size > 9) {
                toast("展示图片不能超过9张")
            } else if (pendingPhotos.isNotEmpty()) {
                toast("图片上传中，请稍后提交")
            } else {
                // 司机标签
                params.driverLables = driverLabelAdapter.data.filter {
                    it.isCheck
                }.map {
                    it.name
                }
                // 特色服务
                params.serviceLables = charteredLabelAdapter.data.filter {
                    it.isCheck
                }.map {
                    it.name
                }
                viewModel.charterConfig(params)
            }
        }
    }

    override fun observerData() {
        viewModel.charterConfigInfo.observe(this) {
            parseState(it, {
                // A successful save goes back to the chartered home (the screen lives in MainActivity).
                navigateUp()
            }, {
                toast(it.errorMsg)
            })
        }

        // Applies the saved config: photos are shown and appended to params.photos, the review
        // status sets the banner, and saved label names re-check the matching rows.
        viewModel.charterConfigDetailsInfo.observe(this) {
            parseState(it, {
                it ?: return@parseState
                addPhotoAdapter.setList(it.photos)
                it.photos?.forEach { item ->
                    params.photos?.add(item)
                }
                // Status 1 locks the screen: no add footer, no remove buttons, no submit button
                // and disabled labels. Status 3 shows the banner with the rejection reason but
                // leaves editing open. Other values change nothing here.
                if (it.authStatus == 1) {
                    binding.llExamine.isVisible = true
                    binding.tvExamineTitle.text = "审核中"
                    addPhotoAdapter.removeFooterView(footView)
                    addPhotoAdapter.hideBtnRemove()
                    binding.btnSubmit.isVisible = false
                    charteredLabelAdapter.updateIsEnabled()
                    driverLabelAdapter.updateIsEnabled()
                } else if (it.authStatus == 3) {
                    binding.llExamine.isVisible = true
                    binding.tvExamineTitle.text = "审核失败，请修改后重新提交"
                    binding.tvExamine.isVisible = true
                    binding.tvExamine.text = "原因：${it.authRemark}"
                }
                // Each row is compared against every saved name by equality. Saved names missing
                // from the argument lists are ignored, and rows are only ever set to checked,
                // never cleared.
                driverLabelAdapter.data.forEachIndexed { index, item ->
                    it.driverLables?.forEach { m ->
                        if (item.name.equals(m)) {
                            driverLabelAdapter.data[index].isCheck = true
                        }
                    }
                }
                driverLabelAdapter.notifyDataSetChanged()
                charteredLabelAdapter.data.forEachIndexed { index, item ->
                    it.serviceLables?.forEach { m ->
                        if (item.name.equals(m)) {
                            charteredLabelAdapter.data[index].isCheck = true
                        }
                    }
                }
                charteredLabelAdapter.notifyDataSetChanged()
            })
        }

        // Only failures are shown to the user; a success result does nothing here.
        viewModel.charterConfigSuccessInfo.observe(this) {
            parseState(it, {
            }, {
                toast(it.errorMsg)
            })
        }
    }


    /**
     * Wires up the photo list: the footer opens a camera or gallery chooser, and removing a row
     * drops the same index from params.photos.
     */
    private fun addPhotoAdapter() {
        binding.rvPhoto.adapter = addPhotoAdapter
        footView = layoutInflater.inflate(R.layout.item_chartered_foot_add, null)
        footView.findViewById<RelativeLayout>(R.id.btn_add)?.setOnClickListener {
            val photoPicker = PhotoPicker()
            photoPicker.setOnCameraClickListener {
                // The picker is launched only when every requested permission is granted;
                // otherwise the tap has no effect.
                requestPermission(arrayOf(Manifest.permission.CAMERA), callback = { permissions, all ->
                    if (all) {
                        // Both the camera and gallery paths apply the same compression and the
                        // 1080x1080 cap, and both return through startForProfileImageResult.
                        ImagePicker.with(this)
                            .cameraOnly().compress(1024)
                            .maxResultSize(1080, 1080)
                            .createIntent { intent ->
                                startForProfileImageResult.launch(intent)
                            }
                    }
                })
            }
            photoPicker.setOnGalleryClickListener {
                requestPermission(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), callback = { permissions, all ->
                    if (all) {
                        ImagePicker.with(this)
                            .galleryOnly().compress(1024)
                            .maxResultSize(1080, 1080)
                            .createIntent { intent ->
                                startForProfileImageResult.launch(intent)
                            }
                    }
                })

            }
            photoPicker.show(childFragmentManager)
        }

        addPhotoAdapter.addFooterView(footView)
        addPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_remove) {
                addPhotoAdapter.removeAt(position)
                // The index matches the adapter because rows and params.photos entries are
                // appended together. Removal leaves pendingPhotos untouched, so a running upload
                // for this row still blocks submit until it finishes, and then it finds no entry
                // to replace.
                params.photos?.removeAt(position)
            }
            // The footer shows while fewer than nine rows exist; for example, removing one of nine
            // photos brings it back.
            footView.isVisible = addPhotoAdapter.data.size < 9
        }
    }

    /**
     * Tapping a row's child view flips its check state and redraws only that row.
     */
    private fun driverLabelAdapter(info: List<CharteredDriverLabel>?) {
        driverLabelAdapter.setList(info)
        driverLabelAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = driverLabelAdapter.data[position]
            model.isCheck = !model.isCheck
            driverLabelAdapter.notifyItemChanged(position)
        }
        binding.rvRemark.adapter = driverLabelAdapter

    }

    /**
     * Toggles feature-service rows the same way as the driver labels.
     */
    private fun featureServiceAdapter(info: List<CharteredSerivceLabel>?) {
        charteredLabelAdapter.setList(info)
        charteredLabelAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = charteredLabelAdapter.data[position]
            model.isCheck = !model.isCheck
            charteredLabelAdapter.notifyItemChanged(position)
        }
        binding.rvFeature.adapter = charteredLabelAdapter
    }

    /**
     * It is registered as a property initializer so that it exists before the fragment starts, as
     * the Activity Result API requires. Cancelled picks fall through to the empty else branch.
     */
    val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode = it.resultCode
            val data = it.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val fileUri = data?.data!!
                    // The adapter and params.photos both get the local content string straight
                    // away, and uploadFile later replaces it in params.photos with the uploaded URL.
                    val local = it.data?.dataString!!
                    addPhotoAdapter.addData(local)
                    params.photos?.add(local)
                    footView.isVisible = addPhotoAdapter.data.size < 9
                    // The content URI is copied to a file for upload. The file is keyed in
                    // pendingPhotos before the upload starts, so submit is blocked right away.
                    val file = fileUri.toFile(requireContext())
                    pendingPhotos[file] = local
                    uploadFile(file)
                }

                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(requireActivity(), ImagePicker.getError(data), Toast.LENGTH_SHORT)
                        .show()
                }

                else -> {
                }
            }

        }

    private var obsManager: ObsManager? = null
    /**
     * Main-dispatcher scope, so the params.photos replacement after each upload happens on the UI
     * thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Each upload replaces its local entry in params.photos with the object URL when it finishes,
     * so the list keeps the adapter's row order. Removal by index in the photo list
     * relies on the two lists staying aligned.
     */
    private fun uploadFile(file: File) = uiScope.launch {
        // Created on the first upload and reused for later ones.
        if (obsManager == null) {
            obsManager = ObsManager(DriverApp.instance, lifecycle)
        }
        // Object names take the form ANDROID-FEEDBACK-<millis>.jpg for a jpg file.
        val name = String.format("%s-%s-%s", "ANDROID", "FEEDBACK", System.currentTimeMillis())
        val objectName = name + "." + file.extension
        // The enqueue call runs on the IO dispatcher, and execution resumes on Main with its
        // result.
        val result: PutObjectResult = withContext(Dispatchers.IO) {
            obsManager!!.enqueue(objectName, file)
        }
        val local = pendingPhotos.remove(file)
        // A value of -1 means the row was removed in the meantime, or no entry was pending, so
        // nothing is replaced.
        val index = if (local == null) -1 else params.photos?.indexOf(local) ?: -1
        if (index >= 0) {
            params.photos?.set(index, result.objectUrl)
        }
    }

}
