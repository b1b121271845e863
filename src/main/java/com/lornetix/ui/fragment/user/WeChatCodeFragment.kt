/*
 * Renders a QR code image into the page and frees that image's bitmap when the fragment is
 * destroyed. initialize only sets up a transparent toolbar.
 */
package com.lornetix.ui.fragment.user

import android.graphics.Bitmap
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentWechatCodeBinding
import com.lornetix.ext.initToolbar
import com.uuzuche.lib_zxing.activity.CodeUtils
import org.jetbrains.anko.dip

class WeChatCodeFragment : AppFragment<FragmentWechatCodeBinding, BaseViewModel>() {

    private var codeBitmap:Bitmap? = null

    override fun initialize() {
        binding.toolbar.initToolbar(mActivity,"二维码收款", android.R.color.transparent, R.mipmap.ic_back)
    }

    private fun generateCode(driverId: String, driverType: Int?){
         try {
                val orderTypeUrl = when (driverType) {
                                1->{
                                    ""
                                }
                                else->{
                                    ""
                                }
                            }


                // Sizes the image at 200 dip in each dimension, converted to pixels. The bitmap is
                // kept in a field so onDestroy can recycle it.
                codeBitmap = CodeUtils.createImage(orderTypeUrl, mActivity.dip(200), mActivity.dip(200), null)
                binding.ivCode.setImageBitmap(codeBitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips this when no code was ever generated.
        codeBitmap?.recycle()
    }

    private fun updateOrderType(){

    }
}
