/*
 * Shows the details of a free-commission activity. initialize picks a layout from the fragment
 * arguments: with an activeId it shows the scroll view and requests the details from the view
 * model, and without one it shows the placeholder item instead. observerData must register the
 * observer on driverFreeCommissionDetailsInfo before the result arrives. On success the observer
 * fills in and reveals the detail sections and wires the order button. On failure it shows a
 * toast.
 */
package com.lornetix.ui.fragment.award

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentAwardFreecommissionDetailsBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.stampToDate
import com.lornetix.viewmodel.HelpViewModel
import org.jetbrains.anko.append

class AwardDetailsFreeCommissionFragment : AppFragment<FragmentAwardFreecommissionDetailsBinding, HelpViewModel>() {

    /**
     * Read lazily from the arguments. It is null when there are no arguments or no "activeId" key,
     * and null sends initialize into the placeholder branch.
     */
    private val activeId by lazy { arguments?.getString("activeId") }
    private val activeType by lazy { arguments?.getString("activeType") }

    override fun initialize() {
        binding.layoutToolbar.run {
            toolbar.initToolbar(mActivity, "活动详情")
        }

        binding.btnHistory.notFastClick {
            navi(R.id.historicalActivitiesFragment)
        }
        // A present id means details can be loaded, so the detail area is shown and the
        // placeholder hidden before the request is sent.
        if (activeId != null) {
            binding.run {
                scrollView.isVisible = true
                inView.rlItem.isGone = true
            }
            // The response comes back through driverFreeCommissionDetailsInfo, which observerData
            // renders.
            viewModel.driverFreeCommissionDetails(activeId.toString())
        } else {
            binding.run {
                // The history button is visible only when activeType equals "0". Any other value,
                // including null, hides it.
                btnHistory.isVisible = activeType == "0"
                scrollView.isGone = true
                inView.rlItem.isVisible = true
            }
        }
    }

    override fun observerData() {
        viewModel.run {
            driverFreeCommissionDetailsInfo.observe(this@AwardDetailsFreeCommissionFragment) { resultState ->
                parseState(resultState, {
                    binding.run {
                        tvActiveTitle.text = it?.activeName
                        tvActiveStime.text = "开始时间：" + it?.run { beginTime.stampToDate() }
                        tvActiveEtime.text = "结束时间：" + it?.run { endTime.stampToDate() }
                        tvActiveAddress.text = "活动地点：" + it?.activeCity
                        tvActiveId.text = "活动编号：" + it?.activeId
                        // The click handler captures this emission's result, so each new result
                        // rebinds the button with its own activeId.
                        btnOrder.notFastClick { _ ->
                            navi(R.id.awardOrderRecordFragment, bundleOf("activeId" to it?.activeId, "type" to "免佣"))
                        }
                        llInfo.isVisible = true
                        llRule.isVisible = true
                        rvProgress.isVisible = true
                        llDetalis.isVisible = true
                        // Loaded details always hide the history button, whatever activeType is.
                        btnHistory.isGone = true

                        // Each freeList entry goes on its own line. If the list is null, the text
                        // becomes null.
                        rvProgress.text = it?.freeList?.joinToString("\n")
                        tvActiveCondition.text = it?.rewardConditions?.joinToString("\n")
                        tvActiveDetails.text = it?.activeContent

                        // For freeNum 12 this builds "已免12单". Only the "12" segment gets the
                        // 65-pixel size and the orange colour, because the spans are attached to
                        // that appended piece alone.
                        val sp = SpannableStringBuilder()
                        sp.append("已免")
                        sp.append(it?.freeNum.toString(), AbsoluteSizeSpan(65), ForegroundColorSpan(Color.parseColor("#FF6633")))
                        sp.append("单")
                        tvOrder.text = sp
                    }
                }, {
                    // This is the failure branch of parseState: the error message is shown in a
                    // short toast.
                    Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                })
            }
        }
    }

}
