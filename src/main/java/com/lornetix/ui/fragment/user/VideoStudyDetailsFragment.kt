/*
 * Loads one training course using the id argument and renders its HTML content in the WebView once
 * the result arrives.
 */
package com.lornetix.ui.fragment.user

import com.lepin.common.ext.parseState
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentVideoStudyDetailsBinding
import com.lornetix.ext.initToolbar
import com.lornetix.viewmodel.MainViewModel

class VideoStudyDetailsFragment : AppFragment<FragmentVideoStudyDetailsBinding, MainViewModel>() {
    private val courseId: String? by lazy {
        arguments?.getString("id")
    }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "培训详情")
    }

    override fun needRefreshData() {
        // A missing id argument becomes the text "null" through toString.
        viewModel.selectDriverTrainCourseById(courseId.toString())
    }


    override fun observerData() {
        viewModel.selectDriverTrainCourseByIdInfo.observe(this) {
            parseState(it) {
                // Loaded as UTF-8 HTML with no base URL; a null content also becomes the text
                // "null".
                binding.webview.loadDataWithBaseURL(null,it?.content.toString(),"text/html","utf-8",null)
                binding.webview.settings.javaScriptEnabled=true
            }
        }
    }
}
