package com.lornetix.ext

import com.jeremyliao.liveeventbus.LiveEventBus

/** Posts [value] to the screens observing [key] on LiveEventBus. */
fun <T> sendEvent(key: String, value: T) {
    LiveEventBus.get<T>(key).post(value)
}
