package com.lepin.common.utils

import android.app.Activity

/** The activities that are alive, in start order; fed by the app's activity lifecycle callbacks. */
class ActivityStack private constructor() {

    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** Finishes every activity on the stack and empties it. */
    fun finishAllActivity() {
        val all = activities.toList()
        activities.clear()
        all.forEach { if (!it.isFinishing) it.finish() }
    }

    companion object {
        /** Reachable as `ActivityStack.instance` and as `ActivityStack.getInstance()`. */
        @JvmField
        val instance = ActivityStack()

        fun getInstance(): ActivityStack = instance
    }
}
