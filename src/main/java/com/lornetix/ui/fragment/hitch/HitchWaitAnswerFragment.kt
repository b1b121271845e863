/*
 * Screen a driver sees while a hitch trip waits for passengers. initialize sets up the toolbar,
 * buttons and passenger list, and registers the fragment with MessageManager as an order listener.
 * onDestroy removes it, so the two calls must stay paired. observerData turns each successful
 * hitchGetDriverOrderInfo result into the time and route text. It also binds the edit and
 * republish buttons to that result.
 */
package com.lornetix.ui.fragment.hitch

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchWaitAnswerBinding
import com.lornetix.ext.convert2PopularDate
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.model.CancelOrderBody
import com.lornetix.model.HitchTripQuery
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.HitchWaitPassengerAdapter
import com.lornetix.viewmodel.HitchViewModel
import java.util.Date

class HitchWaitAnswerFragment :
  AppFragment<FragmentHitchWaitAnswerBinding, HitchViewModel>(), OrderMessageListener {

  private var waitPassengerAdapter: HitchWaitPassengerAdapter? = null
  /**
   * Defaults to true only when arguments is null; Bundle.getBoolean returns false for a missing
   * key.
   */
  private val back by lazy { arguments?.getBoolean("back") ?: true }
  private val id by lazy { arguments?.getString("id") }
  var orderInfo: HitchTripQuery? = null
  override fun initialize() {
    binding.layoutToolbar.toolbar.initToolbar(mActivity, "顺路订单")
    MessageManager.getInstance().addOrderListener(this)
    binding.btnOrderGrabbing.notFastClick {
        navi(R.id.hitchSelfFragment)
    }
    binding.btnCancelOrder.notFastClick {
      val body = CancelOrderBody()
      // toInt throws NumberFormatException if id is not numeric; a null id leaves body.id null.
      body.id = id?.toInt()
    }
    waitAdapter()
  }

  override fun observerData() {
    viewModel.hitchGetDriverOrderInfo.observe(this) { res ->
      parseState(res, { info ->
        this.orderInfo = info
        // A missing start time falls back to 0L, which is the epoch start.
        val long = info?.startPretime ?: 0L
        val date = Date(long)
        // %tR formats as 24-hour HH:mm (e.g. 14:05) after the date prefix; a null maxPassengerNum
        // is concatenated as "null".
        binding.tvTime.text = String.format(date.convert2PopularDate() + "%tR", date) + "  "+info?.maxPassengerNum+"人"
        binding.tvAddress.text = info?.startLocation.toString()+" → "+info?.endLocation
        // Listeners are rebound on every emission, so a click always carries the latest info.
        binding.btnEdit.notFastClick {
            navi(R.id.hitchEditTripFragment, bundleOf("driver_order_info" to info))
        }
        binding.btnRepublish.notFastClick {
            navi(R.id.hitchEditTripFragment, bundleOf("driver_order_info" to info))
        }
      })
    }
  }

  private fun waitAdapter() {
    // Starts with no data; the click handler ignores which item was tapped.
    waitPassengerAdapter = HitchWaitPassengerAdapter(null).apply {
      setOnItemClickListener { _, _, _ ->
          navi(R.id.hitchInviteFragment)
      }
    }
    binding.rvHitchOrder.adapter = waitPassengerAdapter
  }

  override fun needRefreshData() {

  }

  override fun onMessageReceived(msg: Message?) {
    // The listener stays registered while this fragment sits in the back stack, so messages are
    // acted on only when this destination's label is current.
    if (findNavController().currentDestination?.label == "HitchWaitAnswerFragment"){
      // No event is handled on this screen yet
      when(msg?.event) {

      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    MessageManager.getInstance().removeOrderListener(this)
  }
}
