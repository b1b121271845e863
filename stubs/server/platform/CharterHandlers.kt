// Part of the platform stand-in (see PlatformServer.kt): chartered service settings, packages, trip and cancel; the intercity trip and its passenger orders (endpoints below).
package platform

import com.google.gson.JsonArray

// Chartered (包车) service: the driver's service settings (photos, labels, review), hourly/daily
// packages, the chartered trip from confirmation to completion (with odometer photos) and its
// cancellation. Intercity (城际): the driver's current trip (班次), its passenger orders, reassigning
// a passenger order, the passenger's rating.

/** The chartered part of an order of business "5" (the order itself is in Records.orders). */
data class CharterTrip(
    var orderId: String,
    var productId: String? = null,
    var productType: Int = 1,                // 1 hourly, 2 daily
    var productCount: String = "4",          // hours or days
    var kilometer: String? = "60",           // kilometres included (hourly)
    var productTitle: String = "",
    var crossCity: Boolean = false,
    var confirmBy: Long = 0,                 // the driver confirms before this time
    var photos: MutableMap<String, String> = mutableMapOf(), // photoType ("1" start, "2" end) -> url
    var cancelType: String? = null,          // "1" passenger, "2" driver, else system
    var arriveTime: Long? = null,
)

/** A package the driver offers: price per hour (productType 1) or per day (2). */
data class CharterProduct(
    var productId: String = nextId(),
    var driverId: String,
    var productType: Int = 1,
    var price: Double,
    var crossCityStatus: Int = 2,            // 1 may cross cities, 2 may not
    var days: Int? = null,
    var authStatus: Int = 2,                 // 1 in review, 2 approved, 3 rejected
    var authRemark: String? = null,
    var showStatus: Int = 1,
)

/** The driver's chartered service settings; authStatus 1 in review, 2 approved, 3 rejected. */
data class CharterConfig(
    var driverId: String,
    var photos: List<String> = emptyList(),
    var driverLables: List<String> = emptyList(),
    var serviceLables: List<String> = emptyList(),
    var authStatus: Int = 1,
    var authRemark: String? = null,
)

class CharterRecords {
    val trips = mutableListOf<CharterTrip>()
    val products = mutableListOf<CharterProduct>()
    val configs = mutableListOf<CharterConfig>()
    /** The two label dictionaries (common/sysDicData). */
    val serviceLabels = mutableListOf("接送机", "商务接待", "旅游包车", "婚庆用车")
    val driverLabels = mutableListOf("驾龄十年", "熟悉路线", "普通话标准", "无烟车")

    fun trip(orderId: String?) = trips.find { it.orderId == orderId }
    fun config(driverId: String) = configs.find { it.driverId == driverId }
}

/** An intercity trip (班次) of a driver and the passenger orders it carries. */
data class IntercityTrip(
    var id: String = nextId(),
    var driverId: String,
    var routeId: String = nextId(),
    var startFence: String,
    var endFence: String,
    var status: Int = 200,                   // 200 waiting to leave, 300 on the road, 400 finished
    var orderIds: MutableList<String> = mutableListOf(),
    var passengers: MutableMap<String, Int> = mutableMapOf(), // orderId -> passenger count
    var scores: MutableMap<String, Int> = mutableMapOf(),     // orderId -> the passenger's rating
)

class IntercityRecords {
    val trips = mutableListOf<IntercityTrip>()

    fun trip(id: String?) = trips.find { it.id == id }
    fun tripOf(orderId: String?) = trips.find { orderId in it.orderIds }
}

private val Call.charter get() = db.charter

/** A chartered order of this driver, or a refusal. */
private fun Call.charterOrder(id: String? = arg("orderId")): Pair<Order, CharterTrip> {
    val o = db.order(id)?.takeIf { it.businessId == "5" && it.driverId == driver.userId } ?: refuse("订单不存在")
    return o to (charter.trip(o.id) ?: CharterTrip(o.id).also { charter.trips += it })
}

/** The app's CharterOrderInfo fields. */
fun Call.charterInfo(o: Order, t: CharterTrip): Map<String, Any?> = mapOf(
    "orderId" to o.id, "inviteId" to "", "productId" to t.productId, "cancelReason" to o.reason, "cancelType" to t.cancelType,
    "productType" to t.productType, "charterCrossCityStatus" to if (t.crossCity) 1 else 2,
    "crossCityStatus" to if (t.crossCity) 1 else 2, "tradeStatus" to if (o.status == 400) 1 else 0,
    "productTitle" to t.productTitle, "orderStatus" to o.status, "freeFlag" to 0, "productCount" to t.productCount,
    "kilometer" to t.kilometer, "price" to o.totalFee, "startPretime" to o.startPretime, "confirmTime" to t.confirmBy,
    "startPoint" to o.startPoint, "totalFee" to money(o.totalFee), "endPoint" to o.endPoint,
    "sysName" to db.settings.businessNames["5"], "startLocation" to o.startLocation, "endLocation" to o.endLocation,
    "comment" to null, "remarks" to o.remark, "score" to null, "arriveTime" to t.arriveTime,
    "finishTime" to o.finishTime.takeIf { it > 0 }, "userPhone" to o.passengerPhone,
    "photoList" to t.photos.map { (type, url) -> mapOf("orderId" to o.id, "photoType" to type, "photoUrl" to url) },
)

/** Moves a chartered order one step on: it must be at [from]; the driver's last place is kept. */
private fun Call.charterStep(from: Int, to: Int, photoType: String? = null): String {
    val (o, t) = charterOrder()
    if (o.status != from) refuse("订单状态已变更，请刷新")
    if (photoType != null) {
        if (arg("photoType") != photoType || arg("photoUrl").isNullOrEmpty())
            refuse(if (photoType == "1") "请上传开始照片" else "请上传结束照片")
        t.photos[photoType] = arg("photoUrl")!!
    }
    arg("point")?.let { driver.location = it }
    arg("address")?.let { driver.address = it }
    o.status = to
    if (to == 220) t.arriveTime = now
    if (to == 400) o.finishTime = now
    return "操作成功"
}

/** The strings of a JSON array field of the body. */
private fun Call.strings(name: String): List<String> =
    ((body as? com.google.gson.JsonObject)?.get(name) as? JsonArray)?.map { it.asString }.orEmpty()

private fun CharterProduct.info() = mapOf(
    "productId" to productId, "productType" to productType, "price" to price, "crossCityStatus" to crossCityStatus,
    "days" to days, "productTitle" to if (productType == 1) "小时包车" else "按天包车", "showStatus" to showStatus,
    "authStatus" to authStatus, "authRemark" to authRemark, "lastScheduledTime" to null)

/** The app's OrderInfo of an intercity passenger order, with the trip it belongs to. */
private fun Call.passengerInfo(o: Order, trip: IntercityTrip?) = o.info(db, driver) + mapOf(
    "driverOrder" to (trip?.id ?: ""), "routeId" to trip?.routeId, "passengerNum" to (trip?.passengers?.get(o.id) ?: 1).toString(),
    "goodsNum" to null, "tradeStatus" to if (o.status == 400) 1 else 0, "endPretime" to 0L)

fun PlatformServer.charterHandlers() {
    get("common/sysDicData/{key}") {
        val names = when (params["key"]) {
            "driver_charter_service_lable" -> charter.serviceLabels
            "driver_charter_lable" -> charter.driverLabels
            else -> refuse("字典不存在")
        }
        names.map { mapOf("name" to it, "isCheck" to false) }
    }
    get("charter/driver/configSuccess") { (charter.config(driver.userId)?.authStatus ?: 0).toString() }
    get("charter/driver/configInfo") {
        charter.config(driver.userId)?.run {
            mapOf("photos" to photos, "driverLables" to driverLables, "serviceLables" to serviceLables,
                "authStatus" to authStatus, "authRemark" to authRemark, "id" to driverId)
        }
    }
    post("charter/driver/config") {
        val old = charter.config(driver.userId)
        if (old?.authStatus == 1) refuse("服务设置审核中，无法修改")
        val photos = strings("photos")
        if (photos.isEmpty()) refuse("请上传展示图片")
        if (photos.size > 9) refuse("展示图片不能超过9张")
        val driverLables = strings("driverLables")
        val serviceLables = strings("serviceLables")
        (driverLables - charter.driverLabels.toSet()).firstOrNull()?.let { refuse("标签不存在: $it") }
        (serviceLables - charter.serviceLabels.toSet()).firstOrNull()?.let { refuse("特色服务不存在: $it") }
        charter.configs.remove(old)
        charter.configs += CharterConfig(driver.userId, photos, driverLables, serviceLables)
        "提交成功"
    }
    get("charter/driver/productList") { charter.products.filter { it.driverId == driver.userId }.map { it.info() } }
    post("charter/driver/insertProduct") {
        val price = arg("price")?.toDoubleOrNull() ?: refuse("请输入金额")
        if (price <= 0) refuse("单价不能为0元")
        val type = arg("productType")?.toIntOrNull() ?: refuse("缺少参数productType")
        val cross = arg("crossCityStatus")?.toIntOrNull() ?: 2
        val p = arg("productId")?.let { id -> charter.products.find { it.productId == id && it.driverId == driver.userId } ?: refuse("套餐不存在") }
            ?: CharterProduct(driverId = driver.userId, productType = type, price = price).also { charter.products += it }
        p.price = price
        p.crossCityStatus = cross
        p.authStatus = 1
        p.authRemark = null
        "提交成功"
    }
    get("charter/driverOrder/info") { charterOrder().let { (o, t) -> charterInfo(o, t) } }
    get("charter/driver/refuseOrder") {
        val (o, t) = charterOrder()
        if (o.status != 100) refuse("订单已确认，无法拒绝")
        o.status = 500
        o.reason = "司机拒单"
        t.cancelType = "2"
        "已拒绝"
    }
    post("charter/driverOrder/receivingOrder") {
        val (o, t) = charterOrder()
        if (o.status == 100 && t.confirmBy in 1 until now) refuse("已超过确认时间")
        charterStep(100, 200)
    }
    post("charter/driverOrder/startOrder") { charterStep(200, 210) }
    post("charter/driverOrder/arriveStartingPoint") { charterStep(210, 220) }
    post("charter/driverOrder/startService") { charterStep(220, 300, photoType = "1") }
    post("charter/driverOrder/complete") { charterStep(300, 400, photoType = "2") }
    post("charter/driver/cancelOrder") {
        val (o, t) = charterOrder()
        if (o.status !in 100 until 300) refuse("服务已开始，无法取消")
        val reason = arg("reason")?.takeIf { it.isNotEmpty() } ?: refuse("请选择取消原因")
        o.status = 500
        o.reason = reason
        t.cancelType = "2"
        arg("lastLatng")?.let { driver.location = it }
        "取消成功"
    }

    get("driverOrder/unfinishDriverOrder") {
        db.intercity.trips.find { it.driverId == driver.userId && it.status < 400 }?.let {
            mapOf("id" to it.id, "orderStatus" to it.status.toString(), "orderIds" to it.orderIds,
                "startFenceName" to it.startFence, "endFenceName" to it.endFence, "routeId" to it.routeId)
        }
    }
    get("order/getUserOrderListByDriverOrder") {
        val trip = db.intercity.trip(arg("driverOrderId"))?.takeIf { it.driverId == driver.userId } ?: refuse("班次不存在")
        trip.orderIds.mapNotNull { db.order(it) }.map { passengerInfo(it, trip) }
    }
    post("orderProcess/changeOrder") {
        val o = db.order(arg("orderId"))?.takeIf { it.businessId == "2" && it.driverId == driver.userId } ?: refuse("订单不存在")
        if (o.status >= 300) refuse("乘客已上车，无法改派")
        db.intercity.tripOf(o.id)?.orderIds?.remove(o.id)
        o.driverId = null
        o.status = 100
        "改派成功"
    }
    get("orderScore/{orderId}") {
        val trip = db.intercity.tripOf(params["orderId"])?.takeIf { it.driverId == driver.userId } ?: refuse("订单不存在")
        val score = trip.scores[params["orderId"]] ?: refuse("乘客未评价")
        mapOf("orderId" to params["orderId"], "score" to score)
    }
}
