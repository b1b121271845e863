/*
 * Updates the btnSms icon from the unread-message flag: true shows ic_taxi_im_red, while false or
 * null shows ic_taxi_im, so a missing value is treated as no unread messages.
 */
package com.lornetix.ui.fragment.taxi

import com.lornetix.R
import kotlin.jvm.internal.Lambda

internal class TaxiUnreadMessageHandler(private val fragment: TaxiTravelFragment) : Lambda<Unit>(1), (Boolean?) -> Unit
{
	override fun invoke(it: Boolean?)
	{
		if (it == true) {
			fragment.binding.btnSms.setImageDrawable(fragment.resources.getDrawable(R.mipmap.ic_taxi_im_red))
		} else {
			fragment.binding.btnSms.setImageDrawable(fragment.resources.getDrawable(R.mipmap.ic_taxi_im))
		}
	}
}
