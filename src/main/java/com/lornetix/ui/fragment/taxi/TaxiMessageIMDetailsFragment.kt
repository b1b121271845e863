/*
 * Shows the chat messages of one taxi order and sends new ones through ExpressViewModel. The list
 * reloads, and the order's messages are marked read, on each refresh, on each "im_event" bus post
 * and after each successful send. Fetched lists go into the adapter, and the last non-empty one is
 * cached so that opening the keyboard can scroll to the newest message. The fragment registers
 * with MessageManager in initialize and unregisters in onDestroy.
 */
package com.lornetix.ui.fragment.taxi

import android.text.InputFilter
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentTaxiBuscodeListBinding
import com.lornetix.ext.initToolbar
import com.lornetix.model.TaxiImMessageList
import com.lornetix.model.TaxiSendBody
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.TaxiImDetailsListAdapter
import com.lornetix.viewmodel.ExpressViewModel

class TaxiMessageIMDetailsFragment : AppFragment<FragmentTaxiBuscodeListBinding, ExpressViewModel>(),OrderMessageListener {
    /**
     * Read lazily from the arguments, so this is null without that key; it is the order id for
     * every load, read and send call.
     */
    private val orderId by lazy { arguments?.getString("orderId") }
    private val realPhoneSuffix by lazy { arguments?.getString("realPhoneSuffix") }

    /**
     * Only set from a non-empty fetched list, so it stays null until a load returns at least one
     * message.
     */
    var messageList:List<TaxiImMessageList>?=null

    override fun initialize() {
        // Paired with removeOrderListener in onDestroy so the manager does not keep this fragment.
        MessageManager.getInstance().addOrderListener(this)
        ImmersionBar.with(this).keyboardEnable(true)
            .setOnKeyboardListener { isOpen, keyboardHeight ->
                if (isOpen) {
                    if(messageList!=null && messageList!!.size>0){
                        binding.rvImList.scrollToPosition(messageList!!.size - 1)
                    }
                }
            }
            .init()

        imDetailsListAdapter()
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "尾号"+realPhoneSuffix);

        // Rejects input containing emoji high-surrogate characters
        binding.etContent.filters= arrayOf<InputFilter>(
            InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    val c = source[i]
                    if (c in '\ud83c' until '\ud83f' || c in '\ud87e' until '\ud87f') {
                        // Returning an empty string drops the whole inserted chunk: pasting two
                        // letters plus one such character adds nothing.
                        return@InputFilter ""
                    }
                }
                // Null keeps the typed text unchanged.
                null
            }
        )
        binding.btnSend.notFastClick {
            // Only an empty field is refused; a field holding just spaces is still sent.
            if (binding.etContent.text.length>0){
                val messageAdd = TaxiSendBody()
                messageAdd.orderId = orderId
                messageAdd.msgContent = binding.etContent.text.toString()
                viewModel.taxiMessageAdd(messageAdd)
            }else{
                Toast.makeText(requireActivity(),"请输入内容", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun needRefreshData() {
        viewModel.taxiOrderMessageList(orderId.toString())
        viewModel.taxiOrderMessageRead(orderId.toString())
    }

    internal var taxiImDetailsListAdapter: TaxiImDetailsListAdapter? = null;

    private fun imDetailsListAdapter() {
        taxiImDetailsListAdapter =
            TaxiImDetailsListAdapter(arrayListOf<TaxiImMessageList>()).apply {
                setOnItemChildClickListener { adapter, view, position ->
                }
            }
        binding.rvImList.adapter = taxiImDetailsListAdapter
    }


    override fun observerData() {
        // The payload is ignored; any post on this key reloads the list and marks it read.
        LiveEventBus.get("im_event", String::class.java).observe(this) {
            viewModel.taxiOrderMessageList(orderId.toString())
            viewModel.taxiOrderMessageRead(orderId.toString())

        }

        viewModel.taxiOrderMessageListState.observe(this){
            parseState(it, {
                // The adapter gets every result, but an empty list leaves messageList at its
                // previous value.
                taxiImDetailsListAdapter?.setList(it)
                if(it!=null && it.size>0){
                    messageList = it
                    binding.rvImList.scrollToPosition(it.size - 1)
                }
            },{
                Toast.makeText(requireActivity(),it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.taxiMessageAddInfo.observe(this){
            parseState(it, {
                // The field is cleared only after the server accepts the message, so a failed send
                // keeps the text for retry.
                binding.etContent.setText("")
                viewModel.taxiOrderMessageList(orderId.toString())
                viewModel.taxiOrderMessageRead(orderId.toString())
            },{
                Toast.makeText(requireActivity(),it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    override fun onMessageReceived(msg: Message?) {
        msg?.event
    }


    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().removeOrderListener(this)
    }
}
