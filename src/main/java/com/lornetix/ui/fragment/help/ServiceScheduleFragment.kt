/*
 * Lists the driver's feedback items and their progress, with a toolbar action to add new feedback.
 * Tapping an item child requests that item's details from HelpViewModel. The result arrives on
 * serviceScheduleInfo and opens the feedback result screen with it. The list itself comes from
 * feedbackProgress via serviceScheduleListInfo.
 */
package com.lornetix.ui.fragment.help

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentServiceScheduleBinding
import com.lornetix.ext.initMenuToolbar
import com.lornetix.ext.navi
import com.lornetix.ui.dialog.ServiceScheduleAdapter
import com.lornetix.viewmodel.HelpViewModel

/**
 * 服务进度
 */
class ServiceScheduleFragment : AppFragment<FragmentServiceScheduleBinding, HelpViewModel>() {

    override fun lazyLoadTime(): Long = 300

    private val serviceScheduleAdapter by lazy {
        ServiceScheduleAdapter(mutableListOf()).apply {
            // Only starts the details request; navigation happens later in the serviceScheduleInfo
            // observer.
            setOnItemChildClickListener { _, _, position ->
                viewModel.feedbackInfo(data[position].id) }
        }
    }
    override fun initialize() {
        binding.layoutToolbar.toolbar.initMenuToolbar(mActivity, "服务进度", "新增", click = { navi(R.id.feedbackFragment) })
        binding.rvAppeal.adapter = serviceScheduleAdapter
    }

    override fun lazyLoadData() { viewModel.feedbackProgress() }

    override fun observerData() {
        viewModel.serviceScheduleListInfo.observe(this) { parseState(it, {
            // An empty or null result hides the list instead of showing a blank one.
            binding.rvAppeal.isVisible = !it.isNullOrEmpty()
            serviceScheduleAdapter.setList(it)
        })}
        // Returns early if serviceScheduleInfo already has any observer, so repeated observerData
        // calls never stack observers that would navigate more than once.
        if (viewModel.serviceScheduleInfo.hasObservers()) return
        viewModel.serviceScheduleInfo.observe(this) { parseState(it, {
            // "schedule" is not "travel", so leaving the result screen pops to the help center.
            navi(R.id.feedbackResultFragment, bundleOf("back" to "schedule",
                "feedbackInfo" to it)) }) }
    }

}
