/*
 * On click, navigates to hitchMessageIMDetailsFragment with the fragment's orderId under the key
 * orderId; a null id is put in the bundle as null.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View
import androidx.core.os.bundleOf
import com.lornetix.R
import com.lornetix.ext.navi

internal class MessageClickListener(
  private val fragment: HitchTravelFragment
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    fragment.navi(R.id.hitchMessageIMDetailsFragment, bundleOf("orderId" to fragment.orderId))
  }
}
