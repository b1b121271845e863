// Stand-in for android-zxingLibrary's CodeUtils (com.uuzuche.lib_zxing.activity): encodes a QR code
// with zxing core into a Bitmap, with the logo (if any) in the middle.
package com.uuzuche.lib_zxing.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object CodeUtils {
    @JvmStatic fun createImage(text: String, width: Int, height: Int, logo: Bitmap?): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val w = matrix.width
        val h = matrix.height
        val pixels = IntArray(w * h) { if (matrix[it % w, it / w]) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        if (logo != null) Canvas(bitmap).drawBitmap(logo, null, RectF(w * 0.4f, h * 0.4f, w * 0.6f, h * 0.6f), null)
        return bitmap
    }
}
