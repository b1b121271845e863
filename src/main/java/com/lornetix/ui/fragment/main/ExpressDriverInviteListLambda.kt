package com.lornetix.ui.fragment.main

import android.view.View
import com.lornetix.model.NewInviteList

internal class ExpressDriverInviteListLambda(
    private val fragment: ExpressDriverFragment
) : (List<NewInviteList>?) -> Unit {
    override fun invoke(p1: List<NewInviteList>?) {
        p1?.let { it1 ->
            //获取邀请列表信息
            fragment.newInviteList = it1

        }
        //设置奖励按钮显示和隐藏
        if (fragment.binding.layoutAward.visibility == View.GONE) {
            // Only shows the award layout when it is hidden; an already visible one is left for
            // the check below.
            fragment.binding.layoutAward.visibility =
                if ((p1?.size ?: 0) > 0) View.VISIBLE else View.GONE
        }
        // A null p1 is treated as an empty list here and above, as the let skips it.
        fragment.binding.llInvite.visibility = if ((p1?.size ?: 0) > 0) View.VISIBLE else View.GONE
        fragment.inviteAdapter?.setList(p1)

        // Hides the award layout when both reward and invite lists are empty, overriding the
        // visibility set above.
        if (fragment.newRewardList.size <= 0 && fragment.newInviteList.size <= 0) {
            fragment.binding.layoutAward.visibility = View.GONE
        }
    }
}
