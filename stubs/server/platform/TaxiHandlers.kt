// Part of the platform stand-in (see PlatformServer.kt): the taxi endpoints (unfinished orders, trip steps, cancel, reassignment, navigation reports, order chat).
package platform

// Taxi: unfinished orders, the trip (200 taken → startTravel 210 → arriveStart 220 → receivePassenger
// 300 → arriveEnd 301 → preparePayment 310 → passenger pays 400), the driver's cancel (limited per
// day) and reassignment request, navigation reports and the chat with the passenger of an order.

/** Cancels a taxi driver may make a day. */
const val TAXI_CANCELS_PER_DAY = 3

private fun Call.taxiOrder(id: String? = arg("orderId")): Order =
    db.order(id)?.takeIf { it.businessId == "3" && it.driverId == driver.userId } ?: refuse("订单不存在")

private fun Call.cancelsLeft() = TAXI_CANCELS_PER_DAY - db.orders.count {
    it.businessId == "3" && it.driverId == driver.userId && it.cancelType == "2" && dayOf(it.finishTime) == dayOf(now)
}

/** The chat of an order as the app's TaxiImMessageList ("1" = sent by the driver). */
private fun Message.imInfo(o: Order) = mapOf("id" to id.toInt(), "orderId" to orderId, "channelOrder" to o.id,
    "msgId" to id, "driverId" to driverId, "userId" to o.passengerPhone, "sendType" to if (fromDriver) "1" else "2",
    "msgType" to "1", "msgContent" to content, "readFlag" to if (read) "1" else "0", "createTime" to time)

fun PlatformServer.taxiHandlers() {
    get("taxiOrder/unfinishOrder") {
        db.orders.filter { it.businessId == "3" && it.driverId == driver.userId && it.status in 200 until 400 }.map { it.info(db, driver) }
    }
    post("taxiOrder/startTravel") { step("3", 200, 210); null }
    post("taxiOrder/arriveStart") { step("3", 210, 220); null }
    get("taxiOrder/verify") { taxiOrder().let { it.needVerify && !it.suffixChecked } }
    post("taxiOrder/verifyPhoneSuffix") {
        val o = taxiOrder()
        if (need("phoneSuffix") != (o.contactsPhone ?: o.passengerPhone).takeLast(4)) refuse("手机尾号不正确")
        o.suffixChecked = true
        null
    }
    post("taxiOrder/receivePassenger") {
        val o = taxiOrder()
        if (o.needVerify && !o.suffixChecked) refuse("请先验证乘客手机尾号")
        step("3", 220, 300)
        null
    }
    post("taxiOrder/arriveEnd") { step("3", 300, 301).also { it.finishTime = now }.let { money(it.fee) } }
    post("taxiOrder/preparePayment") {
        val extras = listOf("tollFee", "parkingFee", "otherFee").sumOf { name ->
            arg(name)?.toDoubleOrNull()?.also { if (it < 0) refuse("费用不能为负") } ?: 0.0
        }
        val o = step("3", 301, 310)
        o.totalFee += extras
        o.driverFee = o.driverFee?.plus(extras)
        null
    }
    get("taxiOrder/driverReasonList") { db.settings.cancelReasons.map { mapOf("cancelReason" to it) } }
    get("taxiOrder/cancelRisk/{orderId}") {
        val o = taxiOrder()
        mapOf("remaining" to cancelsLeft().toString(), "isSuccess" to (o.status in 200..220))
    }
    post("taxiOrder/cancelOrder") {
        val o = taxiOrder()
        if (o.status !in 200..220) refuse("当前状态无法取消")
        val reason = need("reason")
        if (cancelsLeft() <= 0) refuse("今日取消次数已用完")
        arg("point")?.let { driver.location = it }
        arg("address")?.let { driver.address = it }
        o.status = 500
        o.reason = reason
        o.cancelType = "2"
        o.finishTime = now
        null
    }
    post("taxiOrder/driverNavigation") {
        val o = taxiOrder()
        if (o.status !in 200 until 301) refuse("订单不在行程中")
        null
    }
    get("orderReassignment/reasonList") { db.settings.cancelReasons.toList() }
    post("orderReassignment/submit") {
        val o = db.order(arg("orderId"))?.takeIf { it.driverId == driver.userId } ?: refuse("订单不存在")
        if (o.status !in 200..220) refuse("当前状态无法改派")
        if (o.reassignReason != null) refuse("已申请改派")
        o.reassignReason = need("reason")
        null
    }

    get("orderMessage/list") {
        val o = taxiOrder()
        db.messages.filter { it.orderId == o.id }.sortedBy { it.time }.map { it.imInfo(o) }
    }
    get("orderMessage/read") {
        val o = taxiOrder()
        db.messages.filter { it.orderId == o.id && !it.fromDriver }.forEach { it.read = true }
        true
    }
    get("orderMessage/unReadFlag") { taxiOrder().let { o -> db.messages.any { it.orderId == o.id && !it.fromDriver && !it.read } } }
    post("orderMessage/add") {
        val o = taxiOrder()
        if (o.status !in 200 until 400) refuse("行程已结束，无法发送消息")
        val text = need("msgContent")
        Message(driverId = driver.userId, orderId = o.id, content = text, fromDriver = true, time = now).also { db.messages += it }.id
    }
}

/** The passenger of an order writes to its driver: the message is kept and the driver told (event 500). */
fun PlatformServer.passengerWrites(orderId: String, text: String): Int {
    val o = synchronized(this) {
        val o = db.order(orderId) ?: error("no order $orderId")
        db.messages += Message(driverId = o.driverId ?: "", orderId = o.id, content = text, time = clock())
        o
    }
    return push(o, 500, text)
}
