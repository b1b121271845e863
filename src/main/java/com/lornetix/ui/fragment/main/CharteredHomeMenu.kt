package com.lornetix.ui.fragment.main

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lornetix.R
import com.lornetix.ext.navi

/** Closes every screen above the home the driver started on (the chartered hall's back arrow). */
internal fun Fragment.finishAll() {
    findNavController().run { popBackStack(graph.startDestination, false) }
}

/** The chartered home's menu when chartered is the driver's own line: the driver's user page. */
internal fun startWorkGuide(fragment: Fragment) = fragment.navi(R.id.userFragment)
