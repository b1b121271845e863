package com.lornetix.ui.fragment.user

import com.lepin.common.network.state.ResultState

/** Fills the list with the passenger orders of the last successful getUserOrderListByDriverOrder answer. */
internal fun orderListSuccess(fragment: HitchOrderListFragment) {
    val state = fragment.viewModel.getUserOrderListByDriverOrderInfo.value as? ResultState.Success ?: return
    fragment.travelOrderAdapter.setList(state.data)
}
