package com.lornetix.ui.fragment.user

import com.lepin.common.network.state.ResultState

/** Fills the car list with the cars of the last successful carList answer. */
internal fun carListSuccess(fragment: CarManageFragment) {
    val state = fragment.viewModel.carListInfo.value as? ResultState.Success ?: return
    fragment.carListAdapter.setList(state.data.orEmpty())
}
