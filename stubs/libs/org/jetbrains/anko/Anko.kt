// Stand-in for the members of Anko 0.10.8 that the app calls (Anko is no longer served):
// dimensions, toasts, alert dialogs, intents, services, background work, spans and view helpers.
package org.jetbrains.anko

import android.app.Activity
import android.app.AlertDialog
import android.app.Service
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.io.Serializable
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun View.dip(value: Int): Int = context.dip(value)

fun Context.toast(message: CharSequence): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

class AlertBuilder<out D : DialogInterface>(private val context: Context) {
    var title: CharSequence? = null
    var message: CharSequence? = null
    private val buttons = ArrayList<Triple<Int, String, (DialogInterface) -> Unit>>()

    fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        buttons += Triple(DialogInterface.BUTTON_POSITIVE, buttonText, onClicked)
    }

    fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        buttons += Triple(DialogInterface.BUTTON_NEGATIVE, buttonText, onClicked)
    }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        for ((which, text, onClicked) in buttons) {
            val listener = DialogInterface.OnClickListener { dialog, _ -> onClicked(dialog) }
            if (which == DialogInterface.BUTTON_POSITIVE) builder.setPositiveButton(text, listener)
            else builder.setNegativeButton(text, listener)
        }
        return builder.show()
    }
}

fun Context.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    AlertBuilder<DialogInterface>(this).apply(init)

fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>): Intent {
    for ((key, value) in params) {
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
        }
    }
    return intent
}

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    fillIntentArguments(Intent(this, T::class.java), params)

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(intentFor<T>(*params))

/** The same call made inside an androidx Fragment that imports this package's startActivity. */
inline fun <reified T : Activity> androidx.fragment.app.Fragment.startActivity(vararg params: Pair<String, Any?>) =
    requireActivity().startActivity<T>(*params)

inline fun <reified T : Service> Context.startService(vararg params: Pair<String, Any?>) =
    startService(intentFor<T>(*params))

inline fun <reified T : Service> Context.stopService(): Boolean = stopService(Intent(this, T::class.java))

class AnkoAsyncContext<T>(val weakRef: java.lang.ref.WeakReference<T>)

private val mainHandler = Handler(Looper.getMainLooper())
private val backgroundExecutor = Executors.newCachedThreadPool()

fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(java.lang.ref.WeakReference(this))
    return backgroundExecutor.submit(Callable<Unit> { context.task() })
}

fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit) {
    val ref = weakRef.get() ?: return
    mainHandler.post { f(ref) }
}

inline fun buildSpanned(f: SpannableStringBuilder.() -> Unit): Spanned = SpannableStringBuilder().apply(f)

fun SpannableStringBuilder.append(text: CharSequence, vararg spans: Any): SpannableStringBuilder {
    val start = length
    append(text)
    for (span in spans) setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

inline fun <reified T : View> View.find(id: Int): T = findViewById<T>(id)!!

var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var View.horizontalPadding: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(value) = setPadding(value, paddingTop, value, paddingBottom)

fun TextView.setTextColorResource(colorId: Int) = setTextColor(ContextCompat.getColor(context, colorId))
