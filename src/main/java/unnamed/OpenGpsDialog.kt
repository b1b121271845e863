package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog

/** When GPS is off, asks the driver to turn it on and offers the location settings. */
fun showOpenGpsDialog(activity: Activity) {
    val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return
    AlertDialog.Builder(activity)
        .setTitle("未开启定位")
        .setMessage("接单和导航需要准确的位置，请打开手机的GPS定位服务。")
        .setNegativeButton("取消", null)
        .setPositiveButton("去开启") { _, _ ->
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        .show()
}
