/*
 * Bottom dialog for cancelling a charter order. It lists reasons through CancelReasonsAdapter and,
 * on confirm, sends the checked reason with the last stored address and location to
 * cancelOrderResult. newInstance writes the order id and reason list into companion fields, which
 * initContentView and the confirm handler read later, so both hold whatever the latest newInstance
 * call passed. The caller learns the result through the setOnCancelOrder callback: true after a
 * successful response, false otherwise.
 */
package com.lornetix.ui.dialog

import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.lepin.common.ext.mmkvDecodeString
import com.lornetix.R
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.ui.adapter.CancelReasonsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @Describe 包车取消弹窗
 */
class CharterCancelDialog : BaseBottomDialog() {

    private lateinit var rvReasons: RecyclerView

    override val title: String by lazy { "取消订单" }

    /**
     * Defaults to a no-op, so cancelOrder can call it without a null check.
     */
    private var onCancelOrder: (Boolean) -> Unit = {}

    private var isShowConfirmButton: Boolean = false

    override fun initContentView(view: View) {
        // Views are looked up on the fragment's root view rather than the passed-in one
        rvReasons = this.view?.findViewById<View>(R.id.rv_reasons) as RecyclerView
        val adapter = CancelReasonsAdapter()
        rvReasons.adapter = adapter
        adapter.setList(cancelList)
        (this.view?.findViewById<View>(R.id.btn_no) as Button).onClick { dismiss() }
        (this.view?.findViewById<View>(R.id.btn_yes) as Button).onClick { cancelOrder(orderId, adapter.checkedReason) }
    }



    /**
     * Being suspend works because anko's coroutine onClick runs its handler inside a coroutine.
     */
    private suspend fun cancelOrder(id: String?, reason: String?) {
        // The last address and location come from MMKV under the keys "lastAddress" and
        // "lastLocation"; toSwapLatLng converts the stored location string.
        val params = OrderTravelParams(
            orderId = id,
            lastAddress = "lastAddress".mmkvDecodeString(),
            lastLatng = "lastLocation".mmkvDecodeString().toSwapLatLng(),
            reason = reason,
        )
        // Only the request runs on the IO dispatcher; the code after withContext resumes on the
        // caller's context, where the Toast and dismiss run.
        val response = withContext(Dispatchers.IO) { cancelOrderResult(params) }
        // On failure the dialog stays open so the user can try again, and a toast appears only
        // when the response carries a non-null msg.
        if (response.isSuccess) {
            onCancelOrder(true)
            dismiss()
        } else {
            response.msg?.let { Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show() }
            onCancelOrder(false)
        }
    }



    fun setOnCancelOrder(action: (Boolean) -> Unit): CharterCancelDialog {
        onCancelOrder = action
        return this
    }

    companion object {

        private var cancelList: List<String>? = null
        private var orderId: String? = null

        fun newInstance(id: String?, list: List<String>?): CharterCancelDialog {
            val dialog = CharterCancelDialog()
            orderId = id
            cancelList = list
            dialog.arguments = bundleOf("orderId" to orderId)
            dialog.arguments = bundleOf("cancelList" to cancelList)
            return dialog
        }

    }

    override fun bindContentView(): Int = R.layout.dialog_cancel_order

    /**
     * Returns the flag set through setShowConfirmButton, which stays false unless changed.
     */
    override fun isShowConfirmButton(): Boolean = isShowConfirmButton

    fun setShowConfirmButton(isShowConfirmButton: Boolean) {
        this.isShowConfirmButton = isShowConfirmButton
    }

    override fun onConfirmButtonClick() {

    }
}
