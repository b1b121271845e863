// Part of the platform stand-in (see PlatformServer.kt): the settings endpoint that changes the order phone.
package platform

// Personal centre and settings: change of the order phone (the old number is checked first with an
// SMS code of type 4, then the new one gets its own type-4 code).

fun PlatformServer.userHandlers() {
    get("driver/updatePhone") {
        val d = driver
        if ((d.phone to 4) !in db.verified) refuse("请先验证原手机号")
        val phone = need("phone")
        if (phone == d.phone) refuse("新手机号不能与原手机号相同")
        if (db.driver(phone) != null) refuse("该手机号已注册")
        val sms = db.smsCodes.lastOrNull { it.phone == phone && it.type == 4 && !it.used }
        if (sms == null || sms.code != arg("verifyCode")) refuse("验证码错误")
        sms.used = true
        db.verified.remove(d.phone to 4)
        d.phone = phone
        d.token = null
        "修改成功"
    }
}
