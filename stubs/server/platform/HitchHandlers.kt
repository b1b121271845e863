// Part of the platform stand-in (see PlatformServer.kt): the hitch endpoints (hall, filters, trip steps, own orders, grab rules, listening, chat).
package platform

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

// Hitch (business "1"): the order hall and its filters, taking an order and the trip steps, the
// driver's own orders, grab rules, listening for assigned orders, and the chat with the passenger.
// Trip: 100/120 open → receiveOrder 150 (passenger to prepay) → paid 200 → startOrder 210 →
// startPoint 220 → startService 300 → endService 301 → passenger confirms 400; cancel 500.

/** The hitch fields of an order (business "1") that the shared order record lacks. */
data class Ride(
    var endPretime: Long = 0,                 // latest start the passenger accepts
    var passengerNum: Int = 1,
    var startAdName: String? = null,
    var endCityCode: String? = null,
    var endAdCode: String? = null,
    var endAdName: String? = null,
    var message: MutableList<String> = mutableListOf(),  // the passenger's remark tags
    var hitchOrderType: Int = 1,              // 1: the driver may cancel after the passenger paid
    var phoneExtensionNum: String? = null,
    var ownOrder: Boolean = false,            // opened by the driver (one-key order)
)

/** The hitch part of the records. */
class HitchRecords {
    val rides = mutableMapOf<String, Ride>()      // order id → hitch fields
    val listening = mutableSetOf<String>()        // drivers taking assigned orders
    val noDispatch = mutableSetOf<String>()       // drivers who turned dispatching off
}

fun Records.ride(o: Order) = hitch.rides.getOrPut(o.id) { Ride() }

/** The app's OrderInfo of a hitch order. */
fun Order.hitchInfo(db: Records, driver: Driver?): Map<String, Any?> {
    val r = db.ride(this)
    return info(db, driver) + mapOf(
        "endPretime" to r.endPretime, "passengerNum" to r.passengerNum.toString(), "orderPrice" to money(totalFee),
        "message" to r.message, "hitchOrderType" to r.hitchOrderType, "phoneExtensionNum" to r.phoneExtensionNum,
        "startCity" to cityCode, "endCity" to r.endCityCode, "startAdName" to r.startAdName, "endAdName" to r.endAdName,
        "cancelReason" to reason?.let { mapOf("cancelType" to "1", "cancelReason" to it, "cancelTime" to null) },
    )
}

private fun Call.hitchOrders() = db.orders.filter { it.businessId == "1" }

private fun Call.mine() = hitchOrders().filter { it.driverId == driver.userId }

private fun Call.page(list: List<Order>) = list.drop(((arg("pageNum")?.toIntOrNull() ?: 1) - 1) * (arg("pageSize")?.toIntOrNull() ?: 10))
    .take(arg("pageSize")?.toIntOrNull() ?: 10).map { it.hitchInfo(db, driver) }

/** "1" keeps the orders leaving today (server clock), any other date type all of them. */
private fun Call.ofDate(list: List<Order>) = if (arg("dateType") == "1") list.filter { dayOf(it.startPretime) == dayOf(now) } else list

private fun Call.hitchStep(from: Set<Int>, to: Int): Order {
    val o = db.order(arg("orderId"))?.takeIf { it.businessId == "1" && it.driverId == driver.userId } ?: refuse("订单不存在")
    if (o.status !in from) refuse("订单状态已变更")
    arg("point")?.let { driver.location = it }
    arg("address")?.let { driver.address = it }
    o.status = to
    return o
}

private fun Call.rule(): GrabRule = db.grabRules.find { it.id.toString() == (arg("id") ?: params["id"]) && it.driverId == driver.userId }
    ?: refuse("规则不存在")

/** A rule as the app's HitchGrabDriverRule. */
private fun GrabRule.json() = fields + mapOf("id" to id, "status" to status)

private fun Call.ruleFields(): MutableMap<String, Any?> {
    val b = body as? JsonObject ?: refuse("缺少参数")
    fun text(k: String) = b.get(k)?.takeUnless { it.isJsonNull }?.asString
    if (text("startLocation").isNullOrEmpty() || text("endLocation").isNullOrEmpty()) refuse("请选择起点和目的地")
    val start = b.get("startTime")?.asLong ?: 0
    if (start <= 0 || (b.get("endTime")?.asLong ?: 0) < start) refuse("请选择出发时间")
    if (((b.get("orderTypes") as? JsonArray)?.size() ?: 0) == 0) refuse("请选择抢单类型")
    return b.entrySet().filter { it.key != "id" && it.key != "status" }.associate { it.key to it.value as JsonElement? }.toMutableMap()
}

private fun Call.chatOpen(o: Order) = o.status in 150 until 400

fun PlatformServer.hitchHandlers() {
    // listening for assigned orders
    post("workDriver/startReceive") {
        if ("1" !in driver.businessTypes.split(",")) refuse("您未开通顺风车业务")
        db.hitch.listening += driver.userId
        "开始接单"
    }
    post("workDriver/endReceive") { db.hitch.listening -= driver.userId; "结束接单" }
    get("workDriver/receiveOrderStatus") { driver.userId in db.hitch.listening }
    post("driver/applyHitch") {
        val types = driver.businessTypes.split(",").filter { it.isNotEmpty() }
        if ("1" in types) refuse("您已加入顺风车")
        driver.businessTypes = (types + "1").joinToString(",")
        null
    }

    // the hall, its filters and the driver's orders
    get("hitchOrder/orderList") {
        if ("1" !in driver.businessTypes.split(",")) return@get emptyList<Any>()
        val from = arg("startPretime")?.toLongOrNull()
        val to = arg("endPretime")?.toLongOrNull()
        val found = ofDate(hitchOrders().filter { it.status in listOf(100, 120) && driver.userId !in it.ignoredBy }).filter { o ->
            val r = db.ride(o)
            (arg("startCityCode") == null || o.cityCode == arg("startCityCode")) && (arg("startAdCode") == null || o.adCode == arg("startAdCode")) &&
                (arg("endCityCode") == null || r.endCityCode == arg("endCityCode")) && (arg("endAdCode") == null || r.endAdCode == arg("endAdCode")) &&
                (from == null || o.startPretime >= from) && (to == null || o.startPretime <= to)
        }
        page(when (arg("sortType")) {
            "2" -> found.sortedBy { it.startPretime }
            "3" -> found.sortedByDescending { it.totalFee }
            else -> found.sortedBy { distanceKm(driver.location, it.startPoint) ?: 0.0 }
        })
    }
    get("hitchOrder/cityList") {
        // the cities and districts that open orders start or end in: the routes a filter can pick
        val open = hitchOrders().filter { it.status in listOf(100, 120) }
        val places = open.map { Triple(it.cityCode to it.startCityName, it.adCode, db.ride(it).startAdName) } +
            open.map { val r = db.ride(it); Triple(r.endCityCode to it.endCityName, r.endAdCode, r.endAdName) }
        places.filter { it.first.first != null }.groupBy { it.first }.map { (city, ds) ->
            mapOf("code" to city.first, "name" to city.second,
                "sonList" to ds.filter { it.second != null }.distinctBy { it.second }.map { mapOf("code" to it.second, "name" to it.third) })
        }
    }
    get("hitchOrder/orderDetails") {
        val o = db.order(arg("orderId"))?.takeIf { it.businessId == "1" && (it.driverId == driver.userId || it.status in listOf(100, 120)) }
            ?: refuse("订单不存在")
        o.hitchInfo(db, driver)
    }
    get("hitchOrder/serviceList") {
        // the orders still to carry, grouped by the city they start in
        ofDate(mine().filter { it.status in 150 until 400 }).sortedBy { it.startPretime }.groupBy { it.startCityName }.map { (city, os) ->
            mapOf("cityName" to city, "passengerNum" to os.sumOf { db.ride(it).passengerNum }.toString(),
                "orderNum" to os.size.toString(), "list" to os.map { it.hitchInfo(db, driver) })
        }
    }
    get("hitchOrder/completeList") { page(ofDate(mine().filter { it.status == 400 }).sortedByDescending { it.finishTime }) }
    get("hitchOrder/cancelList") { page(ofDate(mine().filter { it.status == 500 }).sortedByDescending { it.startPretime }) }
    get("hitchOrder/queryPassengerPhone") {
        val o = mine().find { it.id == arg("orderId") } ?: refuse("订单不存在")
        if (o.status !in 150 until 400) refuse("当前订单状态无法联系乘客")
        mapOf("passengerPhone" to (o.contactsPhone ?: o.passengerPhone), "phoneExtensionNum" to db.ride(o).phoneExtensionNum)
    }
    post("hitchOrder/saveHitchOwnOrder") {
        val phone = need("userPhone")
        if (!phone.matches(Regex("1\\d{10}"))) refuse("请输入正确手机号")
        val price = arg("userPrice")?.toDoubleOrNull()?.takeIf { it > 0 } ?: refuse("乘客支付金额不能小于0元")
        val start = arg("startPretime")?.toLongOrNull() ?: refuse("请选择出发时间")
        val o = Order(businessId = "1", status = 150, driverId = driver.userId, passengerPhone = phone, totalFee = price,
            startLocation = need("startShortAddr"), startPoint = "${need("startLongitude")},${need("startLatitude")}",
            endLocation = need("endShortAddr"), endPoint = "${need("endLongitude")},${need("endLatitude")}",
            cityCode = arg("startCityCode"), adCode = arg("startAdCode"), startCityName = arg("startCityName"),
            endCityName = arg("endCityName").orEmpty(), orderType = arg("orderType")?.toIntOrNull() ?: 1, startPretime = start,
            remark = arg("remark"), createTime = now)
        db.orders += o
        db.hitch.rides[o.id] = Ride(endPretime = start + 60_000L * (arg("waitTime")?.toIntOrNull() ?: 0),
            passengerNum = arg("passengerNum")?.toIntOrNull() ?: 1, startAdName = arg("startAdName"), endCityCode = arg("endCityCode"),
            endAdCode = arg("endAdCode"), endAdName = arg("endAdName"), ownOrder = true)
        o.id
    }

    // the trip
    post("hitchOrderProcess/receiveOrder") {
        if ("1" !in driver.businessTypes.split(",")) refuse("您未开通顺风车业务")
        val o = db.order(arg("orderId"))?.takeIf { it.businessId == "1" } ?: refuse("订单不存在")
        if (o.status !in listOf(100, 120) || o.driverId != null) refuse("订单已被抢走")
        o.driverId = driver.userId
        o.status = 150
        null
    }
    post("hitchOrderProcess/startOrder") { hitchStep(setOf(200), 210); null }
    post("hitchOrderProcess/startPoint") { hitchStep(setOf(210), 220); null }
    post("hitchOrderProcess/startService") { hitchStep(setOf(220), 300); null }
    post("hitchOrderProcess/endService") { hitchStep(setOf(300), 301).also { it.finishTime = now }; null }

    // grab rules (at most six a driver)
    get("grabDriverRule/list") { db.grabRules.filter { it.driverId == driver.userId }.sortedBy { it.id }.map { it.json() } }
    get("grabDriverRule/statusNumber") {
        val rules = db.grabRules.filter { it.driverId == driver.userId }
        mapOf("openNumber" to rules.count { it.status == 0 }.toString(), "allNumber" to rules.size.toString())
    }
    get("grabDriverRule/getInfo") { rule().json() }
    post("grabDriverRule/save") {
        if (db.grabRules.count { it.driverId == driver.userId } >= 6) refuse("最多创建6个规则")
        val rule = GrabRule(nextId().toInt(), driver.userId, ruleFields())
        db.grabRules += rule
        rule.id
    }
    post("grabDriverRule/edit") { rule().fields = ruleFields(); null }
    post("grabDriverRule/remove/{id}") { db.grabRules.remove(rule()); null }
    post("grabDriverRule/changeStatus") {
        rule().status = arg("status")?.toIntOrNull()?.takeIf { it in 0..1 } ?: refuse("状态不正确")
        null
    }
    get("grabDriverRule/getDispatch") { driver.userId !in db.hitch.noDispatch }
    get("grabDriverRule/dispatch") {
        if (need("status").toBoolean()) db.hitch.noDispatch -= driver.userId else db.hitch.noDispatch += driver.userId
        null
    }

    // the chat with the passenger of an order
    get("helloMessage/homeRead") { db.messages.any { it.driverId == driver.userId && !it.fromDriver && !it.read } }
    get("helloMessage/check") { chatOpen(mine().find { it.id == arg("orderId") } ?: refuse("订单不存在")) }
    get("helloMessage/detail") {
        val o = mine().find { it.id == arg("orderId") } ?: refuse("订单不存在")
        val chat = db.messages.filter { it.orderId == o.id }.sortedBy { it.time }
        val list = chat.map { m ->
            mapOf("sendType" to if (m.fromDriver) "1" else "2", "type" to "1", "readFlag" to if (m.read) "1" else "0",
                "content" to m.content, "audioDuration" to "", "audioUrl" to "", "mapLatitude" to "", "mapLongitude" to "",
                "mapLongAddress" to "", "mapShortAddress" to "", "createTime" to m.time)
        }
        chat.filter { !it.fromDriver }.forEach { it.read = true }
        mapOf("orderId" to o.id, "nickName" to (o.userName ?: "尾号" + o.passengerPhone.takeLast(4)),
            "readFlag" to 1, "createTime" to (chat.lastOrNull()?.time ?: o.createTime), "hitchOrder" to o.hitchInfo(db, driver), "messageList" to list)
    }
    post("helloMessage/send") {
        val o = mine().find { it.id == arg("orderId") } ?: refuse("订单不存在")
        if (!chatOpen(o)) refuse("当前订单无法发送消息")
        val content = need("content").trim().takeIf { it.isNotEmpty() } ?: refuse("请输入内容")
        Message(driverId = driver.userId, orderId = o.id, content = content, fromDriver = true, time = now).also { db.messages += it }.id
    }
}

/** The passenger prepays a taken order (150 → 200); its driver is told. */
fun PlatformServer.hitchPassengerPays(orderId: String) {
    val o = synchronized(this) { db.order(orderId)?.takeIf { it.status == 150 }?.also { it.status = 200 } ?: error("order $orderId is not waiting for prepay") }
    push(o, 200, "乘客已支付")
}

/** The passenger writes in the chat of an order; its driver hears an IM push. */
fun PlatformServer.hitchPassengerSays(orderId: String, text: String) {
    val o = synchronized(this) {
        db.order(orderId)!!.also { db.messages += Message(driverId = it.driverId!!, orderId = it.id, content = text, time = clock()) }
    }
    push(o, 500, text)
}
