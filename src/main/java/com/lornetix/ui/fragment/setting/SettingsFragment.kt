/*
 * Builds a settings screen that shows the cache size and installed version, routes taps to other
 * screens or an agreement web page, and runs confirmation dialogs for clearing the cache, logging
 * out and closing the account. initialize wires the views and click handlers, while observerData
 * reacts to MainViewModel results. Closing the account runs in a fixed order: a confirm dialog, a
 * code dialog, validateCode, then logoff only if validation returns true. A successful logoff
 * tears down the session the same way logout does.
 */
package com.lornetix.ui.fragment.setting

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import androidx.lifecycle.Observer
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.utils.ActivityStack
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentSettingsBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.manager.TrackManager
import com.lornetix.network.UPDATE_URL
import com.lornetix.service.RecordService
import com.lornetix.service.SocketService
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.dialog.BottomAlertDialog
import com.lornetix.ui.dialog.UnSubscribeDialog
import com.lornetix.ui.dialog.WithdrawalPhoneCodeDialog
import com.lornetix.util.CacheUtil
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import com.xuexiang.xupdate.easy.EasyUpdate
import org.jetbrains.anko.stopService
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.toast

class SettingsFragment : AppFragment<FragmentSettingsBinding, MainViewModel>() {
    /**
     * Shared between the unsubscribe flow and the logoffInfo observer, so a failed logoff can
     * re-enable this dialog's OK button. It is null until the first unsubscribe confirmation and
     * is replaced on each later one.
     */
    var withdrawalPhoneCodeDialog: WithdrawalPhoneCodeDialog? = null
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(
            mActivity,
            "设置"
        )
        setCacheSize()
        loadUpgradeInfo()
        binding.rlAbout.notFastClick { navi(R.id.aboutFragment) }
        binding.rlPermission.notFastClick { navi(R.id.helpFragment) }
        binding.rlEditPhone.notFastClick { navi(R.id.editPhoneFragment) }
        binding.rlMyinfo.notFastClick {
            BrowserActivity.open(
                mActivity,
                H5Config.AGREEMENT_LIST_H5,
                "平台协议"
            )
        }
        binding.rlClearCache.notFastClick {
            BottomAlertDialog.Builder()
                .setTitle("清理缓存")
                .setMessage("是否清空缓存?")
                .setPositiveButton("确定")
                .show(childFragmentManager)
                .onPositive {
                    // The label is refreshed only when clearAllCache returns true; on false there
                    // is no toast and the old size stays shown.
                    if (CacheUtil.clearAllCache(requireContext())) {
                        toast("清除缓存成功")
                        setCacheSize()
                    }
                }
        }
        binding.btnLogout.notFastClick {
            BottomAlertDialog.Builder()
                .setTitle("退出登录")
                .setMessage("是否退出当前登录账号?")
                .setPositiveButton("确定")
                .show(childFragmentManager)
                .onPositive {

                    // Teardown order: finish every stacked activity, stop location tracking and
                    // both services, clear Caches, then start MainActivity with authStatus 1 as
                    // the new entry point.
                    ActivityStack.getInstance().finishAllActivity()
                    TrackManager.stopLocation()
                    requireActivity().stopService<RecordService>()
                    requireActivity().stopService<SocketService>()
                    Caches.clear()
                    startActivity<MainActivity>("authStatus" to 1)
                }
        }
        binding.rlVersionUpdate.notFastClick {
            // The answer arrives through updateCheckVersionInfo, handled in observerData.
            viewModel.updateCheckVersion("com.example.driver", 25)
        }
        binding.rlSafe.notFastClick {

        }
        binding.rlUnsubscribe.notFastClick {
            UnSubscribeDialog.newInstance()
                .onPositive {
                    withdrawalPhoneCodeDialog = WithdrawalPhoneCodeDialog.newInstance("7")
                    withdrawalPhoneCodeDialog?.onPositive {
                        // The phone number is read from Caches at submit time, and it is the code
                        // typed into the dialog.
                        viewModel.validateCode(7, Caches.userPhone.toString(), it)
                    }
                    withdrawalPhoneCodeDialog?.show(childFragmentManager)
                }
                .show(childFragmentManager)
        }
    }

    override fun observerData() {
        viewModel.validateCodeState.observe(this, Observer {
            parseState(it, {
                // Only an explicit true proceeds to logoff; false or null shows the wrong-code
                // toast.
                if (it == true) {
                    viewModel.logoff()
                } else {
                    toast("验证码有误")
                }
            }, {
                toast(it.errorMsg)
            })
        })
        viewModel.logoffInfo.observe(this, Observer {
            parseState(it, {
                // This is the same teardown sequence as the logout button, run only after the
                // server accepts the logoff.
                ActivityStack.getInstance().finishAllActivity()
                TrackManager.stopLocation()
                requireActivity().stopService<RecordService>()
                requireActivity().stopService<SocketService>()
                Caches.clear()
                startActivity<MainActivity>("authStatus" to 1)
            }, {
                toast(it.errorMsg)
                // Re-enabling OK lets the user retry the code; this does nothing when the dialog
                // field is null.
                withdrawalPhoneCodeDialog?.getBtnOkExposed()?.isEnabled = true
            })
        })
        viewModel.updateCheckVersionInfo.observe(this, Observer {
            parseState(it, {
                // Only a non-null result with updateStatus 0 counts as no update. A null result or
                // any other status hands off to EasyUpdate, which queries the update URL itself.
                if (it != null && it.updateStatus == 0) {
                    toast("暂无更新")
                } else {
                    EasyUpdate.checkUpdate(mActivity, UPDATE_URL + "update/checkVersion")
                }
            }, {
                toast(it.errorMsg)
            })
        })
    }

    /**
     * 获取App缓存信息
     */
    fun setCacheSize() {
        // Any exception from the size lookup becomes a failure message shown in place of the size,
        // so the screen still opens.
        val totalCacheSize = try {
            CacheUtil.getTotalCacheSize(requireContext())
        } catch (e: Exception) {
            "获取缓存信息失败"
        }
        binding.tvCacheSize.text = totalCacheSize
    }

    @SuppressLint("SetTextI18n")
    private fun loadUpgradeInfo() {
        // Flags 0 requests basic package info, and only versionName is used; the displayed text
        // keeps its trailing space.
        val packageInfo: PackageInfo = requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0)
        binding.tvVersion.text = "当前版本 V${packageInfo.versionName} "
    }
}
