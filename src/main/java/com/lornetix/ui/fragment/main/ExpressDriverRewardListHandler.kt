/*
 * Refills the fragment's shared reward list with a fresh result and starts the view model's
 * activeDriverFreeHomeList request. It then sets the award visibility from the list's new size.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.lornetix.model.NewRewardList

class ExpressDriverRewardListHandler(private val fragment: ExpressDriverFragment) : (List<NewRewardList>?) -> Unit {
    override fun invoke(it: List<NewRewardList>?) {
        // Clearing first drops rewards from an earlier load. The commission handler's addAll then
        // appends onto this fresh list.
        fragment.newRewardList.clear()
        fragment.viewModel.activeDriverFreeHomeList()
        if (it != null) {
            fragment.newRewardList.addAll(it)
        }
        // Like the commission handler, this only reveals a hidden section. Hiding happens when
        // both reward and invite lists are empty.
        if (fragment.binding.layoutAward.visibility == View.GONE) {
            fragment.binding.layoutAward.visibility =
                if (fragment.newRewardList.size > 0) View.VISIBLE else View.GONE
        }
        fragment.binding.llAward.visibility =
            if (fragment.newRewardList.size > 0) View.VISIBLE else View.GONE
        if (it != null) {
            fragment.awardAdapter?.setList(it)
        }
        if (fragment.newRewardList.size <= 0 && fragment.newInviteList.size <= 0) {
            fragment.binding.layoutAward.visibility = View.GONE
        }
    }
}
