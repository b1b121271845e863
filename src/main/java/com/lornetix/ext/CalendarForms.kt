package com.lornetix.ext

import java.util.Calendar
import java.util.Date

/*
 * The Long-receiver and plain forms of CalendarExt's functions, which the screens call too; they
 * live in their own file so the JVM names do not clash.
 */

fun Long.stampToDate(): String = stampToDate(this)

fun Long.stampToMonthDaysHMS(): String = stampToMonthDaysHMS(this)

fun Long.stampToHour(): String = stampToHour(this)

fun Long.stampToYearMonthDay(): String = stampToYearMonthDay(this)

fun Long.stampToMonthDay(): String = stampToMonthDay(this)

fun Int.secToTime(): String = secToTime(this)

fun hitchConvert2PopularDate(date: Date): String = date.hitchConvert2PopularDate()

fun dateAfterTimeWithInterval(calendar: Calendar, minutes: Int, interval: Int): Calendar =
    calendar.dateAfterTimeWithInterval(minutes, interval)
