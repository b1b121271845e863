/*
 * Date and time helpers for display: rounding a Calendar up to a minute slot, counting
 * calendar-day differences between Dates, formatting millisecond timestamps with fixed patterns,
 * parsing one pattern back to seconds, and turning durations in seconds into Chinese minute or
 * hour text. The day-difference operator compares only year and day-of-year fields, so time of day
 * is ignored. convert2PopularDate and hitchConvert2PopularDate use that operator to pick 今天/明天/后天
 * labels, while formatPopular does its own same-year check. Formatting uses the device's default
 * time zone and locale.
 */
package com.lornetix.ext

import android.annotation.SuppressLint
import android.content.res.Resources

import com.lornetix.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Mutates and returns the receiver: adds minutes, then rounds the minute up to the next multiple
 * of interval, carrying into the next hour at 60. Seconds are left unchanged. With interval 15 and
 * 10:52, the loop tries 0, 15, 30, 45 and 60, so the result is 11:00, while 10:30 stays 10:30.
 * interval must be positive because Kotlin's step rejects zero or negative values.
 */
fun Calendar.dateAfterTimeWithInterval(minutes: Int, interval: Int): Calendar {
    add(Calendar.MINUTE, minutes)
    var tMinutes: Int = get(Calendar.MINUTE)

    for (i in 0..60 step interval) {
        if (i >= tMinutes || i == 60) {
            tMinutes = i
            break
        }
    }

    // Minute 60 becomes minute 0 of the next hour; adding to HOUR_OF_DAY also rolls the date over
    // after the 23 o'clock hour.
    if (tMinutes == 60) {
        add(Calendar.HOUR_OF_DAY, 1)
        set(Calendar.MINUTE, 0)
    } else {
        set(Calendar.MINUTE, tMinutes)
    }

    return this
}

/**
 * 两个时间比较相差的天数差
 */
operator fun Date.minus(date: Date): Int {

    val cal = java.util.Calendar.getInstance()
    cal.time = this
    val cal1 = java.util.Calendar.getInstance()
    cal1.time = date

    //先判断是否同年
    val y1 = cal[java.util.Calendar.DAY_OF_YEAR]
    val y2 = cal1[java.util.Calendar.DAY_OF_YEAR]
    val y3 = cal[java.util.Calendar.YEAR]
    val y4 = cal1[java.util.Calendar.YEAR]
    var num = 0
    if (y3 != y4) {
        // Adds whole-year lengths from the earlier year up to, not including, the later one when
        // this date's year is the later one; otherwise those year lengths are subtracted.
        for (i in y4 until y3) {
            // Gregorian leap-year rule: divisible by 4 but not by 100, or divisible by 400.
            if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                num += 366
            } else {
                num += 365
            }
        }

        for (i in y3 until y4) {
            if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                num -= 366
            } else {
                num -= 365
            }
        }

        // Example: from day 366 of a leap year (the argument) to day 2 of the next year (the
        // receiver), the result is 366 + (2 - 366) = 2.
        num += y1 - y2

    } else {
        num += y1 - y2
    }

    return num

}


/**
 * 传入毫秒时间戳转化格式
 */
@SuppressLint("SimpleDateFormat")
fun stampToDate(data: Long): String {
    // data is milliseconds since the epoch; creating the formatter per call means no
    // SimpleDateFormat instance, which is not thread-safe, is shared between callers.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(data))
}

@SuppressLint("SimpleDateFormat")
fun stampToYear(data: Long): String {
    return SimpleDateFormat("yyyy-MM-dd").format(Date(data))
}

@SuppressLint("SimpleDateFormat")
fun stampToMonthDay(data: Long): String {
    return SimpleDateFormat("MM-dd HH:mm").format(Date(data))
}

@SuppressLint("SimpleDateFormat")
fun stampToYearMonthDay(data: Long): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(data))
}

@SuppressLint("SimpleDateFormat")
fun stampToMonthDays(data: Long): String {
    return SimpleDateFormat("MM月dd日 HH:mm").format(Date(data))
}

@SuppressLint("SimpleDateFormat")
fun stampToMonthDaysHMS(data: Long): String {
    return SimpleDateFormat("MM月dd日 HH:mm:ss").format(Date(data))
}

fun dateToMonthDays(data: Long): String {
    return SimpleDateFormat("MM月dd日").format(Date(data))
}

@SuppressLint("SimpleDateFormat")
fun stampToHour(data: Long): String {
    return SimpleDateFormat("HH:mm").format(Date(data))
}

/**
 * "2000-01-01 00:00:00" 类型的字符串转化成秒级时间戳，解析失败返回 0
 * @param dateStr
 */
@SuppressLint("SimpleDateFormat")
fun dateToTimeStamp(dateStr: String): Long {
    // The pattern needs date, hours, minutes and seconds; a string without the seconds fails to
    // parse.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var timeStamp: Long = 0
    try {
        // Dividing by 1000 truncates the milliseconds to whole seconds.
        timeStamp = simpleDateFormat.parse(dateStr).time / 1000
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return timeStamp
}

/**
 * 截取时间字符串，2017-08-21 16:01:00 => 08-21 16:01
 */
fun String.toMonthDay(): String {
    // Relies on the fixed-width yyyy-MM-dd HH:mm:ss layout; a string shorter than 8 characters
    // makes substring throw.
    return this.substring(5, this.length - 3)
}

/**
 * 时间字符串，2017-08-21 16:01:00 => 16:01
 */
fun String.toHour(): String {
    // Needs at least 14 characters, or substring throws.
    return this.substring(11, this.length - 3)
}


/**
 * 日期降维
 * 同一自然年内前天、昨天、今天、明天、后天使用对应文案，其余显示完整日期
 */
fun Date.formatPopular(resource: Resources): String {
    var result: String

    val today = Calendar.getInstance()
    val target = Calendar.getInstance()
    target.time = this

    // The day-of-year difference is only used within one year, so the last day of one year and the
    // first day of the next fall back to the full-date format even though they are adjacent.
    val whichDay = target.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)
    val isSameYear = today.get(Calendar.YEAR) == target.get(Calendar.YEAR)
    if (isSameYear) {
        result = when (whichDay) {
            -2 -> {
                val format = resource.getString(R.string.time_before_yesterday)
                // The Date is passed as the only argument, so any %t conversions in the resource
                // string format this moment.
                String.format(format, this)
            }
            -1 -> {
                val format = resource.getString(R.string.time_yesterday)
                String.format(format, this)
            }
            0 -> {
                val format = resource.getString(R.string.time_today)
                String.format(format, this)
            }
            1 -> {
                val format = resource.getString(R.string.time_tomorrow)
                String.format(format, this)
            }
            2 -> {
                val format = resource.getString(R.string.time_after_tomorrow)
                String.format(format, this)
            }
            else -> String.format("%tF（%<ta）%<tR", this)
        }
    } else {
        // %tF gives yyyy-MM-dd, %<ta gives the abbreviated weekday in the default locale, and %<tR
        // gives HH:mm, all from the same Date through the %< back-reference.
        result = String.format("%tF（%<ta）%<tR", this)
    }
    return result
}

/**
 * 转换时间字符串
 *
 */
fun Date.convert2PopularDate(): String {
    // 混合返回的格式
    // 0:今天, 1:明天, 2:后天...
    val today = Calendar.getInstance()
    val target = Calendar.getInstance()
    target.time = this
    // whichDay counts calendar days from today, so past dates give negative values and, like days
    // beyond 2, take the month/day branch.
    val whichDay = this - today.time

    return when (whichDay) {
        0 -> {
            "今天"
        }
        1 -> {
            "明天"
        }

        2 -> {
            "后天"
        }
        else -> String.format("%tm月%<td日", target.time)
    }
}

/**
 * 转换时间字符串
 *
 */
fun Date.hitchConvert2PopularDate(): String {
    // 混合返回的格式
    // 0:今天, 1:明天, 2:后天...
    val today = Calendar.getInstance()
    val target = Calendar.getInstance()
    target.time = this
    // Uses the same day logic as convert2PopularDate, but every label keeps a trailing space and
    // the fallback is MM-dd followed by a space.
    val whichDay = this - today.time

    return when (whichDay) {
        0 -> {
            "今天 "
        }
        1 -> {
            "明天 "
        }

        2 -> {
            "后天 "
        }
        else -> String.format("%tm-%<td ", target.time)
    }
}

/**
 * 传入时间--秒为单位，转化为"X分钟"或"X小时X分钟"格式，不足一分钟按一分钟计
 *
 * @param time
 * @return
 */
@SuppressLint("NewApi")
fun secToTime(time: Int): String {

    var timeStr: String
    var hour: Int
    var minute: Int
    if (time <= 0)
        return ""
    else {
        // Integer division drops leftover seconds, so 59 seconds gives 0 minutes, which
        // unitFormats then reports as 1.
        minute = time / 60
        if (minute < 60) {
            timeStr = unitFormats(minute) + "分钟"
        } else {
            hour = minute / 60
            // 100 hours or more, that is 360000 seconds and up, returns a fixed cap string instead
            // of the hour format.
            if (hour > 99)
                return "99:59:59"
            minute %= 60
            // Example: 3725 seconds gives 62 minutes, so hour 1 and minute 2 produce 1小时2分钟.
            timeStr = unitFormat(hour) + "小时" + unitFormat(minute) + "分钟"
        }
    }
    return timeStr
}

fun unitFormat(i: Int): String {
    var retStr: String? = null
    // Both branches give the plain decimal form, so no zero padding is added and negative values
    // keep their sign.
    if (i >= 0 && i < 10)
        retStr = "$i"
    else
        retStr = "" + i
    return retStr
}

fun unitFormats(i: Int): String {
    var retStr: String? = null
    if (i >= 0 && i < 10)
        retStr = "$i"
    else
        retStr = "" + i

    // Raising 0 to 1 is what keeps secToTime from ever reporting 0分钟 for a positive duration.
    if (retStr == "0")
        retStr = "1"

    return retStr
}
