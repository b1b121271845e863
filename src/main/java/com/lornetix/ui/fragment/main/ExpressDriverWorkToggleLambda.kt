/*
 * Flips the driver between on and off duty on each call, ignoring its argument and choosing the
 * direction from fragment.onOffice. Going on duty plays start_work, turns order listening on and
 * shows the working animation, btnRest and tvWorking while hiding btnWorkStatus. Going off duty
 * undoes each of these and plays stop_work, then, if isHitchBtn is set, navigates to a hitch
 * screen and clears the flag.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.lepin.common.widget.utils.AnimationState
import com.lepin.common.widget.utils.showHideAnimation
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.ext.navi
import com.lornetix.util.Caches

internal class ExpressDriverWorkToggleLambda(
    private val fragment: ExpressDriverFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // onOffice is set in both branches because the next call reads it to choose the direction.
        if (!fragment.onOffice) {               //开始上班
            println("ExpressDriverFragment.observerData：开始听单------------------")
            DriverApp.mediaPlayer.playMedia(R.raw.start_work)
            DriverApp.setListeningOrder(true)
            fragment.onOffice = true
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.lavWorkStatus.playAnimation()
            fragment.binding.btnWorkStatus.visibility = View.INVISIBLE
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.btnRest.showHideAnimation(AnimationState.SHOW)
            fragment.binding.tvWorking.showHideAnimation(AnimationState.SHOW)
        } else {                 //结束上班
            DriverApp.setListeningOrder(false)
            fragment.onOffice = false
            fragment.binding.btnWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.btnRest.showHideAnimation(AnimationState.GONE)
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.HIDE)
            fragment.binding.tvWorking.showHideAnimation(AnimationState.HIDE)
            fragment.binding.lavWorkStatus.cancelAnimation()
            println("ExpressDriverFragment.observerData：停止听单------------------")
            DriverApp.mediaPlayer.playMedia(R.raw.stop_work)
            if (fragment.isHitchBtn) {
                // A null driverInfo or driverBusinessType, or one not containing "1", leads to
                // joinHitchFragment.
                if (Caches.driverInfo?.driverBusinessType?.contains("1") == true) {
                    fragment.navi(R.id.hitchDriverFragment)
                } else {
                    fragment.navi(R.id.joinHitchFragment)
                }
                fragment.isHitchBtn = false
            }
        }
    }
}
