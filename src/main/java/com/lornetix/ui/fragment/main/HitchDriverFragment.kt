/*
 * Driver home screen for the hitch flow. Once fine location is granted, it turns each location
 * update into a place lookup and copies the result into the start fields of `params`. It wires
 * header and shortcut buttons to navigation and toggles order receiving through `HitchViewModel`;
 * the result observers redraw the button and re-query status rather than changing it locally. Two
 * child fragments sit under a tab bar and are switched by hiding and showing them. The fragment
 * registers as a socket order listener in `initialize` and unregisters in `onDestroy`, and a
 * status event from the socket triggers a status refresh.
 */
package com.lornetix.ui.fragment.main

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.amap.api.services.core.LatLonPoint
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.ext.textHideProgress
import com.lepin.common.ext.textShowProgress
import com.lepin.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchDriverBinding
import com.lornetix.ext.isOpenedGps
import com.lornetix.ext.navi
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.sendEvent
import com.lornetix.manager.TrackManager
import com.lornetix.model.HitchTripQuery
import com.lornetix.model.OrderInfo
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.fragment.hitch.home.HitchHomeNearbyOrdersFragment
import com.lornetix.ui.fragment.hitch.home.HitchHomeWithExecutionFragment
import com.lornetix.viewmodel.HitchViewModel
import com.lornetix.viewmodel.MapViewModel
import com.minevio.widget.util.dip

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.jetbrains.anko.append
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.sdk27.coroutines.onClick

class HitchDriverFragment : AppFragment<FragmentHitchDriverBinding, HitchViewModel>(), OrderMessageListener {
    /**
     * Scoped to this fragment and used only to turn a coordinate into place information.
     */
    private val mapViewModel by viewModels<MapViewModel>()

    /**
     * Counts how many of the three document statuses are 2 or 3. It is reset to 0 before each
     * personal-info result is evaluated and decides whether the `driverInfo` banner shows.
     */
    private var driverInfoNum = 0 // 司机资料提醒
    /**
     * Becomes true once a personal-info result has no flagged statuses; after that
     * `needRefreshData` skips `personalUserInfo`, and no shown code sets it back to false.
     */
    var infoStatus: Boolean = false
    /**
     * Mirrors the last receive-status result, with null treated as false, and decides whether a
     * button click starts or ends receiving.
     */
    var listeningStatus: Boolean = false

    /**
     * Created in `initialize`; only its start city, location and point are filled here.
     */
    var params: HitchTripQuery? = null

    override fun initialize() {
        MessageManager.instance.addOrderListener(this)

        // Replaced on every `initialize` call, so start fields filled before a re-initialize are
        // dropped.
        params = HitchTripQuery()

        // Runs only when fine location is granted. Every location update starts a new lookup
        // LiveData with its own observer.
        requestRequiredPermissions {
            TrackManager.locationData.observe(this) {
                val data = mapViewModel.queryLocationInfo(LatLonPoint(it.latitude, it.longitude))
                data.observe(this) { poiItem ->
                    params?.startCity = poiItem.adCode
                    params?.startLocation = poiItem.title
                    // Built as "longitude,latitude", for example "116.4,39.9". A null
                    // `latLonPoint` makes both halves the text "null".
                    params?.startPoint = poiItem.latLonPoint?.longitude.toString() + "," + poiItem.latLonPoint?.latitude.toString()

                    // The location observers are removed only once GPS is on. With GPS off, every
                    // update keeps re-running the lookup and overwriting `params`.
                    if (isOpenedGps()) TrackManager.locationData.removeObservers(this)
                }
            }
        }

        initTabs()

        // Picks one of two header setups: `action1` shows the second menu button and makes the
        // first pop back to `expressDriverFragment`; `action2` hides it and sends the first to the
        // user screen.
        business(action1 = {
            binding.btnMenu2.visibility = View.VISIBLE
            binding.btnMenu.setImageResource(R.mipmap.ic_black_back)
            binding.btnMenu.notFastClick {
                naviPopUpTo(R.id.expressDriverFragment)
            }
        }, action2 = {
            binding.btnMenu2.visibility = View.GONE
            binding.btnMenu.setImageResource(R.mipmap.ic_work_icon)
            binding.btnMenu.notFastClick {
                findNavController().navigate(R.id.action_hitchDriverFragment_to_userFragment, bundleOf("jump" to "hitch"))
            }
        })

        // Same destination and argument as the first menu button under `action2`.
        binding.btnMenu2.notFastClick {
            findNavController().navigate(R.id.action_hitchDriverFragment_to_userFragment, bundleOf("jump" to "hitch"))
        }

        binding.btnMessage.notFastClick {
            navi(R.id.messageFragment)
        }

        // 抢单中心
        binding.btnOrderGrabbing.notFastClick {
            navi(R.id.hitchOrderGrabbingFragment)
        }

        // 一键下单
        binding.btnOnekeyOrder.notFastClick {
            navi(R.id.hitchOneKeyOrderFragment)
        }

        // 出行单
        binding.btnHitchOrder.notFastClick {
            navi(R.id.travelOrderFragment, bundleOf("jump" to "hitch"))
        }

        // 钱包
        binding.btnWallet.notFastClick {
            navi(R.id.walletFragment, bundleOf("jump" to "hitch"))
        }

        // 个人资料
        binding.btnInfo.notFastClick {
            navi(R.id.editUserInfoFragment)
        }

        // 关闭位置权限提示
        binding.btnCloseLocation.notFastClick {
            binding.tipsBackgroundLocation.visibility = View.GONE
        }

        // 关闭提示
        binding.btnCloseInfo.notFastClick {
            binding.driverInfo.visibility = View.GONE
        }

        // Binds the button so the `textShowProgress` and `textHideProgress` calls below can draw
        // progress on it.
        bindProgressButton(this, binding.btnClick)
        // 接单
        binding.btnClick.notFastClick {
            // The progress stays until the start or end result observer hides it, on both success
            // and failure.
            binding.btnClick.textShowProgress()
            // `listeningStatus` changes only when a status result arrives, so a tap made before
            // that refresh sends the same request again.
            if (!listeningStatus) {
                viewModel.hitchStartReceive()
            } else {
                viewModel.hitchEndReceive()
            }
        }

    }

    /**
     * Loads the user and the driver's pending-service orders; the order result feeds
     * `TrackManager`.
     */
    override fun lazyLoadData() {
        // 请求当前用户信息
        viewModel.userInfo()

        // 获取司机待跟进订单
        viewModel.hitchOrderServiceList("2")
    }

    /**
     * Status, unread notices and rule info are re-queried each time. Personal info is skipped once
     * `infoStatus` is true.
     */
    override fun needRefreshData() {
        // 获取司机接单状态
        viewModel.hitchReceiveOrderStatus()

        // 获取首页未读额的通知条数
        viewModel.homeNoticeUnread()

        // 获取司机身份审核配置信息
        viewModel.hitchGrabDriverRuleGetInfo()

        // 司机个人信息
        if (!infoStatus) {
            viewModel.personalUserInfo()
        }
    }

    override fun observerData() {
        // Any `im_event` string re-queries the unread notice flag.
        LiveEventBus.get("im_event", String::class.java).observe(this) {
            viewModel.homeNoticeUnread()
        }

        viewModel.personalUserInfo.observe(this) { // 司机个人信息
            parseState(it, {
                // The counter is reset so it reflects only this result. Null statuses default to
                // 1, which is not counted. Example: card 2, license 1, driving 3 gives a count of
                // 2, so the banner shows and `infoStatus` stays false.
                driverInfoNum = 0
                statusText(it?.cardStatus ?: 1, "cardStatus")
                statusText(it?.licenseStatus ?: 1, "licenseStatus")
                statusText(it?.drivingStatus ?: 1, "drivingStatus")

                if (driverInfoNum <= 0) infoStatus = true
            })
        }

        viewModel.homeNoticeUnreadInfo.observe(this) {// 获取首页未读额的通知条数
            parseState(it, {
                if (it == true) {
                    binding.btnMessage.setImageResource(R.mipmap.ic_message_red)
                } else {
                    binding.btnMessage.setImageResource(R.mipmap.ic_message)
                    // With nothing unread, the plain icon is set and the read call is made; its
                    // own observer sets the icon again from its result.
                    viewModel.helloMessageHomeRead()
                }
            })
        }

        // 消息已读接口
        viewModel.helloMessageHomeReadInfo.observe(this) {
            parseState(it, {
                if (it == true) {
                    binding.btnMessage.setImageResource(R.mipmap.ic_message_red)
                } else {
                    binding.btnMessage.setImageResource(R.mipmap.ic_message)
                }
            })
        }

        // 获取司机接单状态
        viewModel.hitchReceiveOrderStatusInfo.observe(this) {
            parseState(it, {
                // A null result counts as not receiving.
                listeningStatus = it ?: false
                if (it == true) {
                    binding.btnClick.setText("接单中，点击结束接单")
                    binding.btnClick.setBackgroundResource(R.drawable.hitch_home_botton_orange)
                } else {
                    // The idle label has two lines; the second is drawn at an absolute size of 40
                    // pixels.
                    binding.btnClick.setText(SpannableStringBuilder().apply {
                        append("点击听单\n")
                        append("就近任意订单，系统指派", AbsoluteSizeSpan(40))
                    })
                    binding.btnClick.setBackgroundResource(R.drawable.hitch_home_botton_blue)
                }
            })
        }

        // 开启接单
        viewModel.hitchStartReceiveInfo.observe(this) {
            // On success the status is re-queried rather than flipped locally, so the button text
            // always comes from the status observer.
            parseState(it, {
                // 获取司机接单状态，刷新按钮文字
                viewModel.hitchReceiveOrderStatus()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // Runs after either branch, so the progress is cleared whether the call succeeded or
            // failed.
            binding.btnClick.textHideProgress()
        }

        // 关闭接单
        viewModel.hitchEndReceiveInfo.observe(this) {
            parseState(it, {
                viewModel.hitchReceiveOrderStatus()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            binding.btnClick.textHideProgress()
        }

        // 获取抢单中心状态信息
        viewModel.hitchGrabDriverStatusNumberInfo.observe(this) {
            parseState(it, {
                binding.tvHitchNum.setText(it?.openNumber.toString())
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        // 获取司机待跟进订单
        viewModel.hitchOrderServiceListInfo.observe(this) {
            parseState(it, { list ->
                list?.forEach { item ->
                    val orderIds = item.list?.filter { it.orderStatus in 210..300 }?.map { it.orderId } as MutableList<String?>?
                    if (!orderIds.isNullOrEmpty()) TrackManager.updateOrder(orderIds)
                }
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

    }

    var list = mutableListOf<OrderInfo>()
    /**
     * Pairs of tab title and fragment. List order is tab index order and is used by both the
     * navigator and `switchPages`.
     */
    private val fragments = mutableListOf<Pair<String, Fragment>>()
    private fun initTabs() {
        val helper = FragmentContainerHelper(binding.tabLayout)
        // Marks tab 0 as selected without animation before the navigator is attached.
        helper.handlePageSelected(0, false)

        val names = listOf("订单大厅", "待执行")
        // Must run before the adapter is created, because the adapter copies the titles once when
        // it is built.
        initFragments(names)
        switchPages(0)

        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            val titles = fragments.map { it.first }
            override fun getCount() = fragments.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    textSize = 18f
                    selectedColor = Color.parseColor("#0090FF")
                    normalColor = Color.parseColor("#000000")
                    // A click moves the indicator through the helper and then swaps the visible
                    // child fragment to the same index.
                    setOnClickListener {
                        helper.handlePageSelected(index)
                        switchPages(index)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    lineHeight = dip(4).toFloat()
                    lineWidth = dip(6).toFloat()
                    // Half the line height rounds the indicator ends fully.
                    roundRadius = lineHeight / 2
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    horizontalPadding = 10
                    yOffset = dip(3).toFloat()
                    setColors(Color.parseColor("#0090FF"))
                }
            }
        }

        binding.tabLayout.navigator = commonNavigator
        // Asks the navigator to rebuild its titles from the adapter just attached.
        commonNavigator.adapter.notifyDataSetChanged()
    }

    /**
     * Unknown names are skipped, so the tab count can be lower than the name count. A null or
     * empty list leaves the current fragments untouched.
     */
    private fun initFragments(packages: List<String>?) {
        if (packages != null && packages.size > 0) {
            fragments.clear()
            packages.forEach {
                if ("订单大厅" == it) {
                    fragments.add(it to HitchHomeNearbyOrdersFragment())
                } else if ("待执行" == it) {
                    fragments.add(it to HitchHomeWithExecutionFragment())
                }
            }
        }
    }

    /**
     * Hides every added child, then shows the target or adds it to `service_container` on first
     * use, so each tab keeps its fragment instance and state. The commit allows state loss, so a
     * switch after state is saved does not throw but may not be restored.
     */
    private fun switchPages(index: Int) = childFragmentManager.beginTransaction().apply {
        fragments.forEach { if (it.second.isAdded) hide(it.second) }
        val target = fragments[index].second
        if (target.isAdded) show(target) else add(R.id.service_container, target)
        commitAllowingStateLoss()
    }

    /**
     * Adds one for a value of 2 or 3 and updates the banner after every call, so the visibility
     * after the third call is the final one. `string` is only printed.
     */
    internal fun statusText(i: Int, string: String) {
        if (i == 2 || i == 3) driverInfoNum = driverInfoNum + 1
        binding.driverInfo.visibility = if (driverInfoNum <= 0) View.GONE else View.VISIBLE
        println("ExpressDriverFragment.statusText::" + driverInfoNum + ",,,," + string)
    }

    /**
     * 请求定位权限
     */
    private fun requestRequiredPermissions(action: (Boolean) -> Unit) {
        // `action` runs only when every requested permission is granted. On denial nothing starts
        // and `params` keeps no start location.
        requestPermission(
            Permission.ACCESS_FINE_LOCATION,
        ) { _, allGranted ->
            if (allGranted) {
                showBackgroundLocationTips()
                TrackManager.startLocation()
                action(allGranted)
            }
        }
    }

    private fun showBackgroundLocationTips() {
        // Android 10 及以上且未授予后台定位权限时，显示提示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && !XXPermissions.isGranted(requireContext(), Permission.ACCESS_BACKGROUND_LOCATION)
        ) {
            binding.tipsBackgroundLocation.visibility = View.VISIBLE
            binding.btnBackgroundLocation.onClick {
                // Opens the permission screen for background location; its callback hides the tip.
                XXPermissions.startPermissionActivity(this@HitchDriverFragment, Permission.ACCESS_BACKGROUND_LOCATION) {
                    // 关闭后台定位提示
                    binding.tipsBackgroundLocation.visibility = View.GONE
                }
            }
        }
    }

    override fun onMessageReceived(msg: Message?) {
        // A null message or any other event is ignored. Event 200 refreshes the receive status and
        // posts `refresh_list` with 1.
        if (msg?.event == 200) {
            // 获取司机接单状态
            viewModel.hitchReceiveOrderStatus()
            sendEvent("refresh_list", 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in `initialize`, so the manager holds no reference to the
        // destroyed fragment.
        MessageManager.instance.removeOrderListener(this)
    }

}
