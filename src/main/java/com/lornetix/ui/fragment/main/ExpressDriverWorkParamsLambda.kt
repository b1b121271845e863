/*
 * Applies the on- or off-duty state from received DriverParams to the app and the fragment. An
 * onOffice of 1 turns order listening on, sets fragment.onOffice, shows and starts the
 * lavWorkStatus animation with btnRest and tvWorking, hides btnWorkStatus, then requests the
 * required permissions. Any other value undoes each of these. The UI changes match the manual
 * toggle handler, without its sounds or navigation.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.widget.utils.AnimationState
import com.lepin.common.widget.utils.showHideAnimation
import com.lornetix.app.DriverApp
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.params.DriverParams

internal class ExpressDriverWorkParamsLambda(
    private val fragment: ExpressDriverFragment
) : (DriverParams?) -> Unit {

    override fun invoke(params: DriverParams?) {
        //更改上班开关状态
        if (params?.onOffice == 1) {
            DriverApp.setListeningOrder(true)
            fragment.onOffice = true
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.lavWorkStatus.playAnimation()
            fragment.binding.btnWorkStatus.visibility = View.INVISIBLE
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.btnRest.showHideAnimation(AnimationState.SHOW)
            fragment.binding.tvWorking.showHideAnimation(AnimationState.SHOW)
            fragment.requestRequiredPermissions { isGranted ->
                if (!isGranted) {
                    // Report the last cached location and address
                    fragment.viewModel.brickMoving(
                        DriverParams(
                            0,
                            lonLat = mmkvDecodeString("lastLocation").toSwapLatLng(),
                            address = mmkvDecodeString("lastAddress"),
                        )
                    )
                }
            }
        } else {
            DriverApp.setListeningOrder(false)
            fragment.onOffice = false
            fragment.binding.btnWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.btnRest.showHideAnimation(AnimationState.GONE)
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.HIDE)
            fragment.binding.tvWorking.showHideAnimation(AnimationState.HIDE)
            fragment.binding.lavWorkStatus.cancelAnimation()
        }
    }
}
