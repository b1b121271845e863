package com.lornetix.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lepin.common.base.viewmodel.BaseViewModel

/**
 * Fragment base: the view binding and view model come from the type arguments. initialize() sets
 * the screen up and observerData() subscribes to the view model once the view first exists (the
 * view is kept while the screen waits in the back stack);
 * needRefreshData() runs on every resume, lazyLoadData() once, lazyLoadTime() after the first.
 */
abstract class AppFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: VB
    lateinit var viewModel: VM
    lateinit var mActivity: AppCompatActivity
    var savedInstanceState: Bundle? = null

    private var isFirstResume = true
    private var initialized = false
    private val handler = Handler(Looper.getMainLooper())

    abstract fun initialize()

    open fun observerData() {}

    open fun needRefreshData() {}

    open fun lazyLoadData() {}

    open fun lazyLoadTime(): Long = 300

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[typeArgument<VM>(1)]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.savedInstanceState = savedInstanceState
        // A screen coming back from the back stack keeps its view, so what the driver entered and
        // what other screens sent it meanwhile (LiveEventBus reaches screens in the back stack) stay.
        if (!::binding.isInitialized) binding = inflateBinding(inflater, container)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstResume = true
        if (initialized) return
        initialized = true
        initialize()
        observerData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            handler.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
        }
        needRefreshData()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    fun navigateUp() {
        findNavController().navigateUp()
    }

    fun requestPermission(permissions: Array<String>, callback: OnPermissionCallback) {
        XXPermissions.with(this).permission(*permissions).request(callback)
    }

    fun requestPermission(permission: String, callback: OnPermissionCallback) {
        requestPermission(arrayOf(permission), callback)
    }
}
