// Stand-in for NiceSpinner (org.angmarch.views): a TextView showing the selected item; a tap opens a
// plain list popup, and picking a row (or selectItem) selects it and tells the listener.
package org.angmarch.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView

class NiceSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    private var items: List<*> = emptyList<Any>()
    private var listener: OnSpinnerItemSelectedListener? = null
    var selectedIndex = 0
        private set

    init {
        setOnClickListener { showPopup() }
    }

    fun attachDataSource(list: List<*>) {
        items = list
        selectedIndex = 0
        text = items.firstOrNull()?.toString() ?: ""
    }

    fun setOnSpinnerItemSelectedListener(listener: OnSpinnerItemSelectedListener?) {
        this.listener = listener
    }

    fun getItemAtPosition(position: Int): Any? = items[position]

    fun selectItem(position: Int) {
        selectedIndex = position
        text = items[position].toString()
        listener?.onItemSelected(this, this, position, position.toLong())
    }

    private fun showPopup() = ListPopupWindow(context).apply {
        setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { it.toString() }))
        anchorView = this@NiceSpinner
        setOnItemClickListener { _, _, position, _ ->
            dismiss()
            selectItem(position)
        }
        show()
    }
}

fun interface OnSpinnerItemSelectedListener {
    fun onItemSelected(parent: NiceSpinner, view: View, position: Int, id: Long)
}
