package com.lornetix.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lepin.common.ext.notFastClick
import com.lornetix.R

/**
 * A sheet at the bottom of the screen: [title] on top, the subclass's layout
 * ([bindContentView]) below it and, when [isShowConfirmButton], a confirm button that calls
 * [onConfirmButtonClick]. [initContentView] runs once the dialog's view exists.
 */
abstract class BaseBottomDialog : DialogFragment() {

    open val title: String = ""

    @LayoutRes
    abstract fun bindContentView(): Int

    abstract fun initContentView(view: View)

    open fun isShowConfirmButton(): Boolean = false

    open fun onConfirmButtonClick() {}

    fun show(fm: FragmentManager) = show(fm, javaClass.simpleName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.base_bottom_dialog, container, false) as ViewGroup
        root.addView(inflater.inflate(bindContentView(), root, false), 1)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.dialog_title)!!.apply {
            text = title
            isVisible = title.isNotEmpty()
        }
        view.findViewById<View>(R.id.dialog_confirm)!!.apply {
            isVisible = isShowConfirmButton()
            notFastClick { onConfirmButtonClick() }
        }
        initContentView((view as ViewGroup).getChildAt(1))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }
}
