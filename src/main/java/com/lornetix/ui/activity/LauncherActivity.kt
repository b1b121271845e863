/*
 * Splash screen that decides where the app starts. On a rooted device it only shows an alert.
 * Otherwise a 1.5 s fade-in runs, and its end routes by cached state: no consent goes to
 * GuideActivity, consent without a token opens MainActivity with authStatus 1, and consent with a
 * token requests the driver's auth status. The observers then chain requests: status 4 fetches the
 * driver's info, which is cached before business types are fetched and added to appViewModel. Most
 * failures along this chain fall back to opening MainActivity with no extras.
 */
package com.lornetix.ui.activity

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.parseState
import com.lornetix.app.appViewModel
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityLauncherBinding
import com.lornetix.model.BusinessInfo
import com.lornetix.model.DriverInfo
import com.lornetix.util.Caches
import com.lornetix.util.RootUtil
import com.lornetix.viewmodel.MainViewModel
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class LauncherActivity : AppActivity<ActivityLauncherBinding, MainViewModel>() {


    override fun initialize() {
        //判断是否 root root手机不予进入应用
        if (RootUtil.instance.isDeviceRooted) {
            alert {
            }.show()
        } else {
            // Fades from 20% to full opacity over 1500 ms. Routing happens in onAnimationEnd, so
            // the splash stays visible for that whole time.
            val animation = AlphaAnimation(0.2f, 1.0f)
            animation.duration = 1500
            binding.root.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    if (Caches.isAgreementGranted) {
                        if (Caches.accessToken.isNotNullAndEmpty) {
                            viewModel.driverAuth(Caches.userId)
                        } else {
                            startActivity<MainActivity>("authStatus" to 1)
                            overridePendingTransition(com.lepin.common.R.anim.slide_in_left, com.lepin.common.R.anim.slide_out_left)
                            finish()
                            overridePendingTransition(0, 0)
                        }
                    } else {
                        startActivity<GuideActivity>()
                        overridePendingTransition(com.lepin.common.R.anim.slide_in_left, com.lepin.common.R.anim.slide_out_left)
                        finish()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }
    }


    override fun observerData() {
        viewModel.driverAuthInfo.observe(this) {
            parseState(it, { driverAuthInfo ->

                val authStatus = driverAuthInfo?.authStatus
                //认证通过获取用户信息
                if (driverAuthInfo?.authStatus == 4) {
                    viewModel.driverUserInfo()
                } else if (driverAuthInfo?.authStatus == 1) {
                    startActivity<MainActivity>("authStatus" to authStatus)
                    overridePendingTransition(com.lepin.common.R.anim.slide_in_left, com.lepin.common.R.anim.slide_out_left)
                    finish()
                } else {
                    startActivity<MainActivity>("authStatus" to authStatus)
                    overridePendingTransition(com.lepin.common.R.anim.slide_in_left, com.lepin.common.R.anim.slide_out_left)
                    finish()
                }
            }, { openMainActivity() })
        }
        viewModel.driverInfo.observe(this) {
            // A null driver payload falls through the elvis operator to openMainActivity, so
            // navigation still happens.
            parseState(it, { driverInfo ->
                driverInfo?.driverInfoSuccess() ?: openMainActivity()
            }, { openMainActivity() })
        }

        viewModel.businessInfo.observe(this) {
            parseState(it, { businessInfo ->
                businessInfo?.businessInfoSuccess()
            })
            // This runs after parseState on success and on failure, so MainActivity opens once the
            // business request settles, with or without business data.
            startActivity<MainActivity>()
            finish()
            overridePendingTransition(0, 0)
        }
    }

    //保存司机信息并获取业务类型
    private fun DriverInfo.driverInfoSuccess() {
        Caches.driverInfo = this
        viewModel.getBusiness()
    }

    private fun List<BusinessInfo?>.businessInfoSuccess() {
        // Null entries are dropped, and the rest are appended to whatever appViewModel already
        // holds.
        appViewModel.businessInfo.addAll(filterNotNull())
    }

    private fun openMainActivity() {
        startActivity<MainActivity>()
        finish()
        overridePendingTransition(0, 0)
    }
}
