// Part of the platform stand-in (see PlatformServer.kt): the express home endpoints (duty and its checks, income, notices, training, unfinished orders, activities), order mode, taxi regions.
package platform

// Express home (duty on/off and its checks, today's income, notices, training, unfinished orders,
// activities), order-taking mode and taxi accept regions.

private fun Call.today() = dayOf(now)

/** Checks before going on duty: approved, car bound and examined, health sign, face check. */
private fun Call.dutyChecks(certifyId: String?) {
    val d = driver
    if (d.authStatus != 4) refuse("司机未认证，无法上班")
    val car = db.car(d) ?: refuse("请先绑定车辆")
    if (car.verifyState != 1) refuse("车辆检测未通过")
    if (d.healthSign == "1" && d.healthSignedDay != today()) refuse("请先完成健康打卡")
    if (d.dutyFace && db.certifyIds[certifyId] != d.phone) refuse("请先完成人脸识别")
}

private fun Driver.onlineSeconds(now: Long) = dutySeconds + (dutySince?.let { (now - it) / 1000 } ?: 0)

private fun Call.activities(kind: String) = db.activities.filter { it.kind == kind && (it.endTime == null || it.endTime!! > now) }
    .map { mapOf("activeId" to it.activeId, "activeType" to it.activeType, "activeName" to it.activeName,
        "progressDesc" to it.progressDesc, "activeStatus" to it.activeStatus, "beginTime" to it.beginTime, "endTime" to it.endTime) }

fun Call.modeOf(mode: Map<String, String?>) = mode + ("driverId" to driver.userId)

/** Copies the string fields the app sent into a mode map. */
private fun Call.saveMode(mode: MutableMap<String, String?>) =
    (body as? com.google.gson.JsonObject)?.entrySet()?.filter { it.key != "driverId" && !it.value.isJsonNull }
        ?.forEach { mode[it.key] = it.value.asString }

fun PlatformServer.homeHandlers() {
    get("driverVerify/needRecognizeFace") {
        if (!driver.dutyFace) return@get ""
        ("certify-" + nextId()).also { db.certifyIds[it] = driver.phone }
    }
    get("driver/getHealthyStatus") { if (driver.healthSignedDay == today()) "0" else driver.healthSign }
    post("driver/healthPunch") { driver.healthSignedDay = today(); "打卡成功" }
    get("driver/isCarVerify") {
        val d = driver
        if (d.dutyFace && db.certifyIds[arg("certifyId")] != d.phone) refuse("请先完成人脸识别")
        val car = db.car(d) ?: refuse("请先绑定车辆")
        mapOf("verifyId" to car.carId, "createTime" to car.verifyTime, "carId" to car.carId, "plateNo" to car.plateNo,
            "rejectReason" to car.rejectReason, "auditState" to car.verifyState, "carVerifyStatus" to if (car.verifyState == 1) 1 else 0,
            "invalidReason" to when (car.verifyState) { 1 -> null; 0 -> "3"; 2 -> "2"; else -> "1" },
            "driverIllegalReason" to d.illegalReason)
    }
    post("driver/brickMoving") {
        val d = driver
        val on = (arg("onOffice") ?: arg("status") ?: arg("onWork")) == "1"
        (arg("point") ?: arg("paramsLocation") ?: arg("lonLat") ?: arg("lastLocation"))?.let { d.location = it }
        (arg("place") ?: arg("paramsAddress") ?: arg("address") ?: arg("lastAddress"))?.let { d.address = it }
        if (on && !d.onDuty) {
            dutyChecks(arg("certifyId"))
            d.onDuty = true
            d.dutySince = now
        } else if (!on && d.onDuty) {
            d.dutySeconds = d.onlineSeconds(now)
            d.onDuty = false
            d.dutySince = null
        }
        null
    }
    get("driver/getDriverBrickMovingStatus") {
        val on = if (driver.onDuty) 1 else 0
        mapOf("onOffice" to on, "onWork" to on, "brickMovingStatus" to 1 - on, "point" to driver.location, "place" to driver.address)
    }
    get("driverBalance/todayInfo") {
        val mine = db.orders.filter { it.driverId == driver.userId && it.status in 301..400 && dayOf(it.finishTime) == today() }
        val paid = mine.filter { it.status == 400 }.sumOf { it.fee }
        val unpaid = mine.filter { it.status != 400 }.sumOf { it.fee }
        mapOf("todayIncome" to money(paid), "todayUnsettledIncome" to unpaid.takeIf { it > 0 }?.let(::money),
            "fee" to paid, "orderCount" to mine.size.toString(), "time" to driver.onlineSeconds(now))
    }
    get("noticeDriver/homeNoticeUnread") { db.notices.any { driver.userId !in it.readBy } }
    get("noticeDriver/homePageNoticeList") {
        db.notices.filter { it.homePage && driver.userId !in it.readBy }.map {
            mapOf("id" to it.noticeDriverId.toString(), "noticeDriverId" to it.noticeDriverId, "noticeTitle" to it.noticeTitle,
                "noticeContent" to it.noticeContent, "publishTime" to it.publishTime, "noticeType" to it.noticeType,
                "noticeTypeName" to it.noticeTypeName, "isForce" to it.isForce, "isRead" to "0")
        }
    }
    get("noticeDriver/isRead") {
        val n = db.notices.find { it.noticeDriverId.toString() == arg("noticeDriverId") } ?: refuse("通知不存在")
        n.readBy += driver.userId
        null
    }
    get("driverTrainCourse/homePageTrainList") {
        db.courses.filter { it.homePage && driver.userId !in it.doneBy }.map { course(it) }
    }
    get("speedOrder/unfinishOrder") {
        db.orders.filter { it.businessId == "4" && it.driverId == driver.userId && it.status in 200 until 400 }.map { it.info(db, driver) }
    }
    get("charter/driver/toBeImplementOrderList") {
        db.orders.filter { it.businessId == "5" && it.driverId == driver.userId && it.status in 200 until 400 }
            .map { charterInfo(it, db.charter.trip(it.id) ?: CharterTrip(it.id)) }
    }
    get("hitchOrder/orderCount") { db.orders.count { it.businessId == "1" && it.status == 100 } }
    get("driverRewardActive/homeList") { activities("reward") }
    get("activeDriverFree/homeList") { activities("free") }
    get("driverInviteActive/homeList") { activities("invite") }
    get("driver/isDriverLicense") {
        mapOf("msg" to if (driver.licenseValid) "驾驶证有效" else "驾驶证已过期", "data" to driver.licenseValid)
    }

    get("driver/getDriverModelConfig") { modeOf(driver.expressMode) }
    post("driver/modelConfig") {
        if (arg("realTimeSwitch") == "2" && arg("futureTimeSwitch") == "2") refuse("实时单、预约单不能同时关闭")
        saveMode(driver.expressMode)
        null
    }
    get("driverTaxi/getDriverTaxiMode") { modeOf(driver.taxiMode) }
    post("driverTaxi/driverTaxiModeSetUp") {
        if (arg("taxiDispatchMode") !in listOf("1", "2")) refuse("请选择接单方式")
        saveMode(driver.taxiMode)
        null
    }
    get("driverTaxi/taxiDriverAcceptRegionList") {
        db.regions.map { mapOf("regionCode" to it.regionCode, "regionName" to it.regionName,
            "isMatchingRegion" to if (it.regionCode in driver.acceptRegions) 1 else 0) }
    }
    post("driverTaxi/saveTaxiDriverAcceptRegion") {
        val codes = (body as? com.google.gson.JsonArray)?.map { it.asString } ?: refuse("参数错误")
        codes.firstOrNull { c -> db.regions.none { it.regionCode == c } }?.let { refuse("区域不存在: $it") }
        driver.acceptRegions = codes.toMutableSet()
        null
    }
}
