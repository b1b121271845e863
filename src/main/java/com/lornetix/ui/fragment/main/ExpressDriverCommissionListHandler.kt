/*
 * Appends commission rewards to the fragment's shared reward list, then sets the award blocks'
 * visibility from that combined list, so rewards already held also count.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.lornetix.model.NewRewardList

class ExpressDriverCommissionListHandler(private val fragment: ExpressDriverFragment) : (List<NewRewardList>?) -> Unit {
    override fun invoke(it: List<NewRewardList>?) {
        if (it != null) {
            fragment.newRewardList.addAll(it)
        }
        // The outer section is switched here only while it is gone. Once visible, it stays visible
        // unless the last check finds both the reward and invite lists empty.
        if (fragment.binding.layoutAward.visibility == View.GONE) {
            fragment.binding.layoutAward.visibility =
                if (fragment.newRewardList.size > 0) View.VISIBLE else View.GONE
        }
        fragment.binding.llAward.visibility =
            if (fragment.newRewardList.size > 0) View.VISIBLE else View.GONE
        if (it != null) {
            fragment.freeCommissionAdapter?.setList(it)
        }
        if (fragment.newRewardList.size <= 0 && fragment.newInviteList.size <= 0) {
            fragment.binding.layoutAward.visibility = View.GONE
        }
    }
}
