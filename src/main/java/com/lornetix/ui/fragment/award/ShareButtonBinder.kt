/*
 * Builds a share link for the current user and the fragment's activity, then attaches it to the
 * share button. The class is itself a function type, so it can be passed wherever an
 * (AppletShare?) -> Unit callback is expected.
 */
package com.lornetix.ui.fragment.award

import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.FragmentAwardDetailsBinding
import com.lornetix.model.AppletShare
import com.lornetix.util.Caches

internal class ShareButtonBinder(
    private val fragment: AwardDetailsFragment
) : (AppletShare?) -> Unit {


    override fun invoke(appletShare: AppletShare?) {
        val codeUrl = "https://web.ridehail.example/#/pages/login/login?userId=${Caches.userId}&phoneType=2&tenantId=47&recommendDriverId=${Caches.userId}&activeId=${fragment.activeId}"
        println("codeUrl:$codeUrl")
        // The cast throws ClassCastException if the fragment's binding is not a
        // FragmentAwardDetailsBinding.
        with(fragment.binding as FragmentAwardDetailsBinding) {
            tvShare.notFastClick(ShareOnClick(appletShare, fragment, codeUrl))
        }
    }
}
