/*
 * Sets up the about screen: titles the toolbar, fills the website and public-account lines with
 * fixed text, and shows the app's own installed version name read from the package manager.
 */
package com.lornetix.ui.fragment.setting

import android.view.View
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentAboutBinding
import com.lornetix.ext.initToolbar

class AboutFragment : AppFragment<FragmentAboutBinding, BaseViewModel>() {

    override fun initialize() {
        initToolbar(binding.layoutToolbar.toolbar, mActivity, "关于我们")
        binding.btnUrl.text = "官方网站：http://www.mobility.example"
        binding.tvWx.visibility = View.VISIBLE
        binding.tvWx.text = "微信公众号：示例平台"
        // Prefixes the version name with "V", so a version name of 2.1.0 is shown as V2.1.0.
        binding.tvVersion.text = "V".plus(
            requireContext().packageManager.getPackageInfo(
                requireContext().packageName, 1
            ).versionName
        )
    }

}
