package com.lannoren.appmakerstorenative.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Menu
import android.view.View

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat

import com.lannoren.appmakerstorenative.R

/**
 * Drawables and colours in the app's configured colours (AppContentSettings).
 */
object AppThemeUtils {

    /** A rounded box in the main (home) background colour behind the view. */
    fun setMainRoundedDrawable(activity: Activity, view: View) {
        val settings = AppContentSettings.getInstance()
        ViewCompat.setBackground(view, rounded(activity, settings.mainBackgroundColor))
    }

    fun setTintToMenuItem(menu: Menu, itemId: Int, color: Int) {
        val icon = menu.findItem(itemId)?.icon ?: return
        DrawableCompat.setTint(DrawableCompat.wrap(icon).mutate(), color)
    }

    /** Text colour for the main (home) or the gadget background. */
    fun getInverseTextColor(isMain: Boolean): Int {
        val settings = AppContentSettings.getInstance()
        val isLight = if (isMain) settings.isMainLight else settings.isLight
        return if (isLight) Color.BLACK else Color.WHITE
    }

    /** A rounded button background in the gadget colour. */
    fun getRoundedButtonDrawable(context: Context): Drawable {
        return rounded(context, AppContentSettings.getInstance().backgroundColor)
    }

    /** A rounded badge in the given colour. */
    fun getColoredBadge(context: Context, color: Int): Drawable {
        return rounded(context, color)
    }

    private fun rounded(context: Context, color: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = context.resources.getDimension(R.dimen.rounded_corner_radius)
        drawable.setColor(color)
        return drawable
    }
}
