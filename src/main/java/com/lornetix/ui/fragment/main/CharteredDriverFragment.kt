/*
 * Drives the chartered-driver home screen: buttons are bound to navigation in initialize, and
 * observerData subscribes to view-model LiveData streams that fill fields and views. lazyLoadData
 * requests user info, while needRefreshData re-requests labels, the service-setting review status
 * and the product list. Label lists are kept in fields and handed to the settings screen as bundle
 * arguments, and the review status sets isSet, which gates the combo button. Order-list item
 * clicks record stype and id before calling getHealthyStatus("5").
 */
package com.lornetix.ui.fragment.main

import android.widget.Toast
import androidx.core.os.bundleOf
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCharteredDriverBinding
import com.lornetix.ext.navi
import com.lornetix.model.CharteredDriverLabel
import com.lornetix.model.CharteredSerivceLabel
import com.lornetix.ui.adapter.CharterBeImplementAdapter
import com.lornetix.ui.dialog.CharterCancelDialog
import com.lornetix.viewmodel.CharteredViewModel

/**
 * 包车首页
 */
class CharteredDriverFragment : AppFragment<FragmentCharteredDriverBinding, CharteredViewModel>() {

    /**
     * Starts false, so the combo button only shows a toast until a status of "2" arrives.
     */
    var isSet = false

    /**
     * Set to "2" by beImplementAdapter item clicks and to "1" by beConfirmAdapter child clicks,
     * just before getHealthyStatus is called.
     */
    var stype: String = ""

    var id: String? = null

    internal var featureService: List<CharteredSerivceLabel>? = null
    internal var driverLabel: List<CharteredDriverLabel>? = null

    override fun initialize() {
        // The two callbacks give btnMenu different icons and actions: a back icon that calls
        // finishAll, or a work icon that starts the work guide.
        business(
            onLocation = {
                binding.btnMenu.setImageResource(R.mipmap.ic_black_back)
                binding.btnMenu.notFastClick { finishAll() }
            },
            onWorkOpened = {
                binding.btnMenu.setImageResource(R.mipmap.ic_work_icon)
                binding.btnMenu.notFastClick { startWorkGuide(this) }
            },
        )
        binding.btnSetting.notFastClick {
            // Both lists may still be null here if their requests have not yet delivered data.
            navi(
                R.id.charteredSettingFragment, bundleOf(
                    "driverLabel" to driverLabel,
                    "serviceLabel" to featureService,
                )
            )
        }
        binding.btnCombo.notFastClick {
            if (isSet){
                navi(R.id.productFragment)
            }else{
                Toast.makeText(requireActivity(), "服务设置未通过审核，暂时无法编辑套餐", Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnReservation.notFastClick {
            navi(R.id.charteredBusCodeFragment)
        }
        binding.btnMessage.notFastClick {
            navi(R.id.messageFragment)
        }

    }

    override fun lazyLoadData() {
        viewModel.userInfo()
    }

    override fun needRefreshData() {
        viewModel.driverLabel()
        viewModel.driverCharterLabel()
        viewModel.charterConfigSuccess()
        viewModel.charterProductList()
    }

    override fun observerData() = with(viewModel) {
        homeNoticeUnreadInfo.observe(this@CharteredDriverFragment) { state ->
            parseState(state, {
                binding.btnMessage.isSelected = it == true
            })
        }
        // Maps the review code to a label: "2" enables combo editing; "0", "1" and "3" disable it.
        // Any other code, or null, leaves both isSet and the label unchanged.
        charterConfigSuccessInfo.observe(this@CharteredDriverFragment) { state ->
            parseState(state, {
                it?.run {
                    when (this) {
                        "2" -> {
                            isSet = true
                            binding.tvSetting.text = "已通过"
                        }
                        "3" -> {
                            isSet = false
                            binding.tvSetting.text = "未通过"
                        }
                        "1" -> {
                            isSet = false
                            binding.tvSetting.text = "审核中"
                        }
                        "0" -> {
                            isSet = false
                            binding.tvSetting.text = "待完善"
                        }
                    }
                }
            })
        }
        charterProductListInfo.observe(this@CharteredDriverFragment) { state ->
            parseState(state, {
                // A null list shows the text "null", and three products show "3".
                binding.tvCombo.text = it?.size.toString()
            })
        }
        productListForSelfOrderInfo.observe(this@CharteredDriverFragment) { state ->
            parseState(state, {
                // Each emission binds a new btnSelf handler. A non-empty list opens the self-order
                // screen; null or empty shows a toast instead.
                if (!it.isNullOrEmpty()) {
                    binding.btnSelf.notFastClick {
                        navi(R.id.charteredOneSelfFragment)
                    }
                } else {
                    binding.btnSelf.notFastClick {
                        Toast.makeText(requireActivity(), "当前没有可用套餐", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
        driverLabelInfo.observe(this@CharteredDriverFragment) { state ->
            parseState(state, {
                // The list from driverLabelInfo goes into featureService, which is sent under the
                // "serviceLabel" key. A null result overwrites the earlier value.
                featureService = it
            })
        }
        driverCharterlInfo.observe(this@CharteredDriverFragment) { state ->
            parseState(state, {
                // Unlike featureService, a null result keeps the previous driverLabel.
                if (it != null) {
                    driverLabel = it
                }
            })
        }
        charterBeImplementOrderListInfo.observe(this@CharteredDriverFragment) { state ->
            parseState(state, {
                beImplementAdapter.setList(it)
                // The empty view appears only when the list set on the line above has no items.
                beImplementAdapter.setEmptyView(R.layout.item_hitch_empty_all)
            })
        }
    }

    internal val beImplementAdapter by lazy {
        CharterBeImplementAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                stype = "2"
                // position indexes the adapter's current data, so the clicked item's orderId is
                // recorded.
                id = data[position].orderId
                viewModel.getHealthyStatus("5")
            }
        }
    }

    private val beConfirmAdapter by lazy {
        // Passing 2 builds the adapter in a confirm/cancel variant whose child buttons are handled
        // below.
        CharterBeImplementAdapter(arrayListOf(), 2).apply {
            setOnItemChildClickListener { _, view, position ->
                stype = "1"
                when (view.id) {
                    R.id.btn_confirm -> {
                        id = data[position].orderId
                        viewModel.getHealthyStatus("5")
                    }
                    R.id.btn_cancel -> {
                        // A completed cancellation calls needRefreshData, so labels, status and
                        // products are requested again.
                        val dialog = CharterCancelDialog.newInstance(data[position].orderId, null).setOnCancelOrder { needRefreshData() }
                        dialog.show(childFragmentManager)
                    }
                }
            }
        }
    }

}
