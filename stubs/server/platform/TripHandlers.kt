// Part of the platform stand-in (see PlatformServer.kt): the grab hall (express and taxi) and express trip endpoints.
package platform

// Grab hall (express and taxi) and the express trip: each step moves the order one status on.
// Express: 100 open → grab 200 → startTravel 210 → arriveStart 220 → receivePassenger 300 →
// arriveEnd 301 → preparePayment 310 → passenger pays 400; cancel 500.

private fun Call.wrap(o: Order) = mapOf("order" to o.info(db, driver),
    "content" to db.orders.filter { it.businessId == "4" && it.driverId == driver.userId && it.status in 200 until 400 }.map { it.info(db, driver) })

/** Moves the driver's order of this business from one status to the next. */
fun Call.step(business: String, from: Int, to: Int): Order {
    val o = db.order(arg("orderId"))?.takeIf { it.businessId == business && it.driverId == driver.userId } ?: refuse("订单不存在")
    if (o.status != from) refuse("订单状态已变更")
    arg("lastLatng")?.let { driver.location = it }
    arg("lastAddress")?.let { driver.address = it }
    o.status = to
    return o
}

private fun Call.grab(business: String): Order {
    val d = driver
    if (d.authStatus != 4) refuse("司机未认证")
    if (business !in d.businessTypes.split(",")) refuse("您未开通该业务")
    val o = db.order(arg("orderId"))?.takeIf { it.businessId == business } ?: refuse("订单不存在")
    if (o.status != 100 || d.userId in o.ignoredBy) refuse("订单已被抢走")
    o.driverId = d.userId
    o.status = 200
    return o
}

private fun Call.open(business: String) = db.orders.filter { it.businessId == business && it.status == 100 && driver.userId !in it.ignoredBy }

private fun Call.ignore(business: String): Any? {
    val o = open(business).find { it.id == arg("orderId") } ?: refuse("订单不存在")
    o.ignoredBy += driver.userId
    return null
}

fun PlatformServer.tripHandlers() {
    get("speedOrder/getNearOrderList") {
        val mode = driver.expressMode
        if ("4" !in driver.businessTypes.split(",")) return@get emptyList<Any>()
        open("4").filterNot { mode["planeListenSwitch"] == "2" && it.orderType in listOf(4, 5) }
            .filterNot { mode["trainListenSwitch"] == "2" && it.orderType in listOf(8, 9) }
            .sortedBy { distanceKm(driver.location, it.startPoint) ?: 0.0 }.map { it.info(db, driver) }
    }
    get("speedOrder/grabOrder/{orderId}") {
        val o = grab("4")
        server.push(o, 200, "抢单成功", driver.phone)
        o.id
    }
    get("speedOrder/ignoreOrder/{orderId}") { ignore("4") }
    get("speedOrder/grabOrderInfo") { wrap(myOrder()) }
    get("order/orderStatus") { myOrder().status }
    get("order/orderDetail") { wrap(myOrder()) }

    get("taxiOrder/grabOrderList") {
        val d = driver
        val city = arg("cityCode").orEmpty()
        if (d.taxiMode["taxiDispatchMode"] != "2") return@get emptyList<Any>()
        open("3").filter { city.isEmpty() || it.cityCode == null || city == it.cityCode || city == it.adCode }
            .filter { d.acceptRegions.isEmpty() || it.adCode in d.acceptRegions }.map { it.info(db, d) }
    }
    get("taxiOrder/grabOrder/{orderId}") {
        if (driver.taxiMode["taxiDispatchMode"] != "2") refuse("当前为指派模式，无法抢单")
        val o = grab("3")
        server.push(o, 200, "抢单成功", driver.phone)
        o.id
    }
    get("taxiOrder/ignoreOrder/{orderId}") { ignore("3") }
    get("taxiOrder/orderDetail") { myOrder().info(db, driver) }

    post("speedOrder/startTravel") { step("4", 200, 210); null }
    post("speedOrder/arriveStart") { step("4", 210, 220); null }
    get("speedOrder/verify") { myOrder().let { it.needVerify && !it.suffixChecked } }
    post("speedOrder/verifyPhoneSuffix") {
        val o = myOrder()
        if (need("phoneSuffix") != (o.contactsPhone ?: o.passengerPhone).takeLast(4)) refuse("手机尾号不正确")
        o.suffixChecked = true
        null
    }
    post("speedOrder/receivePassenger") {
        val o = myOrder()
        if (o.needVerify && !o.suffixChecked) refuse("请先验证乘客手机尾号")
        step("4", 220, 300)
        null
    }
    post("speedOrder/arriveEnd") { step("4", 300, 301).also { it.finishTime = now }.let { money(it.fee) } }
    post("speedOrder/preparePayment") { step("4", 301, 310); null }
    get("speedOrder/driverReasonList") { db.settings.cancelReasons.map { mapOf("cancelReason" to it) } }
    post("speedOrder/driverCancelOrder") {
        val o = myOrder()
        if (o.driverId != driver.userId || o.status !in 200..220) refuse("当前状态无法取消")
        o.status = 500
        o.reason = arg("cancelReason") ?: arg("reason")
        null
    }
    get("callPhone/orderCall") {
        val o = myOrder()
        val to = need("toNumber")
        if (o.driverId != driver.userId || to !in listOfNotNull(o.passengerPhone, o.contactsPhone)) refuse("号码与订单不符")
        to
    }
}

/** The passenger pays: the order is paid (400) and the driver's balance gets the fee. */
fun PlatformServer.passengerPays(orderId: String) {
    val o = synchronized(this) {
        val o = db.order(orderId)?.takeIf { it.status in 301..310 } ?: error("order $orderId is not waiting for payment")
        o.status = 400
        db.driverById(o.driverId)?.let { d ->
            d.balance += o.fee
            db.walletRecords += WalletRecord(driverId = d.userId, payTypeId = 1, amount = o.fee, orderId = o.id, title = "订单收入", time = clock())
        }
        o
    }
    push(o, 200, "乘客已支付")
}

/** The passenger cancels: the order is cancelled (500) and its driver told. */
fun PlatformServer.passengerCancels(orderId: String, reason: String = "乘客取消订单") {
    val o = synchronized(this) {
        db.order(orderId)?.takeIf { it.status < 300 }?.also { it.status = 500; it.reason = reason; it.cancelType = "1" } ?: error("order $orderId can't be cancelled")
    }
    push(o, 200, "乘客取消订单：$reason")
}
