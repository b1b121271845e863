/*
 * Shows a centered banner of advert images passed in through the arguments, and opens a tapped
 * image's link in BrowserActivity. newInstance stores the list under the key that initialize reads
 * back, so the dialog must be created through it. initialize sets the indicator, binds the images
 * and wires the close button, and onDestroy releases the banner.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.notFastClick
import com.lepin.common.imageloader.load
import com.lornetix.databinding.DialogAdvertBinding
import com.lornetix.model.AdvertList
import com.lornetix.ui.activity.BrowserActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class AdvertDialog : BaseDialogFragment<DialogAdvertBinding>() {


    override fun initialize() {

        // Touching outside does not close the dialog, so it closes only through the close icon or
        // back navigation.
        dialog?.setCanceledOnTouchOutside(false)

        val couponsList = requireArguments().getParcelableArrayList<AdvertList>("couponsList")
        // The page indicator is shown only when there are two or more adverts; it is hidden for a
        // null list or a single advert.
        binding.indicator.visibility = if (couponsList != null && couponsList.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.banner.setAdapter(object : BannerImageAdapter<AdvertList>(couponsList) {

            override fun onBindView(
                holder: BannerImageHolder?,
                data: AdvertList?,
                position: Int,
                size: Int
            ) {
                holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
                holder?.imageView?.load(data?.pictureAddress)
            }
        }).setOnBannerListener { _, position ->
            if (couponsList?.get(position)?.linkAddress.isNotNullAndEmpty()) {
                // Tapping an advert whose link is null or empty does nothing.
                BrowserActivity.open(requireActivity(), couponsList?.get(position)?.linkAddress.toString())
            }
        }

        // Passing false keeps the layout's own indicator view rather than adding it into the
        // banner.
        binding.banner.setIndicator(binding.indicator, false)

        binding.ivClose.notFastClick {
            dismiss()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.banner.destroy()
    }

    companion object {
        fun newInstance(couponsList: List<AdvertList>): AdvertDialog {
            return AdvertDialog().apply {
                arguments = bundleOf(
                    "couponsList" to couponsList
                )
            }
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

}
