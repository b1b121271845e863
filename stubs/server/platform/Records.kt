// Part of the platform stand-in (see PlatformServer.kt): the in-memory records (drivers, cars, orders, wallet, notices, messages, rules, settings) that its handlers answer from.
package platform

import java.util.Calendar
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

// In-memory records of the platform stand-in. A run or test seeds them with plain calls
// (server.db.drivers += Driver(...)); the handlers read and change them.

private var lastId = 1000L
@Synchronized fun nextId(): String = (++lastId).toString()

data class Driver(
    var phone: String,
    var password: String,
    var userId: String = nextId(),
    var token: String? = null,
    var authStatus: Int = 4,                 // 1 registered, not yet approved; 4 approved
    var businessTypes: String = "4",         // "4", "1,4"...
    var realName: String? = null,
    var sex: Int? = 1,
    var idcardNumber: String? = null,
    var licenseNumber: String? = null,
    var levelTitle: String? = null,
    var deviceImei: String? = null,          // device of the last updateDriver; null = none recorded
    var jpushId: String? = null,
    var appVersion: String? = null,
    var phoneModel: String? = null,
    var queryVersion: Int = 0,               // agreement version still to accept (0 = none)
    var loginFace: Boolean = false,          // login needs a face check
    var dutyFace: Boolean = false,           // going on duty needs a face check
    var licenseValid: Boolean = true,
    var healthSign: String = "0",            // "0" none, "1" required, "2" asked for
    var healthSignedDay: Int? = null,
    var illegalReason: String? = null,       // "1" abnormal, "2" failed, "3" in review
    var docStatus: Int = 1,                  // status of each document (id card, licences, insurance)
    var carId: String? = null,               // bound car
    var onDuty: Boolean = false,
    var dutySince: Long? = null,
    var dutySeconds: Long = 0,
    var location: String? = null,            // "lng,lat"
    var address: String? = null,
    var expressMode: MutableMap<String, String?> = mutableMapOf(
        "realTimeSwitch" to "1", "futureTimeSwitch" to "1", "downListenSwitch" to "1", "planeListenSwitch" to "1",
        "trainListenSwitch" to "1", "preferentialSwitch" to "1", "hitchedModelSwitch" to "2"),
    var taxiMode: MutableMap<String, String?> = mutableMapOf(
        "realTimeSwitch" to "1", "taxiDispatchMode" to "2", "futureTimeSwitch" to "1",
        "planeListenSwitch" to "1", "trainListenSwitch" to "1"),
    var acceptRegions: MutableSet<String> = mutableSetOf(),
    var balance: Double = 0.0,
    var waitBalance: Double = 0.0,
    var alipayAccount: String? = null,       // bound withdrawal account
    var alipayName: String? = null,
)

data class Car(
    var carId: String = nextId(),
    var driverId: String,
    var plateNo: String,
    var brand: String? = null,
    var series: String? = null,
    var seatNum: String? = "5",
    var vehicleColor: String? = null,
    var carTypeName: String? = null,
    var authStatus: String = "2",            // 0 to certify, 1 pre-certified, 2 certified
    var verifyState: Int? = 1,               // car examination: null none, 0 in review, 1 passed, 2 failed
    var rejectReason: String? = null,
    var verifyUrl: String? = null,           // photo of the last examination sent
    var verifyTime: Long = System.currentTimeMillis(), // start of the current examination task
)

data class Order(
    var id: String = nextId(),
    var businessId: String = "4",
    var status: Int = 100,                   // 100 open, 200 taken, 210 going to start, 220 at start, 300 in trip,
                                             // 301 at end, 310 bill sent, 400 paid, 500 cancelled
    var driverId: String? = null,
    var startLocation: String = "",
    var startPoint: String = "",             // "lng,lat"
    var endLocation: String = "",
    var endPoint: String = "",
    var cityCode: String? = null,
    var adCode: String? = null,
    var startCityName: String? = null,
    var endCityName: String = "",
    var orderType: Int = 1,                  // 4/5 airport pick-up/drop-off, 8/9 station
    var startPretime: Long = 0,
    var createTime: Long = System.currentTimeMillis(),
    var finishTime: Long = 0,
    var totalFee: Double = 0.0,
    var driverFee: Double? = null,           // null = totalFee
    var passengerPhone: String = "",
    var userName: String? = null,
    var contactsPhone: String? = null,       // set for an order booked for someone else
    var needVerify: Boolean = false,         // passenger asks for the phone-suffix check
    var suffixChecked: Boolean = false,
    var highSpeedService: Int = 0,
    var flightNo: String? = null,
    var remark: String? = null,
    var reason: String? = null,              // cancel reason
    var cancelType: String? = null,          // who cancelled: "1" passenger, "2" driver, null system
    var reassignReason: String? = null,      // the driver asked for a reassignment (taxi)
    var ignoredBy: MutableSet<String> = mutableSetOf(),
) {
    val fee get() = driverFee ?: totalFee
}

data class Notice(
    var noticeDriverId: Int,
    var noticeTitle: String,
    var noticeContent: String = "",
    var noticeType: String = "1",
    var noticeTypeName: String = "系统通知",
    var publishTime: String = "",
    var homePage: Boolean = true,
    var isForce: Int = 0,
    var readBy: MutableSet<String> = mutableSetOf(),
)

data class Course(var id: String = nextId(), var title: String, var content: String = "", var isForce: Int = 0,
                  var homePage: Boolean = true, var doneBy: MutableSet<String> = mutableSetOf())

/** Same field names as the app's AdvertList. */
data class Advert(var id: String = nextId(), var advertType: String? = "1", var linkAddress: String? = null,
                  var pictureAddress: String? = null, var showNum: String? = "1")

/** kind: "reward" (driverRewardActive), "free" (activeDriverFree), "invite" (driverInviteActive). */
data class Activity(var activeId: String = nextId(), var kind: String = "reward", var activeType: String = "1",
                    var activeName: String = "", var progressDesc: String? = null, var activeStatus: String = "0",
                    var beginTime: Long? = null, var endTime: Long? = null, var cityCode: String? = null,
                    var cityName: String? = null, var content: String = "", var conditions: List<String> = emptyList())

data class Region(var regionCode: String, var regionName: String, var cityCode: String? = null)

data class WalletRecord(var id: String = nextId(), var driverId: String, var payTypeId: Int, var amount: Double,
                        var orderId: String? = null, var title: String = "", var time: Long = System.currentTimeMillis())

data class Withdrawal(var id: String = nextId(), var driverId: String, var amount: Double, var status: Int = 0,
                      var account: String? = null, var name: String? = null, var time: Long = System.currentTimeMillis(),
                      var hitch: Boolean = false)

data class Message(var id: String = nextId(), var driverId: String, var orderId: String? = null, var content: String,
                   var fromDriver: Boolean = false, var read: Boolean = false, var time: Long = System.currentTimeMillis())

/** A hitch grab rule: field names of the app's HitchGrabDriverRule, kept as a map. */
data class GrabRule(var id: Int, var driverId: String, var fields: MutableMap<String, Any?> = mutableMapOf(), var status: Int = 0)

/** An emergency call reported before dialling (alarm/record/insertAlarmRecord). */
data class Alarm(var driverId: String, var phone: String, var orderId: String?, var cityCode: String?, var point: String?,
                 var location: String?, var time: Long)

/** A help-centre question and its answer; businessId "" shows for every business. */
data class Question(var title: String, var content: String, var businessId: String = "")

/** A complaint category (parentId null) or one of its cases; modelType "1" about an order, "2" not. */
data class WorkOrderType(var id: String = nextId(), var name: String, var parentId: String? = null, var modelType: String = "2")

/** A complaint a driver filed; status 0 pending, 1 in hand, 2 done. */
data class WorkOrder(var id: Int, var driverId: String, var typeId: String, var content: String, var phone: String,
                     var orderId: Int? = null, var cityCode: String? = null, var pictureUrls: List<String> = emptyList(),
                     var status: Int = 0, var time: Long = System.currentTimeMillis())

data class SmsCode(val phone: String, val type: Int, val code: String, val sentAt: Long, var used: Boolean = false)

/** The latest app version that the update check compares with. */
data class AppVersion(var versionCode: Int = 1, var versionName: String = "1.0.0", var appKey: String? = null,
                      var force: Boolean = false, var modifyContent: String = "", var downloadUrl: String = "",
                      var apkSize: Long = 0, var apkMd5: String = "", var uploadTime: String = "")

data class Settings(
    var servicePhone: String = "400-000-0000",
    var latest: AppVersion = AppVersion(),
    var businessNames: MutableMap<String, String> = mutableMapOf("1" to "顺风车", "2" to "城际", "3" to "出租车", "4" to "快车", "5" to "包车"),
    var cancelReasons: MutableList<String> = mutableListOf("乘客要求取消", "联系不上乘客", "车辆故障"),
    var minWithdraw: Double = 1.0,
    var maxWithdraw: Double = 5000.0,
)

class Records {
    val drivers = mutableListOf<Driver>()
    val cars = mutableListOf<Car>()
    val orders = mutableListOf<Order>()
    val notices = mutableListOf<Notice>()
    val courses = mutableListOf<Course>()
    val adverts = mutableListOf<Advert>()
    val activities = mutableListOf<Activity>()
    val regions = mutableListOf<Region>()
    val walletRecords = mutableListOf<WalletRecord>()
    val withdrawals = mutableListOf<Withdrawal>()
    val messages = mutableListOf<Message>()
    val grabRules = mutableListOf<GrabRule>()
    val hitch = HitchRecords()
    val smsCodes = mutableListOf<SmsCode>()
    val alarms = mutableListOf<Alarm>()
    val questions = mutableListOf<Question>()
    val workOrderTypes = mutableListOf<WorkOrderType>()
    val workOrders = mutableListOf<WorkOrder>()
    /** (phone, sms type) pairs whose code was checked and not yet used by the step it opens. */
    val verified = mutableSetOf<Pair<String, Int>>()
    /** Face-check ids handed out (certifyId → phone); the face check stand-in or a test decides. */
    val certifyIds = mutableMapOf<String, String>()
    val settings = Settings()
    val charter = CharterRecords()
    val intercity = IntercityRecords()

    fun driver(phone: String) = drivers.find { it.phone == phone }
    fun driverById(id: String?) = drivers.find { it.userId == id }
    fun order(id: String?) = orders.find { it.id == id }
    fun car(d: Driver) = cars.find { it.carId == d.carId }
}

/** Straight-line distance in km between two "lng,lat" points, null if one is missing. */
fun distanceKm(a: String?, b: String?): Double? {
    val p = a?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 } ?: return null
    val q = b?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 } ?: return null
    fun rad(d: Double) = Math.toRadians(d)
    val h = sin(rad(q[1] - p[1]) / 2).pow(2) + cos(rad(p[1])) * cos(rad(q[1])) * sin(rad(q[0] - p[0]) / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(h))
}

fun dayOf(millis: Long): Int = Calendar.getInstance().run { timeInMillis = millis; get(Calendar.YEAR) * 1000 + get(Calendar.DAY_OF_YEAR) }

fun round1(v: Double) = Math.round(v * 10) / 10.0
fun money(v: Double) = String.format("%.2f", v)

/** The app's OrderInfo fields (every non-null one of them is filled). */
fun Order.info(db: Records, driver: Driver? = null): Map<String, Any?> {
    val km = distanceKm(startPoint, endPoint)?.let(::round1)
    val phone = contactsPhone ?: passengerPhone
    return mapOf(
        "id" to id, "orderId" to id, "driverId" to driverId, "inviteId" to "", "userOrderId" to id,
        "driverOrderId" to id, "driverOrder" to "", "advancePaymentState" to 0, "startPretime" to startPretime,
        "endPretime" to 0L, "createTime" to createTime, "finishTime" to finishTime, "businessId" to businessId,
        "orderStatus" to status, "sysName" to (db.settings.businessNames[businessId] ?: ""), "cancelFeeDesc" to "",
        "cancelFee" to 0.0, "driveDistance" to (km?.toString() ?: ""), "fixedPriceType" to "0", "orderType" to orderType,
        "payType" to null, "highSpeedService" to highSpeedService, "remark" to remark, "startPoint" to startPoint,
        "endPoint" to endPoint, "startLocation" to startLocation, "endLocation" to endLocation, "userName" to userName,
        "userPhone" to passengerPhone, "passengerPhone" to passengerPhone, "realPhoneSuffix" to phone.takeLast(4),
        "phoneSuffix" to phone.takeLast(4), "totalFee" to totalFee, "driverFee" to fee, "orderAssignStatus" to 0,
        "reason" to reason, "cancleType" to cancelType, "cancleReason" to reason,
        "reassignmentApplyStatus" to if (reassignReason != null) "1" else "", "auditStatus" to "", "isProxy" to if (contactsPhone != null) 1 else 0,
        "orderContacts" to contactsPhone?.let { mapOf("contactsPhone" to it) }, "estimateFee" to money(totalFee),
        "estimateDistance" to km?.toString(), "freeFlag" to false, "flightNo" to flightNo,
        "driverToStartDistance" to distanceKm(driver?.location, startPoint)?.let(::round1),
        "startCityName" to startCityName, "endCityName" to endCityName, "message" to emptyList<String>(),
        "hitchedPercent" to 0, "hitchOrderType" to 0,
    )
}
