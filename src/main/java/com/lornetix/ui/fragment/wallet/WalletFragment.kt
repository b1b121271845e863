/*
 * Shows a driver's wallet: balances, a transaction list filtered by tab, a withdrawal button and
 * an explanation dialog, in either a regular layout or a "hitch" layout. The choice comes from the
 * "jump" argument together with whether the cached driver business type contains "1".
 * needRefreshData starts the view-model requests. observerData writes their results into views and
 * into the fields allAmount, aliPayiDentity, aliPayName and walletExplainDialog. The click
 * handlers set up in initialize read those fields, so what a tap does depends on which results
 * have already arrived.
 */
package com.lornetix.ui.fragment.wallet

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentWalletBinding
import com.lornetix.ext.createNavigator
import com.lornetix.ext.initMenuToolbar
import com.lornetix.ext.navi
import com.lornetix.ui.adapter.AccountBalanceAdapter
import com.lornetix.ui.dialog.WalletExplainDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.WalletViewModel

/**
 * Every request in this class goes through WalletViewModel, and every result comes back through
 * the LiveData observers registered in observerData.
 */
class WalletFragment : AppFragment<FragmentWalletBinding, WalletViewModel>() {

    private var aliPayiDentity: String? = null//账号
    private var aliPayName: String? = null//姓名
    private var walletExplainDialog: WalletExplainDialog? = null
    private val adapter: AccountBalanceAdapter = AccountBalanceAdapter(arrayListOf())

    /**
     * Read lazily from the fragment arguments; only the exact value "hitch" selects the hitch data
     * source, and a missing argument counts as not hitch.
     */
    private val jump by lazy { arguments?.getString("jump") }

    /**
     * Holds the balance text last received from whichever balance request ran, and is passed on to
     * the withdrawal page; it stays empty until a balance result arrives.
     */
    private var allAmount: String = ""

    override fun initialize() {
        // Each business-type callback makes exactly one of the two wallet layouts visible; for
        // local type the hitch layout is used only when jump is "hitch".
        business(allType = {
            binding.layoutWallet.visibility = View.VISIBLE
        }, localType = {
            if (jump != "hitch") {
                binding.layoutWallet.visibility = View.VISIBLE
            } else {
                binding.layoutWalletHitch.visibility = View.VISIBLE
            }
        }, hitchType = {
            binding.layoutWalletHitch.visibility = View.VISIBLE
        }, errandType = {
            binding.layoutWallet.visibility = View.VISIBLE
        }, freightType = {
            binding.layoutWallet.visibility = View.VISIBLE
        })
        // The menu action passes the Alipay account and name cached by the driverAlipayInfo
        // observer; both are null if that result has not arrived or had an empty account.
        binding.layoutToolbar.toolbar.initMenuToolbar(mActivity, "钱包", "提现账号", attrColor = {
            navi(R.id.alipayFragment, bundleOf("aliPayiDentity" to aliPayiDentity, "aliPayName" to aliPayName))
        }) { navigateUp() }
        val titles = arrayListOf("全部", "收入", "支出")
        // Splits the screen width evenly across the three tabs, e.g. 1080 px / 3 = 360 px per tab.
        val screenWidth = requireActivity().resources.displayMetrics.widthPixels
        binding.tabLayout.createNavigator(titles, screenWidth / titles.size) {
            // The tab index is the filter: 0 requests the unfiltered list, and 1 and 2 pass that
            // number as the list type. Only drivers whose type contains "1" and who came with jump
            // "hitch" query the hitch list.
            if (Caches.driverInfo?.driverBusinessType?.contains("1") == true) {
                if (jump != "hitch") {
                    when (it) {
                        0 -> {
                            viewModel.driverBalanceList()
                        }
                        1 -> {
                            viewModel.driverBalanceList(1)
                        }
                        2 -> {
                            viewModel.driverBalanceList(2)
                        }
                    }
                } else {
                    when (it) {
                        0 -> {
                            viewModel.hitchGrabDriverBalanceDetailsList()
                        }
                        1 -> {
                            viewModel.hitchGrabDriverBalanceDetailsList(1)
                        }
                        2 -> {
                            viewModel.hitchGrabDriverBalanceDetailsList(2)
                        }
                    }
                }
            } else {
                when (it) {
                    0 -> {
                        viewModel.driverBalanceList()
                    }
                    1 -> {
                        viewModel.driverBalanceList(1)
                    }
                    2 -> {
                        viewModel.driverBalanceList(2)
                    }
                }
            }

        }
        binding.btnWithdrawal.notFastClick {
            if (Caches.driverInfo?.driverBusinessType?.contains("1") == true) {
                if (jump != "hitch") {
                    viewModel.withdrawStatus() //提现状态
                } else {
                    // The hitch path skips the withdrawStatus check and decides locally: it
                    // navigates only when a balance other than "0.00" has been stored, otherwise
                    // it shows a toast.
                    if (allAmount != "0.00" && allAmount.isNotEmpty()) {
                        navi(R.id.withdrawFragment, bundleOf("allAmount" to allAmount, "jump" to jump))
                    } else {
                        Toast.makeText(requireActivity(), "没有可提现金额", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                viewModel.withdrawStatus() //提现状态
            }


        }
        // The dialog is built only when the explanation or frozen-amount result arrives, so a tap
        // before that does nothing.
        binding.tvTip3.notFastClick {
            walletExplainDialog?.show(childFragmentManager)
        }
        binding.tvTip3Hitch.notFastClick {
            walletExplainDialog?.show(childFragmentManager)
        }
    }

    /**
     * Picks the same regular-or-hitch branch as the tab and withdraw handlers, so the list,
     * balances and dialog text all come from one source.
     */
    override fun needRefreshData() {
        if (Caches.driverInfo?.driverBusinessType?.contains("1") == true) {
            if (jump != "hitch") {
                viewModel.driverBalanceList()
                viewModel.driverBalance() //钱包账户余额
                viewModel.withdrawExplain() //提现说明
            } else {
                viewModel.hitchGrabDriverBalance()
                viewModel.hitchGrabDriverBalanceFreezeMoney()
                viewModel.hitchGrabDriverBalanceDetailsList()
            }

        } else {
            viewModel.driverBalanceList()
            viewModel.driverBalance() //钱包账户余额
            viewModel.withdrawExplain() //提现说明
        }

        // The Alipay account is fetched in every branch, because the toolbar menu needs it for
        // both layouts.
        viewModel.driverAlipay()
    }

    override fun observerData() {
        // When the status request reports that withdrawal is allowed, the fragment opens the
        // withdrawal page with the current allAmount; otherwise the error message is shown as a
        // toast.
        viewModel.withdrawStatusInfo.observe(this) { resultState ->
            parseState(resultState, {
                //可提现时进入提现页
                navi(R.id.withdrawFragment, bundleOf("allAmount" to allAmount, "jump" to jump))
            }, {
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            })
        }
        viewModel.walletInfo.observe(this) { resultState ->
            parseState(resultState, {
                // Missing values are shown as "0.0".
                binding.tvPrice.text = it.balance ?: "0.0"
                binding.tvWithdrawPrice.text = it.withdrawBalance ?: "0.0"
                binding.tvWaitPrice.text = it.waitBalance ?: "0.0"
                // This balance is the amount handed to the withdrawal page.
                allAmount = it.balance ?: "0.0"


            })
        }
        viewModel.accountBalanceListInfo.observe(this) { resultState ->
            parseState(resultState, {
                //List列表
                adapter.setList(it)

                // Each list result replaces the adapter contents and re-registers the empty view
                // and the click listener, so the listener always indexes into the latest list.
                adapter.setEmptyView(R.layout.item_empty_wallet)

                adapter.setOnItemChildClickListener { adapter, view, position ->
                    //点击列表item 跳钱包详情
                    if (it != null) {
                        // Only entries with payTypeId 11 open the details page, keyed by the
                        // entry's orderId; a tap on any other entry does nothing.
                        if (it[position].payTypeId == 11) {
                            val bundle = bundleOf("id" to it[position].orderId)
                            navi(R.id.walletDetailsFragment, bundle)
                        }
                    }


                }


                binding.rvWallet.adapter = adapter

            })
        }
        // Same handling as the regular list, but the hitch entries may be null, so they are read
        // with safe calls.
        viewModel.hitchGrabDriverBalanceDetailsListInfo.observe(this) { resultState ->
            parseState(resultState, {
                //List列表
                adapter.setList(it)

                adapter.setEmptyView(R.layout.item_empty_wallet)
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    //点击列表item 跳钱包详情
                    if (it != null) {
                        if (it[position]?.payTypeId == 11) {
                            val bundle = bundleOf("id" to it[position]?.orderId)
                            navi(R.id.walletDetailsFragment, bundle)
                        }
                    }


                }


                binding.rvWallet.adapter = adapter

            })
        }


        viewModel.withdrawExplainInfo.observe(this) { resultState ->
            parseState(resultState, {
                // The dialog shows the withdrawal explanation under the "pending amount" label;
                // the frozen-amount result below replaces it with the "frozen amount" label, and
                // whichever arrives last is the one shown.
                walletExplainDialog = WalletExplainDialog.newInstance(WalletExplainDialog.WalletExplainParams(it, "待入账金额"))
            })
        }
        viewModel.hitchGrabDriverBalanceFreezeMoneyInfo.observe(this) { resultState ->
            parseState(resultState, {
                walletExplainDialog = WalletExplainDialog.newInstance(WalletExplainDialog.WalletExplainParams(it, "冻结金额"))
            })
        }

        viewModel.driverAlipayInfo.observe(this) { resultState ->
            parseState(resultState, {
                // The cached account and name are replaced only when the account is non-empty, so
                // an empty result leaves the earlier values in place.
                if (it?.aliPayiDentity.isNotNullAndEmpty()) {
                    //账号
                    aliPayiDentity = it?.aliPayiDentity
                    //姓名
                    aliPayName = it?.realName
                }
            })
        }
        viewModel.hitchGrabDriverBalanceInfo.observe(this) { resultState ->
            parseState(resultState, {
                // The hitch layout shows the total, withdrawable, balance and pending values, with
                // "0.0" when a value is missing; its balance becomes allAmount for the local check
                // in the withdraw handler.
                binding.tvPriceHitch.text = it?.totalAmount ?: "0.0"
                binding.tvWithdrawPrice1.text = it?.withdrawBalance ?: "0.0"//可提现
                binding.tvWithdrawPriceHitch.text = it?.balance ?: "0.0"
                binding.tvWaitPriceHitch.text = it?.waitBalance ?: "0.0"
                allAmount = it?.balance ?: "0.0"


            })
        }
    }

}
