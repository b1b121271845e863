package unnamed

import android.util.Log
import androidx.fragment.app.Fragment
import com.lepin.common.ext.mmkvDecodeString
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.params.AlarmRecordParams
import com.lornetix.network.APP_SERVICE

/**
 * Reports an emergency call ([phone]: "110", "120", "122") for [orderId] with the driver's last
 * known place. Callers await it before dialling; a failed report is logged and the call goes on.
 */
suspend fun Fragment.insertAlarmRecord(phone: String, orderId: String?) {
    val params = AlarmRecordParams(
        alarmCityCode = mmkvDecodeString("lastAdCode"),
        alarmPoint = mmkvDecodeString("lastLocation").toSwapLatLng(),
        alarmLocation = mmkvDecodeString("lastAddress"),
        alarmPhoneNum = phone,
        orderId = orderId
    )
    try {
        val response = APP_SERVICE.insertAlarmRecord(params)
        if (!response.isSuccess) Log.e("insertAlarmRecord", "alarm $phone not recorded: ${response.msg}")
    } catch (e: Exception) {
        Log.e("insertAlarmRecord", "alarm $phone not recorded", e)
    }
}
