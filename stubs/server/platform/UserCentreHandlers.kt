// Part of the platform stand-in (see PlatformServer.kt): the user centre and wallet endpoints (cars, trip records, training, balance, withdrawals, Alipay, hitch wallet).
package platform

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// User centre and wallet: cars (list, add allowed, drive one), trip records by business, training
// courses, balance and its records, withdrawal conditions, status and requests (SMS code type 5),
// withdrawal details, the Alipay account; the hitch wallet (its own balance, records and withdrawals).

/** Cars one driver may have. */
private const val MAX_CARS = 3

private fun time(millis: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(millis))

/** One page (pageNum from 1, pageSize) of the driver's orders of these businesses, newest first. */
private fun Call.orderPage(businesses: Set<String>): List<Map<String, Any?>> {
    val page = arg("pageNum")?.toIntOrNull() ?: 1
    val size = arg("pageSize")?.toIntOrNull() ?: 10
    return db.orders.filter { it.driverId == driver.userId && it.businessId in businesses }
        .sortedByDescending { it.createTime }.drop((page - 1) * size).take(size)
        .map { if (it.businessId == "1") it.hitchInfo(db, driver) else it.info(db, driver) }
}

fun Call.course(c: Course) = mapOf("id" to c.id, "title" to c.title, "describe" to c.content,
    "content" to c.content, "isForce" to c.isForce, "state" to if (driver.userId in c.doneBy) 1 else 0)

private fun Withdrawal.auditStatus() = when (status) { 0 -> "1"; 1 -> "3"; else -> "2" }

/** A wallet record of the hitch wallet: income of a hitch order, or a hitch withdrawal. */
private fun Call.isHitch(r: WalletRecord) = db.orders.any { it.id == r.orderId && it.businessId == "1" } ||
    (r.payTypeId == 11 && db.withdrawals.any { it.id == r.orderId && it.hitch })

private fun Call.records(hitch: Boolean): List<Map<String, Any?>> {
    val type = arg("type")?.toIntOrNull()
    return db.walletRecords.filter { it.driverId == driver.userId && isHitch(it) == hitch }
        .filter { type == null || (type == 1 && it.amount > 0) || (type == 2 && it.amount < 0) }
        .sortedByDescending { it.time }
        .map { mapOf("payTypeId" to it.payTypeId, "orderId" to it.orderId?.toIntOrNull(), "payTypeName" to it.title,
            "amount" to (if (it.amount > 0) "+" else "") + money(it.amount), "createTime" to time(it.time)) }
}

/** Hitch balance: what may be withdrawn, what is being withdrawn, what unpaid hitch trips will bring. */
private class HitchBalance(val balance: Double, val withdrawing: Double, val waiting: Double)

private fun Call.hitchBalance() = HitchBalance(
    db.walletRecords.filter { it.driverId == driver.userId && isHitch(it) }.sumOf { it.amount },
    db.withdrawals.filter { it.driverId == driver.userId && it.hitch && it.status == 0 }.sumOf { it.amount },
    db.orders.filter { it.driverId == driver.userId && it.businessId == "1" && it.status in 200 until 400 }.sumOf { it.totalFee })

private fun Withdrawal.hitchAuditStatus() = when (status) { 0 -> "1"; 1 -> "4"; else -> "6" }

fun PlatformServer.userCentreHandlers() {
    get("car/carList") {
        db.cars.filter { it.driverId == driver.userId }.map {
            mapOf("carId" to it.carId, "plateNo" to it.plateNo, "brand" to it.brand, "seatNum" to it.seatNum,
                "series" to it.series, "vehicleColor" to it.vehicleColor, "authStatus" to it.authStatus,
                "useFlag" to if (it.carId == driver.carId) "1" else "0")
        }
    }
    get("car/isInsertCar") { db.cars.count { it.driverId == driver.userId } < MAX_CARS }
    get("car/binding") {
        val car = db.cars.find { it.carId == arg("carId") && it.driverId == driver.userId } ?: refuse("车辆不存在")
        if (car.authStatus != "2") refuse("车辆未完成认证")
        if (driver.onDuty) refuse("请先收车再更换车辆")
        driver.carId = car.carId
        null
    }

    get("order/driverOrderList") { orderPage(setOf("1", "2", "4", "5")) }
    get("hitchOrder/myOrderList") { orderPage(setOf("1")) }
    get("taxiOrder/orderList") { orderPage(setOf("3")) }

    get("driverTrainCourse/driverTrainCourseList") { db.courses.map { course(it) } }
    get("driverTrainCourse/selectDriverTrainCourseById") { course(db.courses.find { it.id == arg("id") } ?: refuse("课程不存在")) }

    get("driverBalance/driverAmount") {
        val d = driver
        mapOf("balance" to money(d.balance), "withdrawBalance" to money(d.balance), "waitBalance" to money(d.waitBalance))
    }
    get("driverBalance/list") { records(hitch = false) }
    get("driverBalance/getWaitBalanceInfo") { "待入账金额${money(driver.waitBalance)}元，订单完成后次日转入账户余额，方可提现" }
    get("withdrawAmount/withdrawCondition") {
        mapOf("minAmount" to db.settings.minWithdraw, "maxAmount" to db.settings.maxWithdraw, "withdrawalTimeType" to 1)
    }
    get("driver/withdrawStatus") {
        if (db.withdrawals.any { it.driverId == driver.userId && !it.hitch && it.status == 0 }) refuse("您有一笔提现正在审核中")
        if (driver.balance <= 0) refuse("没有可提现金额")
        "可以提现"
    }
    post("aliPay/getAlipayWithdrawal") {
        val d = driver
        val sms = db.smsCodes.lastOrNull { it.phone == d.phone && it.type == 5 && !it.used }
        if (sms == null || sms.code != arg("verifyCode")) refuse("验证码错误")
        val amount = need("withdrawAmount").toDoubleOrNull()?.takeIf { it > 0 } ?: refuse("提现金额有误")
        if (amount > d.balance) refuse("账户余额不足")
        if (amount < db.settings.minWithdraw) refuse("最小提现金额${db.settings.minWithdraw}")
        if (amount > db.settings.maxWithdraw) refuse("最大提现金额${db.settings.maxWithdraw}")
        val account = arg("account") ?: d.alipayAccount ?: refuse("请绑定支付宝帐号")
        sms.used = true
        val w = Withdrawal(driverId = d.userId, amount = amount, account = account, name = arg("accountName") ?: d.alipayName, time = now)
        db.withdrawals += w
        d.balance -= amount
        db.walletRecords += WalletRecord(driverId = d.userId, payTypeId = 11, amount = -amount, orderId = w.id, title = "提现", time = now)
        w.id.toInt()
    }
    get("withdrawAmount/{id}") {
        val w = db.withdrawals.find { it.id == arg("id") && it.driverId == driver.userId } ?: refuse("提现记录不存在")
        mapOf("id" to w.id, "account" to w.account, "accountName" to w.name, "withdrawAmount" to money(w.amount),
            "auditStatus" to w.auditStatus(), "createTime" to time(w.time), "submitTime" to time(w.time),
            "transferTime" to if (w.status == 1) time(w.time) else null, "remark" to if (w.status == 2) "审核未通过" else null)
    }
    get("driver/getDriverPay") { mapOf("aliPayiDentity" to driver.alipayAccount, "realName" to driver.alipayName) }
    get("driver/driverAliPayUpdate") {
        val account = need("aliPayiDentity")
        val name = need("aliPayName")
        driver.alipayAccount = account
        driver.alipayName = name
        null
    }

    get("hitch/driverHitchBalance/driverBalance") {
        val b = hitchBalance()
        mapOf("totalAmount" to money(b.balance + b.withdrawing + b.waiting), "balance" to money(b.balance),
            "withdrawBalance" to money(b.withdrawing), "waitBalance" to money(b.waiting))
    }
    get("hitch/driverHitchBalance/balanceDetailList") { records(hitch = true) }
    get("hitch/driverHitchBalance/getHitchWaitBalanceInfo") { "冻结金额${money(hitchBalance().withdrawing)}元，提现审核通过后转出" }
    get("hitch/withdraw/getHitchPayoutSettings") {
        mapOf("minAmount" to db.settings.minWithdraw, "maxAmount" to db.settings.maxWithdraw, "withdrawalTimeType" to 1)
    }
    post("hitch/withdraw/addHitchWithdraw") {
        val d = driver
        val amount = need("hitchWithdrawAmount").toDoubleOrNull()?.takeIf { it > 0 } ?: refuse("提现金额有误")
        if (amount > hitchBalance().balance + 1e-9) refuse("账户余额不足")
        if (amount < db.settings.minWithdraw) refuse("最小提现金额${db.settings.minWithdraw}")
        if (amount > db.settings.maxWithdraw) refuse("最大提现金额${db.settings.maxWithdraw}")
        val account = arg("account") ?: d.alipayAccount ?: refuse("请绑定支付宝帐号")
        val w = Withdrawal(driverId = d.userId, amount = amount, account = account, name = arg("accountName") ?: d.alipayName,
            time = now, hitch = true)
        db.withdrawals += w
        db.walletRecords += WalletRecord(driverId = d.userId, payTypeId = 11, amount = -amount, orderId = w.id, title = "提现", time = now)
        w.id.toInt()
    }
    get("hitch/withdraw/getTbHitchWithdrawVOInfo") {
        val w = db.withdrawals.find { it.id == arg("orderId") && it.hitch && it.driverId == driver.userId } ?: refuse("提现记录不存在")
        mapOf("id" to w.id, "account" to w.account, "accountName" to w.name, "hitchWithdrawAmount" to money(w.amount),
            "detailOrderId" to w.id, "auditStatus" to w.hitchAuditStatus(), "createTime" to time(w.time),
            "auditTime" to if (w.status != 0) time(w.time) else null, "transferTime" to if (w.status == 1) time(w.time) else null)
    }
}
