/*
 * Wraps a function as a lifecycle Observer that passes each value to it; equality and hash follow
 * the wrapped function, so adapters around one function match.
 */
package com.lornetix.ui.fragment.taxi

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class TaxiTravelObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function(value)
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
