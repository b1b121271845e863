package com.lornetix.ui.fragment.user

import com.lepin.common.base.viewmodel.BaseViewModel
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityTaxiFareBinding
import com.lornetix.ext.initToolbar

/**
 * 福利金 (taxi welfare fund), opened from the personal centre; it shows only its toolbar.
 */
class TaxiFareActivity : AppActivity<ActivityTaxiFareBinding, BaseViewModel>() {

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(this, "福利金")
    }
}
