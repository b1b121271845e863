/*
 * Lets a user join hitch as a driver. Tapping join calls applyHitch. On success, driverUserInfo is
 * called and its result is cached in Caches.driverInfo. It navigates to the driver screen only
 * when the business type contains "1". Either request failing shows its errorMsg as a toast.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentJoinHitchBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.util.Caches
import com.lornetix.viewmodel.HitchViewModel

class JoinHitchFragment : AppFragment<FragmentJoinHitchBinding, HitchViewModel>() {


  override fun initialize() {
    binding.layoutToolbar.toolbar.initToolbar(mActivity, "顺风车")
    binding.btnJoin.notFastClick {
      viewModel.applyHitch()
    }
  }

  override fun observerData() {
    viewModel.applyHitchInfo.observe(this, { resultState ->
      parseState(resultState, {
        // Driver info is fetched only after the application succeeds, so the cache reflects the
        // new state.
        viewModel.driverUserInfo()
      }, {
        Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
      })
    })
    viewModel.driverInfo.observe(this, { resultState ->
      parseState(resultState, {
        Caches.driverInfo = it
        // A null value or one without "1" still updates the cache, but the screen stays put with
        // no message.
        if (Caches.driverInfo?.driverBusinessType?.contains("1") == true) {
          Toast.makeText(requireActivity(), "加入成功", Toast.LENGTH_SHORT).show()
          navi(R.id.hitchDriverFragment)
        }
      }, {
        Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()

      })
    })
  }

}
