/*
 * Builds the help center: a toolbar, entry buttons for filing feedback, viewing its progress and
 * dialling service, and an expandable list of help questions. lazyLoadData requests a question
 * category from HelpViewModel based on the cached driver business type and the "jump" argument.
 * observerData turns the returned list into an ExplainAdapter.
 */
package com.lornetix.ui.fragment.help

import android.content.Intent
import android.net.Uri
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHelpCenterBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.serviceTelPhone
import com.lornetix.util.Caches
import com.lornetix.viewmodel.HelpViewModel

/**
 * 帮助中心
 */
class HelpCenterFragment : AppFragment<FragmentHelpCenterBinding, HelpViewModel>() {

    private val jump by lazy { arguments?.getString("jump") }
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "帮助中心")
        binding.btnReport.notFastClick { navi(R.id.feedbackFragment) }
        binding.btnProgress.notFastClick { navi(R.id.serviceScheduleFragment) }
        binding.btnHelp.notFastClick {
            // serviceTelPhone supplies the number to the lambda, and ACTION_DIAL only opens the
            // dialer with it filled in, so no call permission is needed.
            serviceTelPhone { _, phone ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
        }
        // Keeps at most one group open: expanding group it collapses every other index from 0 to
        // groupCount - 1.
        binding.elvHelp.setOnGroupExpandListener {
            val groupCount = binding.elvHelp.expandableListAdapter.groupCount
            for (i in (0 until groupCount))if (i != it) binding.elvHelp.collapseGroup(i)
        }
    }

    /**
     * Any type containing "1" asks for category "4", or "1" when jump is "hitch". Example: type
     * "1,3" with jump null sends "4". Other types, including null, are passed on unchanged.
     */
    override fun lazyLoadData() { if (Caches.driverInfo?.driverBusinessType?.contains("1") == true) {
        if (jump != "hitch") viewModel.helpCenterQuestion("4") else viewModel.helpCenterQuestion("1") }
        else viewModel.helpCenterQuestion(Caches.driverInfo?.driverBusinessType)
    }

    override fun observerData() {
        viewModel.helpExplainInfo.observe(this) { parseState(it, {
            // An empty or null list gets no group indicator.
            binding.elvHelp.setGroupIndicator(if (it.isNullOrEmpty()) null else requireContext().getDrawable(R.mipmap.ic_elv_down))
            binding.elvHelp.setAdapter(ExplainAdapter(it))
            binding.elvHelp.smoothScrollToPosition(0)
        })}
    }

}
