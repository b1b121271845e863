package com.lornetix.ui.fragment.safety

import androidx.core.os.bundleOf
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentSafetyBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.navi
import com.lornetix.ext.serviceTelPhone
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.toast
import unnamed.insertAlarmRecord

class SafetyFragment : AppFragment<FragmentSafetyBinding, BaseViewModel>() {
    /**
     * Null when the fragment was opened without a "driverOrderId" argument; the null is still
     * passed on to the details screen and the alarm records.
     */
    private val driverOrderId by lazy { arguments?.getString("driverOrderId", null)}
    override fun initialize() {
        // The back and service buttons go through notFastClick, while the emergency buttons use
        // plain onClick, so every tap records and dials.
        binding.btnUp.notFastClick {
            navigateUp()
        }
        binding.btnPolice.onClick {
            navi(R.id.safetyDetailsFragment, bundleOf("driverOrderId" to driverOrderId))
        }
        // Record the alarm before dialing the emergency number
        binding.btn120.onClick {
            insertAlarmRecord("120", driverOrderId)
            callPhone("120")
        }
        binding.btn122.onClick {
            insertAlarmRecord("122", driverOrderId)
            callPhone("122")
        }
        binding.btnService.notFastClick {
            // The service number comes from serviceTelPhone's callback rather than a constant;
            // its second argument is dialed when the first reports success, else shown as the error.
            serviceTelPhone { success, phone -> if (success) callPhone(phone) else toast(phone ?: "获取客服电话失败") }
        }
    }


}
