/*
 * Shows the messages screen: a toolbar, two buttons that open the notice list screen, and a list
 * of chat messages. Each button passes a title and a noticeType to the list screen.
 * needRefreshData asks MainViewModel for the notice type list and the message list. observerData
 * puts the message results into the adapter, and tapping a row opens the chat details screen for
 * that row's orderId.
 */
package com.lornetix.ui.fragment.user

import androidx.core.os.bundleOf
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentMessageBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ui.adapter.HitchMessageListAdapter
import com.lornetix.viewmodel.MainViewModel

/**
 * 消息
 */
class MessageFragment : AppFragment<FragmentMessageBinding, MainViewModel>() {

    /**
     * Nullable because it is built only in initialize; a result that arrives before then is
     * skipped by the safe call.
     */
    var messageListAdapter: HitchMessageListAdapter? = null
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "消息")
        messageListAdapter()
        binding.btnSystem.notFastClick {
            navi(
                R.id.messageListFragment,
                bundleOf("title" to "系统通知", "noticeType" to "1")
            )
        }
        binding.btnActivities.notFastClick {
            navi(
                R.id.messageListFragment,
                bundleOf("title" to "活动通知", "noticeType" to "2")
            )
        }
    }

    override fun needRefreshData() {
        viewModel.noticeDriverTypeList()
        viewModel.helloMessageList()
    }

    override fun observerData() {
        viewModel.noticeDriverTypeListInfo.observe(this) {
            // The notice type result goes through parseState with an empty success block, so
            // nothing on this screen shows it.
            parseState(it, { })
        }
        viewModel.helloMessageListInfo.observe(this) {
            parseState(it, {
                // Null entries are dropped before setList.
                messageListAdapter?.setList(it?.filterNotNull())
            })
        }
    }

    private fun messageListAdapter() {
        // Starts with null data; setList fills it once the message list result arrives.
        messageListAdapter = HitchMessageListAdapter(null).apply {
            setOnItemClickListener { _, _, position ->
                val messageInfo = data[position]
                navi(
                    R.id.hitchMessageIMDetailsFragment,
                    bundleOf("orderId" to messageInfo.orderId)
                )
            }
        }
        binding.rvMessageList.adapter = messageListAdapter
    }


}
