/*
 * Forwards each LiveData onChanged value, including null, to the wrapped function, and exposes
 * that function through FunctionAdapter.
 */
package com.lornetix.ui.fragment.chartered

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; equality follows the wrapped function.
internal class ObserverFunctionAdapter(private val function: Function1<Any?,Unit>):Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Any Observer that is also a FunctionAdapter counts as equal when both wrap equal functions.
     */
    override fun equals(other: Any?): Boolean {
        if(other is Observer<*> && other is FunctionAdapter){
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Uses the wrapped function's hash, so equal adapters share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
