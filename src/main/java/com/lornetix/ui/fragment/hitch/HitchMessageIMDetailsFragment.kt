/*
 * Shows the chat screen for one hitch order, whose id comes from the "orderId" argument. It loads
 * the order summary, remarks and message history through HitchViewModel, and it lets the driver
 * send text messages. initialize registers this fragment with MessageManager, requests the details
 * and wires up the input. observerData renders the detail, send and check results. A matching
 * "im_event" broadcast or a successful send triggers a full reload. The listener added in
 * initialize is removed in onDestroy.
 */
package com.lornetix.ui.fragment.hitch

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchBuscodeListBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.hitchConvert2PopularDate
import com.lornetix.ext.initMenuToolbar
import com.lornetix.model.ImMessageList
import com.lornetix.model.SendBody
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.DemandedOrderAdapter
import com.lornetix.ui.adapter.HitchImDetailsListAdapter
import com.lornetix.ui.dialog.HitchCallPassengerDialog
import com.lornetix.viewmodel.HitchViewModel
import java.util.Date

class HitchMessageIMDetailsFragment :
    AppFragment<FragmentHitchBuscodeListBinding, HitchViewModel>(), OrderMessageListener {
    /**
     * Read lazily, so the arguments must already be set on first use. If the argument is absent,
     * the later orderId.toString() calls pass the string "null".
     */
    private val orderId by lazy { arguments?.getString("orderId") }
    private var hitchImDetailsListAdapter : HitchImDetailsListAdapter? = null
    private var remarkAdapter : DemandedOrderAdapter? = null
    /**
     * Keeps the last non-empty message list so the keyboard listener can scroll to its end. An
     * empty or null result leaves the previous list in place.
     */
    var messageList : List<ImMessageList>? = null
    private var callPassengerDialog : HitchCallPassengerDialog? = null
    override fun initialize() {
        //注册im监听
        MessageManager.getInstance().addOrderListener(this)
        // The first detail fetch. Its result arrives through helloMessageDetailInfo in
        // observerData.
        viewModel.helloMessageDetail(orderId.toString())

        // When the keyboard opens, the list scrolls to the last message so the newest one stays
        // visible above the keyboard.
        ImmersionBar.with(this).keyboardEnable(true)
            .setOnKeyboardListener{ isPopup, keyboardHeight ->
                if (isPopup){
                    messageList?.let {
                        if (it.size > 0)  binding.rvImList.scrollToPosition(it.size-1)
                    }
                }
        }.init()
        remarkAdapter()
        imDetailsListAdapter()

        // The phone icon is visible by default. The helloMessageCheckInfo result hides it when
        // chat is not available.
        binding.layoutToolbar.ivMenu.visibility = View.VISIBLE
        binding.layoutToolbar.tvMenu.visibility = View.GONE

        //输入过滤，屏蔽表情符号
        val inputFilter : InputFilter = object : InputFilter {
            // Checks each UTF-16 char of the inserted range. Returning "" rejects the whole
            // insertion, and returning null accepts it unchanged.
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                var i = start
                while (i < end) {
                    val codePoint = source[i].toInt()
                    // High surrogates in these ranges begin many emoji. For example, pasting "hi😀"
                    // (U+1F600, encoded D83D DE00) hits D83D, so the whole paste is dropped, "hi"
                    // included.
                    if (0xD83C <= codePoint && codePoint < 0xD83F || 0xD87E <= codePoint && codePoint < 0xD87F) {
                        return ""
                    }
                    i++
                }
                return null
            }
        }
        binding.etContent.filters = arrayOf(inputFilter)
        binding.btnSend.notFastClick {
            // Only an empty field is refused here. Whitespace-only text is still sent.
            if (binding.etContent.text.isNotEmpty()){
                var body = SendBody()
                body.orderId = orderId
                body.content = binding.etContent.text.toString()
                viewModel.helloMessageSend(body)
            }else{
                Toast.makeText(requireActivity(),"请输入内容",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Asks whether chat is open for this order. The answer toggles the chat and no-chat layouts in
     * the helloMessageCheckInfo observer.
     */
    override fun needRefreshData() {
        viewModel.helloMessageCheck(orderId.toString())
    }

    /**
     * 初始化IM消息列表
     */
    private fun imDetailsListAdapter() {
        hitchImDetailsListAdapter = HitchImDetailsListAdapter(ArrayList()).apply {
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.ll_address -> {
                        // Starts navigation in the Amap app through its URI scheme, using the
                        // clicked message's coordinates. setPackage keeps any other app from
                        // handling the intent. If the app is absent, a toast asks the user to
                        // install it.
                        if (isAMapInstalled()){
                         val intent = Intent( "android.intent.action.VIEW",Uri.parse("androidamap://navi?sourceApplication=appname&lat=" + data[position].mapLatitude
                                    + "&lon=" + data[position].mapLongitude
                                    + "&dev=0&t=0"))
                            intent.setPackage("com.autonavi.minimap");
                          startActivity(intent)
                        }else{
                            Toast.makeText(requireActivity(),"请下载高德地图App",Toast.LENGTH_SHORT).show()
                        }



                    }
                }
            }
        }
        binding.rvImList.adapter = hitchImDetailsListAdapter
    }

    /**
     * 初始化备注列表
     */
    private fun remarkAdapter() {
        remarkAdapter = DemandedOrderAdapter(ArrayList()).apply {
            setOnItemClickListener { _, _, _ ->

            }
        }
        binding.rvRemarks.adapter = remarkAdapter
    }

    override fun observerData() {
        // The broadcast carries an order id. Only events for this order trigger a reload, and
        // events for other orders are ignored.
        LiveEventBus.get("im_event",String::class.java).observe(this,{
            if (it == orderId){
                viewModel.helloMessageDetail(orderId.toString())
            }
        })
        viewModel.helloMessageDetailInfo.observe(this,Observer{

            resultState->
            parseState(resultState,{

                // The title shows the passenger's phone suffix. Tapping the phone icon opens a
                // confirmation dialog before dialing.
                binding.layoutToolbar.toolbar.initMenuToolbar(mActivity,"尾号${it?.hitchOrder?.phoneSuffix}",null,0,0,R.mipmap.ic_hitch_phone,0,{

                    val passengerPhone = it?.hitchOrder?.passengerPhone
                    val phoneExtensionNum = it?.hitchOrder?.phoneExtensionNum

                    callPassengerDialog = HitchCallPassengerDialog.newInstance(passengerPhone, phoneExtensionNum).onPositive {
                        // With an extension, the number is dialed as "phone,ext", and the comma
                        // makes the dialer pause before sending the extension digits. Otherwise
                        // the plain number is dialed.
                        if (it?.hitchOrder?.phoneExtensionNum.isNotNullAndEmpty()) {
                            callPhone("${it?.hitchOrder?.passengerPhone},${it?.hitchOrder?.phoneExtensionNum}")
                        } else {
                            callPhone(it?.hitchOrder?.passengerPhone)
                        }
                    }
                    callPassengerDialog?.show(childFragmentManager)
                },null)

                //备注
             it?.hitchOrder?.message?.let { list ->
                 remarkAdapter?.setList(list)
             }


                //时间
                var orderTime: String = ""
                // Types 1, 2 and 3 map to labels. Any other type leaves the label empty.
                when (it?.hitchOrder?.orderType) {
                    1 -> orderTime="拼座"
                    2 -> orderTime="独享"
                    3 -> orderTime="舒适拼"
                    else -> {}
                }

                // A missing start time falls back to epoch 0. %tR appends the 24-hour time as
                // HH:mm after the date label.
                var startedPretime = Date(it?.hitchOrder?.startPretime?:0)
                var startedPretimeDate=startedPretime.hitchConvert2PopularDate()
                var startedPretimeStr=String.format(startedPretimeDate+"%tR",startedPretime)


                var endPretime = Date(it?.hitchOrder?.endPretime?:0)
                val endedPretimeDate=endPretime.hitchConvert2PopularDate()

                // When both times fall on the same date label, the end shows only its time. For
                // example, the display reads "label 08:00~09:30" instead of repeating the date.
                val endPretimeStr=if (endedPretimeDate==startedPretimeDate) {
                    String.format("%tR",endPretime)
                } else {
                    String.format(endedPretimeDate+"%tR",endPretime)
                }
                binding.tvMoney.text="${it?.hitchOrder?.orderPrice}元"
                binding.tvTime.text="${startedPretimeStr}~${endPretimeStr}  ${it?.hitchOrder?.passengerNum}人  ${orderTime}"

                // Statuses 100 and 120 clear the label. Unlisted statuses leave the previous text
                // unchanged.
                when (it?.hitchOrder?.orderStatus) {
                    100,120 -> binding.tvOrderType.text=""
                    150 -> binding.tvOrderType.text="等待乘客预付车费"
                    200 -> binding.tvOrderType.text="乘客已确认"
                    210 -> binding.tvOrderType.text="接驾中"
                    220 -> binding.tvOrderType.text="等待乘客上车"
                    300 -> binding.tvOrderType.text="行程中"
                    301 -> binding.tvOrderType.text="已到达目的地"
                    400 -> binding.tvOrderType.text="订单已完成"
                    500 -> binding.tvOrderType.text="订单已取消"
                }
               //地址
                binding.tvStart.text=it?.hitchOrder?.startLocation
                binding.tvSarea.text=it?.hitchOrder?.startCityName
                binding.tvEnd.text=it?.hitchOrder?.endLocation
                binding.tvEarea.text=it?.hitchOrder?.endCityName

                hitchImDetailsListAdapter?.setList(it?.messageList)

                // Scrolls to the newest message and caches the list for the keyboard listener. An
                // empty list skips both steps.
                if (it?.messageList!=null&&it?.messageList!!.size>0){
                    messageList = it.messageList
                    binding.rvImList.scrollToPosition(it.messageList.size-1)
                }

            })

        })
        // On success the input is cleared and the whole detail is fetched again, so the sent
        // message comes back from the server. On failure the error message is shown in a toast.
        viewModel.helloMessageSendInfo.observe(this,Observer{
            resultState ->
            parseState(resultState,{
                binding.etContent.setText("")
                viewModel.helloMessageDetail(orderId.toString())
            },{
                Toast.makeText(requireActivity(),it.errorMsg,Toast.LENGTH_SHORT).show()
            })
        })
        viewModel.helloMessageCheckInfo.observe(this,Observer{
            resultState ->
            parseState(resultState,{
                // A true result shows the chat input and the phone icon. False or null shows the
                // no-chat layout and hides the icon.
                if (it == true)  {
                    binding.llYesIm.visibility = View.VISIBLE
                    binding.llNoIm.visibility = View.GONE
                    binding.layoutToolbar.ivMenu.visibility = View.VISIBLE
                }else{
                    binding.llYesIm.visibility = View.GONE
                    binding.llNoIm.visibility = View.VISIBLE
                    binding.layoutToolbar.ivMenu.visibility = View.GONE
                }
            },{

            })
        })


    }
    /**
     * 查看手机中有没有高德地图
     */
    private fun isAMapInstalled(): Boolean {
        var installed = false
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed. The
            // catch turns that case into false.
            DriverApp.instance.packageManager.getPackageInfo(
                "com.autonavi.minimap",
                0)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            installed = false
        }

        return installed
    }
    override fun onMessageReceived(msg: Message?) {
        msg?.event
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in initialize, so MessageManager no longer calls back
        // into this fragment after it is destroyed.
        MessageManager.getInstance().removeOrderListener(this)

    }
}
