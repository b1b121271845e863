package com.lornetix.ui.fragment.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.lornetix.R
import com.lornetix.model.HelpExplainInfo

/** 帮助中心常见问题：每组是一个问题，展开后是它的解答 */
class ExplainAdapter(private val list: ArrayList<HelpExplainInfo>?) : BaseExpandableListAdapter() {

    override fun getGroupCount() = list?.size ?: 0

    override fun getChildrenCount(groupPosition: Int) = 1

    override fun getGroup(groupPosition: Int): HelpExplainInfo = list!![groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): String? = getGroup(groupPosition).content

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View =
        text(convertView, parent, R.layout.item_help_explain_group, R.id.tv_title, getGroup(groupPosition).title)

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View =
        text(convertView, parent, R.layout.item_help_explain_child, R.id.tv_content, getChild(groupPosition, childPosition))

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

    private fun text(convertView: View?, parent: ViewGroup, layout: Int, id: Int, text: String?): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)
        view.findViewById<TextView>(id)!!.text = text
        return view
    }
}
