/*
 * Shows the driver's list of training courses and opens a course's detail page in the in-app
 * browser when a row is tapped. initialize attaches the adapter and its empty view,
 * needRefreshData asks the view model to load the courses, and observerData pushes each successful
 * result into the adapter.
 */
package com.lornetix.ui.fragment.user

import android.view.View
import android.widget.TextView
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentVideoStudyListBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.adapter.VideoStudyListAdapter
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel

class VideoStudyListFragment : AppFragment<FragmentVideoStudyListBinding, MainViewModel>() {
    /**
     * Lazy, so the adapter is built on first use in initialize. It starts with an empty list that
     * setList later replaces.
     */
    private val videoStudyListAdapter by lazy {
        VideoStudyListAdapter(arrayListOf()).apply {
            //点击事件
            setOnItemClickListener { _, _, position ->
                val activityOrder = data[position]
                // The page URL carries the course id, the cached access token and the course state
                // as query parameters.
                BrowserActivity.open(mActivity, "https://web.taxi.example/#/pages/training/index?id=${activityOrder.id}&accessToken=${Caches.accessToken}&state=${activityOrder.state}","培训详情")
            }
        }
    }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "司机培训")
        binding.rvMessageList.adapter = videoStudyListAdapter
        val emptyView = View.inflate(mActivity, R.layout.item_empty_all, null)
        // The !! throws if the empty layout has no tv_content view.
        emptyView.findViewById<TextView>(R.id.tv_content)!!.text = "暂无培训任务"
        videoStudyListAdapter.setEmptyView(emptyView)
    }

    override fun needRefreshData() {
        viewModel.driverTrainCourseList()
    }

    override fun observerData() {
        viewModel.driverTrainCourseListInfo.observe(this) {
            // Only a success handler is passed here, and its list replaces the whole adapter
            // content.
            parseState(it, { list ->
                videoStudyListAdapter.setList(list)
            })
        }
    }
}
