package com.lornetix.ext

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lornetix.R

/**
 * Sets the toolbar's title, background and back icon. Back runs [onBack], or else the activity's
 * back press, which lets a screen's own back callback or the nav host handle it.
 */
@Suppress("DEPRECATION")
fun Toolbar.initToolbar(
    activity: Activity,
    title: String = "",
    @ColorRes backgroundColor: Int = R.color.white,
    @DrawableRes navigationIcon: Int = R.mipmap.ic_back,
    onBack: (() -> Unit)? = null
) {
    this.title = title
    setBackgroundColor(ContextCompat.getColor(activity, backgroundColor))
    setNavigationIcon(navigationIcon)
    setNavigationOnClickListener { onBack?.invoke() ?: activity.onBackPressed() }
}

fun initToolbar(toolbar: Toolbar, activity: Activity, title: String) = toolbar.initToolbar(activity, title)

/**
 * initToolbar plus the layout's menu text (tv_menu) and menu icon (iv_menu); either runs [click].
 * A 0 colour or icon keeps the default.
 */
fun Toolbar.initMenuToolbar(
    activity: Activity,
    title: String?,
    menuText: String? = null,
    @ColorRes menuTextColor: Int = 0,
    @ColorRes backgroundColor: Int = 0,
    @DrawableRes menuIcon: Int = 0,
    @DrawableRes navigationIcon: Int = 0,
    click: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null
) {
    initToolbar(
        activity, title ?: "", backgroundColor.takeIf { it != 0 } ?: R.color.white,
        navigationIcon.takeIf { it != 0 } ?: R.mipmap.ic_back, onBack
    )
    findViewById<TextView>(R.id.tv_menu)?.apply {
        isVisible = menuText != null
        text = menuText
        if (menuTextColor != 0) setTextColor(ContextCompat.getColor(activity, menuTextColor))
        setOnClickListener { click?.invoke() }
    }
    findViewById<ImageView>(R.id.iv_menu)?.apply {
        isVisible = menuIcon != 0
        if (menuIcon != 0) setImageResource(menuIcon)
        setOnClickListener { click?.invoke() }
    }
}

/** The form WalletFragment calls, whose menu action is passed as `attrColor`. */
fun Toolbar.initMenuToolbar(activity: Activity, title: String?, menuText: String?, attrColor: () -> Unit, onBack: () -> Unit) =
    initMenuToolbar(activity, title, menuText, click = attrColor, onBack = onBack)
