/*
 * Shows the agreement and permission text before first use and records the user's consent before
 * moving on to the main screen. Tapping agree saves the consent flag, enables JCollectionAuth,
 * runs DriverApp.delayInit, and then routes one of two ways. With a cached access token it asks
 * the view model for the driver's auth status. Without one it opens MainActivity with authStatus 1
 * directly. When the token path is taken, observerData handles the reply. Declining opens a dialog
 * whose cancel button ends the process.
 */
package com.lornetix.ui.activity

import android.text.Html
import android.text.method.LinkMovementMethod
import cn.jiguang.api.utils.JCollectionAuth
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityGuideBinding
import com.lornetix.ext.appNameFormat
import com.lornetix.ext.getClickableHtml
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import kotlin.system.exitProcess
import org.jetbrains.anko.startActivity
import unnamed.alertDialog

class GuideActivity : AppActivity<ActivityGuideBinding, MainViewModel>() {

    override fun initialize() {
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // The agreement string is formatted with the app name and two agreement URLs.
        // getClickableHtml routes link taps to BrowserActivity, and the LinkMovementMethod set
        // above is what lets the text view deliver those taps.
        binding.tvContent.text = String.format(
            getString(R.string.agreement), resources.getString(R.string.app_name),
            H5Config.AGREEMENT2_H5, H5Config.AGREEMENT_H5
        )
            .getClickableHtml {
                BrowserActivity.open(this, it)
                overridePendingTransition(0, 0)
            }

        binding.tvContent2.text = Html.fromHtml(getString(R.string.permission))
        binding.tvTitle2.text = appNameFormat(R.string.apply_permission)

        binding.btnAgree.setOnClickListener {
            Caches.isAgreementGranted = true
            JCollectionAuth.setAuth(this, true);
            (DriverApp.instance as DriverApp).delayInit();
            // On the token path, navigation waits for driverAuthInfo below; on the other path, 1
            // is passed as a default status.
            if (Caches.accessToken.isNotNullAndEmpty) {
                viewModel.driverAuth(Caches.userId)
            } else {
                startActivity<MainActivity>("authStatus" to 1)
                overridePendingTransition(com.lepin.common.R.anim.slide_in_left, com.lepin.common.R.anim.slide_out_left)
                finish()
                overridePendingTransition(0, 0)
            }
        }

        binding.tvDisagree.setOnClickListener {
            alertDialog {
                setTitle("您需要同意后，才能继续使用畅行司机的服务。")
                setCancelText("退出应用")
                setConfirmText("去同意")
                onConfirm { }
                onCancel { exitProcess(0) }
            }.show(supportFragmentManager)
        }
    }

    override fun observerData() {
        viewModel.driverAuthInfo.observe(this) {
            parseState(it, { info ->
                startActivity<MainActivity>("authStatus" to info?.authStatus)
            }, {
                // A failed auth request still moves on, using status 1 as the default.
                startActivity<MainActivity>("authStatus" to 1)
            })
            finish()
            overridePendingTransition(0, 0)
        }
    }
}
