// Part of the platform stand-in (see PlatformServer.kt): the safety, car examination, help, complaint, reward, free-commission, notice and chat-list endpoints.
package platform

// Safety (alarm records), car examination, help centre (questions, complaints and their
// progress), rewards and free-commission activities, notices and chat lists.

/** "0" not started, "1" running, "2" over: from the activity's dates, else as seeded. */
private fun Activity.statusAt(now: Long) = when {
    endTime != null && endTime!! < now -> "2"
    beginTime != null && beginTime!! > now -> "0"
    else -> activeStatus
}

private fun Activity.item() = mapOf("activeId" to activeId, "activeType" to activeType, "activeName" to activeName,
    "progressDesc" to progressDesc, "beginTime" to beginTime, "endTime" to endTime)

private fun Call.activity(kind: String) = db.activities.find { it.kind == kind && it.activeId == arg("activeId") } ?: refuse("活动不存在")

/** The driver's paid orders inside the activity's dates and city, newest first. */
private fun Call.ordersOf(a: Activity) = db.orders.filter {
    it.driverId == driver.userId && it.status == 400 && it.finishTime >= (a.beginTime ?: 0) && it.finishTime <= (a.endTime ?: Long.MAX_VALUE) &&
        (a.cityCode == null || a.cityCode == it.adCode || a.cityCode == it.cityCode)
}.sortedByDescending { it.finishTime }

private fun Call.workOrderInfo(w: WorkOrder): Map<String, Any?> {
    val case = db.workOrderTypes.find { it.id == w.typeId }
    val category = db.workOrderTypes.find { it.id == case?.parentId }
    return mapOf("id" to w.id, "orderTypeName" to listOfNotNull(category?.name, case?.name).joinToString("-"),
        "workContent" to w.content, "workStatus" to w.status, "createTime" to w.time)
}

private fun Notice.item(userId: String) = mapOf("id" to noticeDriverId.toString(), "noticeDriverId" to noticeDriverId,
    "noticeTitle" to noticeTitle, "noticeContent" to noticeContent, "describe" to noticeContent.take(40),
    "publishTime" to publishTime, "noticeType" to noticeType, "noticeTypeName" to noticeTypeName, "isForce" to isForce,
    "isRead" to if (userId in readBy) "1" else "0")

fun PlatformServer.safetyHelpHandlers() {
    post("alarm/record/insertAlarmRecord") {
        val orderId = arg("orderId")?.takeIf { it.isNotEmpty() }
        if (orderId != null) myOrder(orderId)
        db.alarms += Alarm(driver.userId, need("alarmPhoneNum"), orderId, arg("alarmCityCode"), arg("alarmPoint"), arg("alarmLocation"), now)
        null
    }
    post("driver/addCarVerifyAudit") {
        val car = arg("carId")?.let { id -> db.cars.find { it.carId == id && it.driverId == driver.userId } ?: refuse("车辆不存在") }
            ?: db.car(driver) ?: refuse("请先绑定车辆")
        val url = need("verifyUrl")
        if (server.storage.objectAt(url) == null) refuse("照片未上传")
        car.verifyUrl = url
        car.verifyState = 0
        car.rejectReason = null
        null
    }

    get("driver/center/questionList") {
        val businesses = arg("businessId")?.split(",").orEmpty()
        db.questions.filter { it.businessId.isEmpty() || it.businessId in businesses }.map { mapOf("title" to it.title, "content" to it.content) }
    }
    get("workOrder/workOrderTypeList") {
        db.workOrderTypes.filter { it.parentId == null && it.modelType == arg("modelType") }.map { top ->
            mapOf("id" to top.id, "name" to top.name,
                "nextList" to db.workOrderTypes.filter { it.parentId == top.id }.map { mapOf("id" to it.id, "name" to it.name) })
        }
    }
    post("workOrder/addWorkOrder") {
        val case = db.workOrderTypes.find { it.id == arg("orderTypeId") && it.parentId != null } ?: refuse("请选择问题分类和情况")
        val content = need("workContent")
        val phone = need("createUserPhone")
        val pictures = (body as? com.google.gson.JsonObject)?.getAsJsonArray("pictureUrls")?.map { it.asString }.orEmpty()
        if (pictures.size > 9) refuse("最多上传9张图片")
        if (pictures.any { server.storage.objectAt(it) == null }) refuse("图片未上传")
        val orderId = arg("orderId")?.also { myOrder(it) }?.toInt()
        db.workOrders += WorkOrder((db.workOrders.maxOfOrNull { it.id } ?: 0) + 1, driver.userId, case.id, content, phone, orderId,
            arg("cityCode"), pictures, time = now)
        null
    }
    get("workOrder/workOrderList") { db.workOrders.filter { it.driverId == driver.userId }.sortedByDescending { it.time }.map { workOrderInfo(it) } }
    get("workOrder/getworkOrderInfo") {
        workOrderInfo(db.workOrders.find { it.id.toString() == arg("id") && it.driverId == driver.userId } ?: refuse("工单不存在"))
    }

    get("driverRewardActive/list") {
        val city = arg("cityCode")?.takeIf { it.isNotEmpty() }
        db.activities.filter { it.kind == "reward" && it.statusAt(now) == arg("activeStatus") && (it.cityCode == null || city == null || it.cityCode == city) }
            .map { it.item() }
    }
    get("activeDriverFree/list") { db.activities.filter { it.kind == "free" && it.statusAt(now) == arg("activeStatus") }.map { it.item() } }
    get("driverRewardActive/recordList") { db.activities.filter { it.kind == "reward" && it.statusAt(now) == "2" }.map { it.item() } }
    get("activeDriverFree/activeDetails") {
        val a = activity("free")
        val orders = ordersOf(a)
        mapOf("activeId" to a.activeId, "activeType" to a.activeType, "activeStatus" to a.statusAt(now), "activeName" to a.activeName,
            "activeContent" to a.content, "beginTime" to (a.beginTime ?: 0L), "endTime" to (a.endTime ?: 0L), "activeCity" to (a.cityName ?: "全国"),
            "freeNum" to orders.size.toString(), "rewardList" to a.conditions, "rewardConditions" to a.conditions,
            "freeList" to orders.map { "${it.startLocation}-${it.endLocation} 免佣¥${money(it.fee)}" },
            "driveList" to emptyList<Any>(), "payRules" to emptyList<Any>(), "fences" to emptyList<Any>(), "driverReward" to emptyMap<String, Any>())
    }
    get("activeDriverFree/orderList") { ordersOf(activity("free")).map { it.info(db, driver) } }
    get("driverRewardActive/orderList") { ordersOf(activity("reward")).map { it.info(db, driver) } }

    get("noticeDriver/typeList") {
        db.notices.groupBy { it.noticeType }.map { (type, list) ->
            mapOf("noticeType" to type, "noticeTypeName" to list.first().noticeTypeName, "noticeTitle" to list.last().noticeTitle,
                "isRead" to if (list.all { driver.userId in it.readBy }) "1" else "0")
        }
    }
    get("noticeDriver/list") { db.notices.filter { it.noticeType == arg("noticeType") }.reversed().map { it.item(driver.userId) } }
    get("helloMessage/list") {
        db.messages.filter { it.driverId == driver.userId && it.orderId != null }.groupBy { it.orderId!! }.mapNotNull { (orderId, list) ->
            val order = db.order(orderId) ?: return@mapNotNull null
            mapOf("orderId" to orderId, "nickName" to (order.userName ?: "尾号" + order.passengerPhone.takeLast(4)),
                "readFlag" to if (list.any { !it.fromDriver && !it.read }) 0 else 1, "createTime" to list.maxOf { it.time },
                "hitchOrder" to order.info(db, driver),
                "messageList" to list.map { m ->
                    mapOf("sendType" to if (m.fromDriver) "1" else "2", "type" to "1", "readFlag" to if (m.read) "1" else "0",
                        "content" to m.content, "audioDuration" to "", "audioUrl" to "", "mapLatitude" to "", "mapLongitude" to "",
                        "mapLongAddress" to "", "mapShortAddress" to "", "createTime" to m.time)
                })
        }.sortedByDescending { it["createTime"] as Long }
    }
}
