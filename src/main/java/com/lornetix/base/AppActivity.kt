package com.lornetix.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lepin.common.base.viewmodel.BaseViewModel

/**
 * Activity base: the view binding and view model come from the type arguments; initialize() sets
 * the screen up, observerData() subscribes to the view model.
 */
abstract class AppActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun initialize()

    open fun observerData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater, null)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[typeArgument<VM>(1)]
        initialize()
        observerData()
    }
}
