/*
 * Shows the progress of one withdrawal request, loading it from one of two sources and filling the
 * same views from either. needRefreshData picks the source: a driver whose business type contains
 * "1" and who arrived with jump "hitch" goes through the view model, whose LiveData observerData
 * renders; every other case uses a direct Retrofit call rendered in its own callback. Both paths
 * turn a string auditStatus into which rows, times, reason text and status icon appear. The
 * toolbar arrow and the system back button both pop back to the wallet screen.
 */
package com.lornetix.ui.fragment.wallet

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentWalletDetailsBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.naviPopUpTo
import com.lornetix.model.WalletDetails
import com.lornetix.network.APP_SERVICE
import com.lornetix.network.ApiResponse
import com.lornetix.util.Caches
import com.lornetix.viewmodel.WalletViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletDetailsFragment : AppFragment<FragmentWalletDetailsBinding, WalletViewModel>() {

    /**
     * Null when the fragment has no arguments or no "jump" key, which sends needRefreshData to its
     * else branch.
     */
    private val jump: String? by lazy { arguments?.getString("jump") }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments
     * at all, and then walletId.toString() yields the string "null".
     */
    private val walletId: Int? by lazy { arguments?.getInt("id") }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "提现进度") {
            naviPopUpTo(R.id.walletFragment)
        }
        // Registering with the fragment as lifecycle owner removes the callback when the fragment
        // is destroyed; while active, system back goes to walletFragment instead of the previous
        // back-stack entry.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            naviPopUpTo(R.id.walletFragment)
        }
    }

    override fun needRefreshData() {
        // A substring test on the type string, so "1,2" qualifies; a null driverInfo or type makes
        // the comparison false and takes the Retrofit path.
        if (Caches.driverInfo?.driverBusinessType?.contains("1") == true) {
            when (jump) {
                "hitch" -> {
                    // Nothing is returned here; the result reaches the screen through the LiveData
                    // observed in observerData.
                    viewModel.hitchGrabDriverAddHitchWithdrawV(walletId.toString())
                }
                else -> {
                    extracted()
                }
            }
        } else {
            extracted()
        }
    }

    /**
     * The Retrofit callback can run after the view is gone, so each callback returns early
     * when the fragment is no longer attached or has no view.
     */
    private fun extracted() {
        APP_SERVICE.withdrawAmount(walletId.toString())
            .enqueue(object : Callback<ApiResponse<WalletDetails>> {
                override fun onFailure(call: Call<ApiResponse<WalletDetails>>, t: Throwable) {
                    if (!isAdded) return
                    // Up to two toasts appear: the throwable's message when it has one, then the
                    // fixed failure text.
                    t.message?.let { Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show() }
                    Toast.makeText(requireActivity(), "失败", Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(call: Call<ApiResponse<WalletDetails>>, response: Response<ApiResponse<WalletDetails>>) {
                    if (!isAdded || view == null) return
                    val data: WalletDetails? = response.body()?.data
                    // The empty overlay shows when the body, its data or its id is null or empty,
                    // yet the lines below still run, so with null data tvMoney and tvNumber read
                    // "null".
                    binding.rlEmpty.visibility = if (data?.id.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.tvName.text = "提现到支付宝${data?.accountName}"
                    binding.tvMoney.text = data?.withdrawAmount.toString()
                    binding.tvNumber.text = data?.id.toString()
                    // "1" shows only the creation time with a gray pass icon, "3" reveals the
                    // account row with three times, and "2" or "5" reveal the server's remark with
                    // an orange fail icon. Any other status, null included, leaves these views as
                    // the layout left them.
                    when (data?.auditStatus) {
                        "1" -> {
                            binding.rlAccount.visibility = View.GONE
                            binding.tvTime1.text = data?.createTime
                            // setCompoundDrawables draws with the bounds already on the drawable,
                            // so without setBounds the icon would have zero size.
                            val photoDarwable = resources.getDrawable(R.mipmap.ic_pass_gray)
                            photoDarwable.setBounds(
                                0,
                                0,
                                photoDarwable.intrinsicWidth,
                                photoDarwable.intrinsicHeight
                            )
                            binding.tvProcess.setCompoundDrawables(null, null, photoDarwable, null)
                        }
                        "3" -> {
                            binding.rlAccount.visibility = View.VISIBLE
                            binding.tvTime1.text = data?.createTime
                            binding.tvTime2.text = data?.submitTime
                            binding.tvTime3.text = data?.transferTime
                        }
                        "2", "5" -> {
                            binding.tvRemark.visibility = View.VISIBLE
                            val photoDarwable = resources.getDrawable(R.mipmap.ic_fail_orange)
                            photoDarwable.setBounds(
                                0,
                                0,
                                photoDarwable.intrinsicWidth,
                                photoDarwable.intrinsicHeight
                            )
                            binding.tvProcess.setCompoundDrawables(null, null, photoDarwable, null)
                            binding.tvTime1.text = data?.createTime
                            binding.tvTime2.text = data?.submitTime
                            binding.tvRemark.text = "原因：${data?.remark}"
                        }
                    }
                }
            })
    }

    override fun observerData() {
        // parseState gets two lambdas: the first fills the views from the data, the second toasts
        // errorMsg.
        viewModel.hitchGrabDriverAddHitchWithdrawV.observe(this@WalletDetailsFragment, Observer { result ->
            parseState(result, {
                binding.tvName.text = "提现到支付宝${it?.account}"
                binding.tvMoney.text = it?.hitchWithdrawAmount.toString()
                binding.tvNumber.text = it?.detailOrderId.toString()
                // Unlike the Retrofit path, these statuses use auditTime for the second time and
                // fixed reason texts instead of a server remark. "4" shows the account row and
                // hides the reason, "6" hides the account row and shows the rejection text, and
                // "5" or "7" show both.
                when (it?.auditStatus) {
                    "1" -> {
                        binding.rlAccount.visibility = View.GONE
                        binding.tvTime1.text = it.createTime
                        val photoDarwable = resources.getDrawable(R.mipmap.ic_pass_gray)
                        photoDarwable.setBounds(
                            0,
                            0,
                            photoDarwable.intrinsicWidth,
                            photoDarwable.intrinsicHeight
                        )
                        binding.tvProcess.setCompoundDrawables(null, null, photoDarwable, null)
                    }
                    "4" -> {
                        binding.rlAccount.visibility = View.VISIBLE
                        binding.tvRemark.visibility = View.GONE
                        binding.tvTime1.text = it.createTime
                        binding.tvTime2.text = it.auditTime
                        binding.tvTime3.text = it.transferTime
                    }
                    "6" -> {
                        binding.rlAccount.visibility = View.GONE
                        binding.tvRemark.visibility = View.VISIBLE
                        binding.tvTime1.text = it.createTime
                        binding.tvTime2.text = it.auditTime
                        binding.tvRemark.text = "原因：审核已驳回，金额已退回到钱包"
                        // The reason text colour is set in code for the two failure branches only;
                        // "4" hides the remark, so it keeps whatever colour it had.
                        binding.tvRemark.setTextColor(Color.parseColor("#333333"))
                        val photoDarwable = resources.getDrawable(R.mipmap.ic_fail_orange)
                        photoDarwable.setBounds(
                            0,
                            0,
                            photoDarwable.intrinsicWidth,
                            photoDarwable.intrinsicHeight
                        )
                        binding.tvProcess.setCompoundDrawables(null, null, photoDarwable, null)
                    }
                    "5", "7" -> {
                        binding.rlAccount.visibility = View.VISIBLE
                        binding.tvRemark.visibility = View.VISIBLE
                        binding.tvTime1.text = it.createTime
                        binding.tvTime2.text = it.auditTime
                        binding.tvTime3.text = it.transferTime
                        binding.tvRemark.text = "原因：提现失败，金额将在24小时内退回到钱包"
                        binding.tvRemark.setTextColor(Color.parseColor("#333333"))
                        val photoDarwable = resources.getDrawable(R.mipmap.ic_fail_orange)
                        photoDarwable.setBounds(
                            0,
                            0,
                            photoDarwable.intrinsicWidth,
                            photoDarwable.intrinsicHeight
                        )
                        // In this branch the fail icon goes on tvAccount rather than tvProcess, so
                        // tvProcess keeps its layout icon.
                        binding.tvAccount.setCompoundDrawables(null, null, photoDarwable, null)
                    }
                }
            }, {
                Toast.makeText(
                    requireActivity(),
                    it.errorMsg,
                    Toast.LENGTH_SHORT
                ).show()
            })
        })

    }
}
