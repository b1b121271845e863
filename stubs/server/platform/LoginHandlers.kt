// Part of the platform stand-in (see PlatformServer.kt): the start and login endpoints (auth, SMS codes, login/register/password, driver info, business, adverts, update check, deletion).
package platform

import java.util.UUID

// Start, login and tourist mode: auth and SMS, login / register / forgot password, driver info,
// business list, device and push id, adverts, login face check, update check, account deletion.

private fun Driver.loginInfo() = mapOf("accessToken" to token, "userId" to userId, "queryVersion" to queryVersion)

private fun newToken() = UUID.randomUUID().toString().replace("-", "")

/** Uses up a checked SMS code of this type for this phone, or refuses. */
private fun Call.useVerified(phone: String, type: Int) {
    if (!db.verified.remove(phone to type)) refuse("请先验证手机号")
}

fun Call.businessList() = driver.businessTypes.split(",").filter { it.isNotBlank() }
    .map { mapOf("businessId" to it, "businessName" to db.settings.businessNames[it]) }

fun PlatformServer.loginHandlers() {
    get("auth/authUser", open = true) {
        val d = db.driver(need("phone")) ?: return@get 0
        if (d.deviceImei == null || d.deviceImei == arg("phoneImei")) 1 else 2
    }
    post("verifyCode/sendVerifyCode", open = true) {
        val phone = need("phone")
        val type = need("type").toInt()
        if (type == 1 && db.driver(phone) != null) refuse("该手机号已注册")
        if (type in listOf(2, 5, 6, 7) && db.driver(phone) == null) refuse("账号不存在")
        if (db.smsCodes.any { it.phone == phone && it.type == type && now - it.sentAt < 60_000 }) refuse("触发分钟级流控，请稍后再试")
        db.smsCodes += SmsCode(phone, type, server.randomCode(), now)
        null
    }
    get("verifyCode/checkCode", open = true) {
        val phone = need("phone")
        val type = arg("type")?.toIntOrNull() ?: 0
        val sms = db.smsCodes.lastOrNull { it.phone == phone && it.type == type && !it.used }
        if (sms == null || sms.code != arg("verifyCode")) return@get false
        sms.used = true
        db.verified += phone to type
        true
    }
    post("user/login", open = true) {
        val d = db.driver(need("phone")) ?: refuse("账号不存在")
        if (d.password != arg("password")) refuse("密码错误")
        d.token = newToken()
        d.loginInfo()
    }
    post("user/register", open = true) {
        val phone = need("phone")
        if (db.driver(phone) != null) refuse("该手机号已注册")
        useVerified(phone, 1)
        val d = Driver(phone, need("password"), authStatus = 1, businessTypes = "", token = newToken())
        db.drivers += d
        d.loginInfo()
    }
    post("user/forgetPassword", open = true) {
        val d = db.driver(need("phone")) ?: refuse("账号不存在")
        useVerified(d.phone, 2)
        d.password = need("password")
        d.token = null
        true
    }
    get("driver/auth/getDriverAuthInfoById") { mapOf("driverId" to driver.userId, "authStatus" to driver.authStatus) }
    get("driver/center/getCenterHome") {
        val d = driver
        val car = db.car(d)
        mapOf("driverId" to d.userId, "phone" to d.phone, "driverBusinessType" to d.businessTypes,
            "businessTypeName" to businessList().joinToString(",") { it["businessName"] ?: "" }, "sex" to d.sex,
            "realName" to d.realName, "carTypeName" to car?.carTypeName,
            "vehicleColor" to car?.vehicleColor, "brand" to car?.brand, "series" to car?.series, "plateNo" to car?.plateNo)
    }
    get("driver/center/getCenterInfo") {
        val d = driver
        val car = db.car(d)
        mapOf("driverId" to d.userId, "carNo" to car?.plateNo, "carModelName" to listOfNotNull(car?.brand, car?.series).joinToString(""),
            "driverLevelHonorTitle" to d.levelTitle, "driverName" to d.realName, "driverPhone" to d.phone,
            "idcardNumber" to d.idcardNumber, "driverLicenseNumber" to d.licenseNumber, "isAuditing" to if (d.authStatus == 4) 0 else 1) +
            listOf("cardStatus", "licenseStatus", "drivingStatus", "qinsurStatus", "sinsurStatus", "licenseOnlineStatus", "onlineTransStatus")
                .associateWith { d.docStatus }
    }
    get("driverBusiness/getCompanyBusiness") { businessList() }
    post("driver/updateDriver") {
        arg("phoneImei")?.let { driver.deviceImei = it }
        arg("appVersion")?.let { driver.appVersion = it }
        arg("phoneModel")?.let { driver.phoneModel = it }
        null
    }
    post("driver/updateJpushId") {
        driver.jpushId = (body as? com.google.gson.JsonObject)?.entrySet()?.firstOrNull()?.value?.asString ?: refuse("缺少参数jpushId")
        null
    }
    get("advert/getDriverAdvertList") { db.adverts.toList() }
    get("driverVerify/loginNeedRecognizeFace") {
        if (!driver.loginFace) return@get ""
        ("certify-" + newToken().take(12)).also { db.certifyIds[it] = driver.phone }
    }
    val update: Call.() -> Any? = {
        val latest = db.settings.latest
        if (latest.appKey != null && latest.appKey != arg("appKey")) refuse("应用不存在")
        val current = need("versionCode").toInt()
        val status = when { current >= latest.versionCode -> 0; latest.force -> 2; else -> 1 }
        mapOf("versionCode" to latest.versionCode, "updateStatus" to status, "versionId" to latest.versionCode,
            "versionName" to latest.versionName, "uploadTime" to latest.uploadTime, "apkSize" to latest.apkSize,
            "appKey" to (latest.appKey ?: arg("appKey")), "modifyContent" to latest.modifyContent,
            "downloadUrl" to latest.downloadUrl, "apkMd5" to latest.apkMd5, "versionStatus" to status.toString())
    }
    get("app/updateCheckVersion", open = true, handler = update)
    get("update/checkVersion", open = true, handler = update)
    post("update/checkVersion", open = true, handler = update)
    get("app/phone/getServicePhone", open = true) { db.settings.servicePhone }
    post("driverLogoff/logoff") {
        val d = driver
        if (db.orders.any { it.driverId == d.userId && it.status in 200 until 400 }) refuse("您有未完成的订单，无法注销")
        useVerified(d.phone, 7)
        db.drivers.remove(d)
        db.cars.removeAll { it.driverId == d.userId }
        "注销成功"
    }
}
