/*
 * Phone button click: it stores the order's userPhone (null when info is null) in the fragment
 * before requesting orderCall, so both call result handlers can fall back to it.
 */
package com.lornetix.ui.fragment.taxi

import android.view.View
import com.lornetix.model.OrderInfo
import kotlin.jvm.internal.Lambda

internal class TaxiTravelPhoneClick(private val fragment: TaxiTravelFragment,private val info: OrderInfo?) : Lambda<Unit>(1), (View) -> Unit
{
	override fun invoke(it: View)
	{
		fragment.userPhone = info?.userPhone
		fragment.viewModel.orderCall(fragment.orderId, info?.userPhone)
	}
}
