/*
 * Navigates the fragment to the edit-user-info destination, passing no arguments.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.R
import com.lornetix.ext.navi

internal class ExpressDriverEditUserInfoLambda(
    private val fragment: ExpressDriverFragment
) : () -> Unit {

    override fun invoke() {
        fragment.navi(R.id.editUserInfoFragment)
    }
}
