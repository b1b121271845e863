// Stand-in for Anko's support-library helpers on androidx Fragments (Anko is no longer served).
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.alert
import org.jetbrains.anko.dip
import org.jetbrains.anko.fillIntentArguments

fun Fragment.dip(value: Int): Int = requireContext().dip(value)

fun Fragment.toast(message: CharSequence): Toast =
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).apply { show() }

fun Fragment.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    requireContext().alert(init)

inline fun <reified T : Any> Fragment.intentFor(vararg params: Pair<String, Any?>): Intent =
    fillIntentArguments(Intent(requireContext(), T::class.java), params)

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(intentFor<T>(*params))
