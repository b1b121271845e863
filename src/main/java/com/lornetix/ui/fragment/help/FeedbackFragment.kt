/*
 * Lets a user file a complaint or feedback, optionally tied to an order, by picking a two-level
 * problem category, writing text, giving a phone number and attaching up to nine photos.
 * Categories load from the view model, with type "1" when an order id is passed and "2" otherwise;
 * tapping a top tag fills the bottom list, and a bottom tag sets bottomId. Each picked photo is
 * shown at once and uploaded through ObsManager in its own coroutine, whose URL joins
 * params.pictureUrls when it completes. Submitting fills params and calls viewModel.feedback, and
 * a successful result closes the screen.
 */
package com.lornetix.ui.fragment.help

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.github.dhaval2404.imagepicker.ImagePicker
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.ext.textHideProgress
import com.lepin.common.ext.textShowProgress
import com.lepin.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentFeedbackBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.toFile
import com.lornetix.manager.ObsManager
import com.lornetix.model.ProblemType
import com.lornetix.model.params.FeedbackParams
import com.lornetix.ui.adapter.CharteredAddPhotoAdapter
import com.lornetix.ui.adapter.ReportTagBottomAdapter
import com.lornetix.ui.adapter.ReportTagTopAdapter
import com.lornetix.ui.dialog.PhotoPicker
import com.lornetix.util.Caches
import com.lornetix.viewmodel.HelpViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackFragment : AppFragment<FragmentFeedbackBinding, HelpViewModel>() {

    private val addPhotoAdapter: CharteredAddPhotoAdapter by lazy {
        CharteredAddPhotoAdapter()
    }

    private val back: String? by lazy { arguments?.getString("back") }

    private val more: Boolean by lazy { arguments?.getBoolean("more") ?: false }

    /**
     * getString with a default yields "" when the key is missing, so an absent order id reads as
     * empty rather than null unless arguments itself is null.
     */
    private val orderId: String? by lazy { arguments?.getString("orderId", "") }
    private val startLocation: String? by lazy { arguments?.getString("startLocation") }
    private val endLocation: String? by lazy { arguments?.getString("endLocation") }
    private val businessId: String? by lazy { arguments?.getString("businessId") }
    private val startPretime: Long? by lazy { arguments?.getLong("startPretime") }
    private lateinit var footView: View
    private val params = FeedbackParams()
    private var obsManager: ObsManager? = null
    private var bottomId: String? = null
    private var topAdapter: ReportTagTopAdapter? = null
    private var bottomAdapter: ReportTagBottomAdapter? = null
    /**
     * Holds one upload job per photo, in the same order as the adapter's items, so a row position
     * also indexes its job.
     */
    private val pictureJobs = mutableListOf<Job>()
    /**
     * Filled only when an upload finishes while its job is still listed, so it maps each finished
     * photo to the URL it added.
     */
    private val pictureUrlsByJob = mutableMapOf<Job, String>()
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "投诉反馈")
        binding.layoutTravel.isVisible = !orderId.isNullOrEmpty()
        if (isNotNullAndEmpty(orderId)) {
            viewModel.workOrderTypeList("1")
        } else {
            viewModel.workOrderTypeList("2")
        }
        // An empty id becomes null instead of being parsed; for example "123" gives 123.
        params.orderId = orderId?.takeIf { it.isNotEmpty() }?.toInt()
        binding.tvTime.text = stampToMonthDay(startPretime ?: 0L)
        binding.tvStart.text = startLocation
        binding.tvEnd.text = endLocation
        addPhotoAdapter()
        // Must be set before any upload finishes, because uploadFile appends to this list through
        // a safe call that skips a null list.
        params.pictureUrls = mutableListOf()
        binding.etPhone.setText(Caches.userPhone)
        binding.btnSelectPicture.notFastClick { }
        bindProgressButton(binding.btnConfirm)
        // Checks run in order: category, then content, then phone, and only the first failure is
        // shown as a toast.
        binding.btnConfirm.notFastClick {
            val phone = binding.etPhone.text.toString()
            val content = binding.etFeedback.text.toString()
            if (bottomId == null) {
                Toast.makeText(requireActivity(), "请选择问题分类和情况", Toast.LENGTH_SHORT).show()
            } else if (content.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入您的反馈内容", Toast.LENGTH_SHORT).show()
            } else if (phone.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入您的手机号", Toast.LENGTH_SHORT).show()
            } else {
                // The spinner stays until the feedbackInfo observer hides it, on success or on
                // error.
                binding.btnConfirm.textShowProgress()
                // cityCode stays null when no location is known.
                params.cityCode = appViewModel.myLocation?.adCode
                params.createUserPhone = phone
                params.workContent = content
                params.orderTypeId = bottomId
                viewModel.feedback(params)
            }
        }
    }


    private fun addPhotoAdapter() {
        binding.btnSelectPicture.adapter = addPhotoAdapter
        //添加FootView
        footView =
            layoutInflater.inflate(R.layout.item_chartered_foot_add, null)
        footView.findViewById<RelativeLayout>(R.id.btn_add)!!.setOnClickListener {
            PhotoPicker().also {
                //相机
                it.setOnCameraClickListener {
                    requestPermission(Manifest.permission.CAMERA) { _, isAllGranted ->
                        if (isAllGranted) {
                            ImagePicker.with(this@FeedbackFragment)
                                .cameraOnly()
                                .compress(1024)
                                .maxResultSize(1080, 1080)
                                .createIntent { intent ->
                                    startForProfileImageResult.launch(intent)
                                }
                        }
                    }
                }
                //相册
                it.setOnGalleryClickListener {
                    requestPermission(Manifest.permission.READ_MEDIA_IMAGES) { _, isAllGranted ->
                        if (isAllGranted) {
                            ImagePicker.with(this@FeedbackFragment)
                                .galleryOnly()
                                .compress(1024)
                                .maxResultSize(1080, 1080)
                                .createIntent { intent ->
                                    startForProfileImageResult.launch(intent)

                                }
                        }
                    }
                }
            }.show(childFragmentManager)
        }
        // The footer is added once here, so its visibility is the only thing toggled later.
        addPhotoAdapter.addFooterView(footView)
        addPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_remove -> {
                    // The position is the adapter index, which is also the job's index in
                    // pictureJobs because both lists grow together.
                    addPhotoAdapter.removeAt(position)

                    // pictureJobs follows the adapter order, so the picture's own URL is removed
                    // if its upload has finished; otherwise its URL is never added.
                    pictureUrlsByJob.remove(pictureJobs.removeAt(position))?.let { params.pictureUrls?.remove(it) }

                }
            }
            // The add button hides once nine photos are listed; removing one of nine brings it
            // back.
            footView.visibility = if (addPhotoAdapter.data.size < 9) View.VISIBLE else View.GONE
        }
    }


    /**
     * Creates the adapter and its listener on the first load, and later loads only replace its
     * list.
     */
    private fun topAdapterFun(info: List<ProblemType>?) {
        if (topAdapter == null) {
            topAdapter = ReportTagTopAdapter(info)
            topAdapter?.setOnItemClickListener { _, _, position ->
                if (topAdapter?.select(position) == -1) {
                    binding.llBottom.visibility = View.GONE
                } else {
                    // A new top category brings a new bottom list, so any earlier bottom choice is
                    // cleared before it is shown.
                    bottomId = null
                    bottomAdapterFun(info?.get(position)?.nextList?.toMutableList())
                    binding.llBottom.visibility = View.VISIBLE
                }
                // Runs after every top tap, so the bottom list never keeps a highlighted item that
                // no longer matches bottomId.
                bottomAdapter?.select(-1)
            }
        } else {
            topAdapter?.setList(info)
        }
        binding.rvTop.adapter = topAdapter
    }

    private fun bottomAdapterFun(info: List<ProblemType.Next>?) {
        if (bottomAdapter == null) {
            bottomAdapter = ReportTagBottomAdapter(info)
            bottomAdapter?.setOnItemClickListener { _, _, position ->
                if (bottomAdapter?.select(position) == -1) {
                    bottomId = null
                } else {
                    // Takes the id from the adapter's current data at the tapped position.
                    bottomId = bottomAdapter?.data?.get(position)?.id
                }
            }
        } else {
            bottomAdapter?.setList(info)
        }
        binding.rvBottom.adapter = bottomAdapter
    }


    override fun observerData() {
        viewModel.workOrderTypeListInfo.observe(this) {
            parseState(
                it,
                { info -> topAdapterFun(info) },
                { error ->
                    Toast.makeText(requireActivity(), error.message, Toast.LENGTH_SHORT).show()
                }
            )
        }
        // The progress button is reset after the result is handled, whether it succeeded or
        // failed.
        viewModel.feedbackInfo.observe(this) {
            parseState(
                it,
                { requireActivity().onBackPressedDispatcher.onBackPressed() },
                { error ->
                    Toast.makeText(requireActivity(), error.message, Toast.LENGTH_SHORT).show()
                }
            )
            binding.btnConfirm.textHideProgress()
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    val startForProfileImageResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val fileUri = data?.data!!

                    // The URI string is what the photo list shows, while fileUri is turned into a
                    // File for the upload.
                    val path = data.dataString!!
                    addPhotoAdapter.addData(path)

                    footView.visibility =
                        if (addPhotoAdapter.data.size < 9) View.VISIBLE else View.GONE

                    // Appending the job right after addData keeps pictureJobs aligned with the
                    // adapter rows.
                    pictureJobs.add(uploadFile(fileUri.toFile(requireContext())))
                }

                // A cancelled pick matches neither branch and is ignored.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(requireActivity(), ImagePicker.getError(data), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

    /**
     * Upload coroutines start on the main thread and switch to IO only for the network call.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    private fun uploadFile(file: File) = uiScope.launch {
        // One ObsManager is created on the first upload and reused for the later ones.
        if (obsManager == null)
            obsManager = ObsManager(DriverApp.instance, lifecycle)
        val filename =
            String.format("%s-%s-%s", "ANDROID", "FEEDBACK", System.currentTimeMillis())
        val ext = file.extension
        val fullFileName = "${filename}.${ext}"
        val result = withContext(Dispatchers.IO) {
            obsManager!!.putObject(fullFileName, file)
        }
        // This is the coroutine's own Job, the same object that was stored in pictureJobs when it
        // was launched.
        val job = coroutineContext[Job]
        // If the photo was removed while uploading, its job is gone from the list, so the URL is
        // dropped and never submitted.
        if (job != null && job in pictureJobs) {
            params.pictureUrls?.add(result.objectUrl)
            pictureUrlsByJob[job] = result.objectUrl
        }
    }
}
