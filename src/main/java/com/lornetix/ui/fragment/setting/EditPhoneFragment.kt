/*
 * Shows the cached phone number masked and runs a verify-then-change flow for it. The edit button
 * opens a code dialog whose positive callback sends the entered code, with type 4 and the cached
 * phone, to the view model's validateCode. observerData reacts to validateCodeState: a true result
 * closes the code dialog and chains the edit dialog and then the success dialog. Confirming
 * success tears down the session and relaunches MainActivity. A false or null result shows a
 * wrong-code toast, and a failed request shows its errorMsg.
 */
package com.lornetix.ui.fragment.setting

import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.utils.ActivityStack
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentEditPhoneBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.replaceAction
import com.lornetix.manager.TrackManager
import com.lornetix.service.RecordService
import com.lornetix.service.SocketService
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.dialog.EditPhoneSuccessDialog
import com.lornetix.ui.dialog.SettingsEditPhoneDialog
import com.lornetix.ui.dialog.WithdrawalPhoneCodeDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.LoginViewModel
import org.jetbrains.anko.stopService
import org.jetbrains.anko.support.v4.intentFor
import android.widget.Toast

class EditPhoneFragment : AppFragment<FragmentEditPhoneBinding, LoginViewModel>() {


    /**
     * Held as a field so the observer can dismiss the dialog once validation succeeds; each click
     * replaces it with a new instance.
     */
    private var withdrawalPhoneCodeDialog: WithdrawalPhoneCodeDialog? = null

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "接单手机号")
        binding.tvPhone.text = Caches.userPhone?.replaceAction(3, 7, "∗")

        binding.btnEdit.notFastClick {
            withdrawalPhoneCodeDialog = WithdrawalPhoneCodeDialog.newInstance("4")
            withdrawalPhoneCodeDialog?.setOnPositive {
                //验证
                viewModel.validateCode(4, Caches.userPhone.toString(), it)
            }
            withdrawalPhoneCodeDialog?.show(childFragmentManager)

        }
    }

    override fun observerData() {
        viewModel.validateCodeState.observe(this) { resultState ->
            parseState(resultState, {
                // The result is compared with true, so both false and null fall to the wrong-code
                // toast.
                if (it == true) {
                    withdrawalPhoneCodeDialog?.dismiss()
                    // Nothing follows unless confirmed is true.
                    SettingsEditPhoneDialog.newInstance().onPositive { confirmed ->//修改
                        if (confirmed) {
                            EditPhoneSuccessDialog.newInstance().onPositive {
                                // Finishes all activities, stops location and both services, and
                                // clears the cache before MainActivity is started with authStatus
                                // 1.
                                ActivityStack.getInstance().finishAllActivity()

                                //结束定位及后台服务
                                TrackManager.stopLocation()
                                requireActivity().stopService<RecordService>()
                                requireActivity().stopService<SocketService>()

                                //清除缓存信息后跳转主页
                                Caches.clear()
                                startActivity(intentFor<MainActivity>("authStatus" to 1))

                            }.show(childFragmentManager)
                        }
                    }.show(childFragmentManager)
                } else {
                    Toast.makeText(requireActivity(), "验证码有误", Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }


}
