/*
 * Builds a driver profile screen: a four-column grid of entry tiles, header text about the driver
 * and vehicle, and buttons for going back, editing the profile and opening the agreements page.
 * `initialize` starts the invite-activity request, builds the tile list from the `tourist` and
 * `jump` arguments and the `business` callbacks, and wires click handling that dispatches on each
 * tile's title. `observerData` stores driver info in `Caches` and fills the header from it, and
 * keeps the first invite activity's id and type for the "邀请司机" tile. `needRefreshData` asks for
 * driver info, which arrives through the `driverInfo` observer.
 */
package com.lornetix.ui.fragment.user

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.imageloader.load
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentUserBinding
import com.lornetix.ext.navi
import com.lornetix.ext.replaceAction
import com.lornetix.ext.setSpacing
import com.lornetix.model.domain.ModuleInfo
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.ui.adapter.ModuleAdapter
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class UserFragment : AppFragment<FragmentUserBinding, MainViewModel>() {

    /**
     * Read once from the arguments; the value "hitch" suppresses the `care` tiles, and the value
     * is forwarded to the order, wallet and help destinations.
     */
    private val jump: String? by lazy { arguments?.getString("jump") }
    /**
     * Only the exact value "tourist" switches to the reduced layout; the value is also forwarded
     * to settings.
     */
    private val tourist: String? by lazy { arguments?.getString("tourist") }
    /**
     * Filled by the invite-activity observer; until a non-empty list arrives, tapping "邀请司机"
     * passes null and "0".
     */
    var activeId: String? = null
    var activeType: String? = "0"

    override fun initialize() {
        // Issued before the grid is built so the invite data can arrive before the user taps the
        // invite tile.
        viewModel.getDriverInviteActive()
        val modules = mutableListOf<ModuleInfo>()
        // The tourist layout blanks the name, hides the plate and edit button, and shows only the
        // settings tile.
        if (tourist == "tourist") {
            binding.tvNickName.text = ""
            binding.tvPo.visibility = View.GONE
            binding.btnEditUser.visibility = View.GONE
            modules.add(ModuleInfo(R.mipmap.ic_setting, "设置"))
        } else {
            // Order and wallet always come first and help and settings always come last, so
            // business-specific tiles sit between them in the order they are added.
            modules.apply {
                add(ModuleInfo(R.mipmap.ic_order, "订单"))
                add(ModuleInfo(R.mipmap.ic_wallet, "钱包"))
            }
            // Each business line contributes its own entries
            business(
                lbs = {
                    modules.apply {
                        add(ModuleInfo(R.mipmap.ic_car_manage, "车辆管理"))
                    }
                },
                care = {
                    if (jump != "hitch") {
                        modules.apply {
                            add(ModuleInfo(R.mipmap.ic_award, "奖励"))
                            add(ModuleInfo(R.mipmap.ic_invite, "邀请司机"))
                            add(ModuleInfo(R.mipmap.ic_detection, "听单检测"))
                            add(ModuleInfo(R.mipmap.ic_train, "司机培训"))
                            add(ModuleInfo(R.mipmap.ic_car_manage, "车辆管理"))
                        }
                    }
                },
                och = {
                    // empty
                },
                otherwise = {
                    modules.apply {
                        add(ModuleInfo(R.mipmap.ic_train, "司机培训"))
                        add(ModuleInfo(R.mipmap.ic_detection, "听单检测"))
                        add(ModuleInfo(R.mipmap.ic_detection, "接单资质"))
                    }
                },
                with = {
                    modules.apply {
                        add(ModuleInfo(R.mipmap.ic_award, "奖励"))
                    }
                }
            )
            modules.apply {
                add(ModuleInfo(R.mipmap.ic_help, "帮助中心"))
                add(ModuleInfo(R.mipmap.ic_setting, "设置"))
            }
        }

        // Four columns, so seven tiles fill two rows: four tiles, then three.
        binding.rvModule.layoutManager = GridLayoutManager(requireContext(), 4)
        val adapter = ModuleAdapter(modules)
        // The 15dp spacing is converted to pixels using the activity's display density.
        binding.rvModule.setSpacing(requireActivity().dip(15), requireActivity().dip(15))
        binding.rvModule.adapter = adapter
        // Dispatch compares the tapped tile's title text, so a title changed in the list above
        // must be changed here too, or that tile does nothing.
        adapter.setOnItemClickListener { _, _, i ->
            if (adapter.data[i].title == "订单") {
                navi(R.id.travelOrderFragment, bundleOf("jump" to jump))
            }
            if (adapter.data[i].title == "钱包") {
                navi(R.id.walletFragment, bundleOf("jump" to jump))
            }
            if (adapter.data[i].title == "帮助中心") {
                navi(R.id.helpCenterFragment, bundleOf("jump" to jump))
            }
            if (adapter.data[i].title == "奖励") {
                navi(R.id.awardFragment)
            }
            if (adapter.data[i].title == "福利金") {
                startActivity<TaxiFareActivity>()
                requireActivity().overridePendingTransition(
                    com.lepin.common.R.anim.slide_in_left,
                    com.lepin.common.R.anim.slide_out_left
                )
            }
            if (adapter.data[i].title == "听单检测") {
                navi(R.id.workVerifyFragment)
            }
            if (adapter.data[i].title == "车辆管理") {
                navi(R.id.carManageFragment)
            }
            if (adapter.data[i].title == "接单资质") {
                // The access token is substituted into the `TAXI_NOTICE_H5` format string.
                val url = String.format(H5Config.TAXI_NOTICE_H5, Caches.accessToken)
                BrowserActivity.open(mActivity, url, "接单资质")
            }
            if (adapter.data[i].title == "邀请司机") {
                // Passes the invite activity captured by the observer below.
                navi(R.id.awardDetailsFragment, bundleOf("activeId" to activeId, "activeType" to activeType))
            }
            if (adapter.data[i].title == "司机培训") {
                navi(R.id.videoStudyListFragment)
            }
            if (adapter.data[i].title == "设置") {
                navi(R.id.settingsFragment, bundleOf("tourist" to tourist))
            }
        }

        // `notFastClick` wraps each button handler.
        binding.btnUp.notFastClick {
            navigateUp()
        }
        binding.btnEditUser.notFastClick {
            navi(R.id.editUserInfoFragment)
        }
        binding.btnAgreement.notFastClick {
            BrowserActivity.open(mActivity, H5Config.AGREEMENT_LIST_H5, "平台协议")
        }
    }

    override fun needRefreshData() {
        // The result comes back through the `driverInfo` observer in `observerData`.
        viewModel.driverUserInfo()
    }

    override fun observerData() {
        viewModel.driverInfo.observe(this) { state ->
            parseState(
                state,
                { bean ->
                    Caches.driverInfo = bean
                    // Sex 0 gets the male avatar; any other value, including null, gets the other
                    // avatar.
                    if (Caches.driverInfo?.sex == 0) {
                        binding.ivAvatar.load(R.mipmap.ic_avatar_male)
                    } else {
                        binding.ivAvatar.load(R.mipmap.ic_avatar_nv)
                    }
                    // Concatenates `lastName` and `realName` (missing parts become empty) with the
                    // phone number passed through `replaceAction(3, 7, "∗")`.
                    binding.tvNickName.text = "${Caches.driverInfo?.lastName ?: ""}${Caches.driverInfo?.realName ?: ""}${Caches.userPhone?.replaceAction(3, 7, "∗")}"
                    // Uses `carTypeName` if it is non-empty; otherwise uses `businessTypeName`
                    // when `driverBusinessType` is "3", else "". Example: `carTypeName` empty,
                    // type "3", `businessTypeName` "B" → "B".
                    val carType: String? = if (Caches.driverInfo?.carTypeName.isNullOrEmpty()) {
                        if (Caches.driverInfo?.driverBusinessType == "3") {
                            Caches.driverInfo?.businessTypeName
                        } else ""
                    } else Caches.driverInfo?.carTypeName

                    if (!carType.isNullOrEmpty()) {
                        // For type "3", the line starts with the car type; other types are
                        // prefixed with `businessTypeName` and "·". Colour, brand and series
                        // follow in every case.
                        binding.tvType.text = if (Caches.driverInfo?.driverBusinessType ==  "3") {
                            "$carType ${Caches.driverInfo?.vehicleColor} ${Caches.driverInfo?.brand} ${Caches.driverInfo?.series}"
                        } else {
                            "${Caches.driverInfo?.businessTypeName}·$carType ${Caches.driverInfo?.vehicleColor} ${Caches.driverInfo?.brand} ${Caches.driverInfo?.series}"
                        }
                        binding.tvPo.text = Caches.driverInfo?.plateNo
                        binding.tvPo.visibility = View.VISIBLE
                    } else {
                        // With no car type, only the business name and "暂无车辆" are shown, and the
                        // plate is hidden.
                        binding.tvType.text = "${Caches.driverInfo?.businessTypeName ?: ""}  暂无车辆"
                        binding.tvPo.visibility = View.GONE
                    }
                }
            )
        }

        viewModel.getDriverInviteActiveInfo.observe(this) { state ->
            parseState(
                state,
                { list ->
                    list?.firstOrNull()?.let {
                        activeId = it.activeId
                        activeType = it.activeType
                    }
                }
            )
        }
    }
}
