/*
 * Shows the feedback-finished screen and decides where the user lands on leaving it, by popping
 * the back stack to a destination chosen from the "back" and "businessId" arguments. The toolbar
 * button and the system back callback carry identical branching, so both exits always reach the
 * same screen and any change must be made in both.
 */
package com.lornetix.ui.fragment.help

import androidx.activity.addCallback
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentFeedbackResultBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.naviPopUpTo
import com.lornetix.viewmodel.HelpViewModel

/**
 * 反馈完成
 */
class FeedbackResultFragment : AppFragment<FragmentFeedbackResultBinding, HelpViewModel>() {

    /**
     * Only the exact value "travel" (case-sensitive) leads back to an order details screen; null
     * or any other value, such as "schedule", falls back to the help center.
     */
    private val back by lazy { arguments?.getString("back") }
    private val more by lazy { arguments?.getBoolean("more") ?: false }
    private val businessId by lazy { arguments?.getString("businessId") }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity)
        binding.btnBack.notFastClick {
            // The five lambdas are handed to business together with businessId, each popping to a
            // different order details fragment.
            if (back.equals("travel", false)) business(businessId, {
                naviPopUpTo(R.id.intercityOrderDetailsFragment)
            }, {
                naviPopUpTo(R.id.expressOrderDetailsFragment)
            }, {
                naviPopUpTo(R.id.hitchOrderDetailsFragment)
            },{ naviPopUpTo(R.id.taxiOrderDetailsFragment) },
                { naviPopUpTo(R.id.newCharteredOrderDetailsFragment) })
            else naviPopUpTo(R.id.helpCenterFragment)
        }
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is and replaces the default back pop with the same routing as the button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (back.equals("travel", false)) business(businessId, {
                naviPopUpTo(R.id.intercityOrderDetailsFragment)
            }, {
                naviPopUpTo(R.id.expressOrderDetailsFragment)
            }, {
                naviPopUpTo(R.id.hitchOrderDetailsFragment)
            },{ naviPopUpTo(R.id.taxiOrderDetailsFragment) },
                { naviPopUpTo(R.id.newCharteredOrderDetailsFragment) })
            else naviPopUpTo(R.id.helpCenterFragment)
        }
    }

}
