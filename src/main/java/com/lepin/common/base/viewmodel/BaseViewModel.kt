package com.lepin.common.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models: the receiver of request(...) and launch{}.
 */
open class BaseViewModel : ViewModel()
