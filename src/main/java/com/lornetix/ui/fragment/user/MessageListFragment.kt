/*
 * Lists notices of one type, chosen by the "title" and "noticeType" arguments that MessageFragment
 * puts in the bundle. needRefreshData requests that type from MainViewModel, and observerData puts
 * the result in the adapter. Tapping a notice opens it as a web page in BrowserActivity.
 */
package com.lornetix.ui.fragment.user

import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentMessageListBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.adapter.MessageListAdapter
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import java.util.ArrayList

/**
 * parameter:  noticeType  1 系统通知   2 活动通知
 */
class MessageListFragment : AppFragment<FragmentMessageListBinding, MainViewModel>() {
    /**
     * Lazy, so the arguments are read on first use; the value is null when the key is absent.
     */
    private val title: String? by lazy { arguments?.getString("title") }
    private val noticeType: String? by lazy { arguments?.getString("noticeType") }

    internal val messageListAdapter: MessageListAdapter by lazy {
        MessageListAdapter(ArrayList()).apply {
            setOnItemClickListener { _, _, position ->
                val activitiesOrder = data[position]
                // The page address carries the cached userId and accessToken plus the tapped
                // notice's id, and noticeTitle becomes the page title.
                BrowserActivity.open(mActivity,"https://web.example/#/pages/edit/edit?type=2&tenantId=47&userId="+ Caches.userId + "&accessToken=" + Caches.accessToken + "&id=" + activitiesOrder.id,activitiesOrder.noticeTitle)

            }
        }
    }

    override fun initialize() {
        // toString turns a missing title into the text "null".
        binding.layoutToolbar.toolbar.initToolbar(mActivity, title.toString())
        binding.rvMessageList.adapter = messageListAdapter
        // Shown whenever the adapter holds no items, including before the first result arrives.
        messageListAdapter.setEmptyView(R.layout.item_empty_all)
    }

    override fun needRefreshData() {
        // A missing noticeType is likewise sent as the text "null".
        viewModel.noticeDriverList(noticeType.toString())
    }

    override fun observerData() {
        viewModel.noticeDriverListInfo.observe(this) {
            parseState(it, { messageListAdapter.setList(it) })
        }
    }

}
