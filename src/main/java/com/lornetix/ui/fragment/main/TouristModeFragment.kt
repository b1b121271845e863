package com.lornetix.ui.fragment.main

import android.view.View
import androidx.core.os.bundleOf
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentTouristBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.navi
import com.lornetix.ext.serviceTelPhone
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.util.Caches
import org.jetbrains.anko.support.v4.startActivity

/**
 * 游客/待审核首页 (destination touristModeActivity): shown when the driver is not logged in or not
 * yet approved ([authStatus] other than 4). Login, join (the application pages), customer service
 * and the personal centre.
 */
class TouristModeFragment : AppFragment<FragmentTouristBinding, BaseViewModel>() {

    /** 1: not logged in or registered without an application; other values: application in review. */
    private val authStatus by lazy { arguments?.getInt("authStatus", 1) ?: 1 }

    private val isLogin: Boolean
        get() = Caches.accessToken.isNotNullAndEmpty()

    override fun initialize() {
        binding.btnLogin.visibility = if (isLogin) View.GONE else View.VISIBLE
        binding.btnAdd.text = if (isLogin && authStatus != 1) "查看审核进度" else "立即加入"
        binding.btnLogin.notFastClick { startActivity<LoginActivity>() }
        binding.btnAdd.notFastClick {
            if (!isLogin) {
                startActivity<LoginActivity>()
                return@notFastClick
            }
            val page = if (authStatus == 1) H5Config.DRIVER_AUTH else H5Config.DRIVER_IN_AUTH
            BrowserActivity.open(mActivity, String.format(page, Caches.userId, Caches.accessToken, "1"), "加入我们")
        }
        binding.btnMenu.notFastClick { navi(R.id.userFragment, bundleOf("tourist" to "tourist")) }
        binding.btnMessage.notFastClick {
            if (isLogin) navi(R.id.messageFragment) else startActivity<LoginActivity>()
        }
        binding.btnPhone.notFastClick {
            serviceTelPhone { success, phone -> if (success) callPhone(phone) }
        }
    }
}
