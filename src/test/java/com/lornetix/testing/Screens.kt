package com.lornetix.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives the app the way Android does: starts the activity an activity asked for, and reads what a
 * screen shows.
 */
object Screens {

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Starts [intent]'s activity through its whole start-up. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** The activity that [from] started last, started in turn; null when it started none. */
    fun next(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        return start(intent)
    }

    /** The destination fragment shown by the activity's nav host (main_container / login_container). */
    fun fragment(activity: Activity, hostId: Int): Fragment? {
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(hostId) as NavHostFragment?
        return host?.childFragmentManager?.primaryNavigationFragment
    }

    /** Taps [view] as a user does: fails unless it is shown with a non-zero size. */
    fun tap(view: View) {
        check(view.isShown && view.width > 0 && view.height > 0) {
            "${try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { view.javaClass.simpleName }} can't be tapped: shown=${view.isShown}, size ${view.width}x${view.height}"
        }
        view.performClick()
        idle()
    }

    /** Every visible text of a view tree, in layout order. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        return when (view) {
            is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
}
