/*
 * Runs the 110 alarm screen, showing the current address and offering one button that dials 110
 * and one that dials customer service. The address comes from appViewModel.paramsAddress, or from
 * the stored "lastAddress" when that is null or empty.
 */
package com.lornetix.ui.fragment.safety

import android.widget.Toast
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.ext.notFastClick
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentSafetyDetailsBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.initToolbar
import com.lornetix.ext.isDialedNumber
import com.lornetix.ext.serviceTelPhone
import org.jetbrains.anko.sdk27.coroutines.onClick
import unnamed.insertAlarmRecord

class SafetyDetailsFragment : AppFragment<FragmentSafetyDetailsBinding, BaseViewModel>() {

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(
            mActivity,
            title = "110报警"
        )
        // The address is resolved once here, so the refresh button re-applies this same value
        // rather than reading it again.
        val address = if (appViewModel.paramsAddress.isNullOrEmpty()) {
            mmkvDecodeString("lastAddress")
        } else {
            appViewModel.paramsAddress
        }
        binding.run {
            tvAddress.text = address
            notFastClick(btnRefresh) {
                binding.tvAddress.text = address
            }
            btn110.onClick {
                // The alarm record is inserted before dialing, using driverOrderId even when it is
                // null.
                insertAlarmRecord("110", driverOrderId)
                callPhone(this@SafetyDetailsFragment, "110")
            }
            notFastClick(btnService) {
                serviceTelPhone { boo, phone ->
                    when {
                        // A call is placed only when the lookup succeeded and the number passes
                        // isDialedNumber.
                        boo && phone != null && phone.isDialedNumber() -> {
                            callPhone(this@SafetyDetailsFragment, phone)
                        }
                        else -> {
                            // On failure, phone holds the message to show; the fixed text is used
                            // only when it is null.
                            val errorMsg = phone ?: "获取客服电话失败"
                            Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    private val driverOrderId: String? by lazy {
        arguments?.getString("driverOrderId", null)
    }   //司机订单id

}
