package com.lannoren.appmakerstorenative.utils

import android.graphics.Color

import androidx.core.graphics.ColorUtils

import com.lannoren.appmakerstorenative.data.realm.Banner
import com.lannoren.appmakerstorenative.data.realm.Photo
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent

import io.realm.Realm

/**
 * The app's look as the server configures it (RealmAppContent): the home theme, colours, logo,
 * header photo and banners, font and time zone. Read afresh by every getInstance().
 */
class AppContentSettings private constructor(content: RealmAppContent?) {

    /** "theme1" (Sydney), "theme2" (Monte Carlo), "theme3" (New York), "hong_kong"; else London. */
    val mobileTheme: String? = content?.mobileTheme
    val mainBackgroundColor: Int = parseColor(content?.mainBackgroundColor, DEFAULT_MAIN_BACKGROUND)
    val secondaryMainBackgroundColor: Int = parseColor(content?.secondaryMainBackgroundColor, mainBackgroundColor)
    val backgroundColor: Int = parseColor(content?.backgroundColor, DEFAULT_BACKGROUND)
    val secondaryBackgroundColor: Int = parseColor(content?.secondaryBackgroundColor, backgroundColor)
    val logo: Photo? = content?.logo
    val photo: Photo? = content?.photo
    val banners: List<Banner> = content?.banners ?: emptyList()
    val font: String? = content?.font
    val timezone: String? = content?.timezone
    val isSharedTAPoints: Boolean = content?.isSharedTAPoints ?: false

    /** The main (home) background is light, so text on it is dark. */
    val isMainLight: Boolean = isLightColor(mainBackgroundColor)

    /** The gadget background is light, so text on it is dark. */
    val isLight: Boolean = isLightColor(backgroundColor)

    companion object {
        private const val DEFAULT_MAIN_BACKGROUND = Color.WHITE
        private const val DEFAULT_BACKGROUND = Color.WHITE

        @get:JvmName("instance")
        val instance: AppContentSettings
            get() = getInstance()

        fun getInstance(): AppContentSettings {
            Realm.getDefaultInstance().use { realm ->
                val content = realm.where(RealmAppContent::class.java).findFirst()
                return AppContentSettings(content?.let { realm.copyFromRealm(it) })
            }
        }

        private fun parseColor(color: String?, default: Int): Int {
            return try {
                if (color.isNullOrEmpty()) default else Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                default
            }
        }

        private fun isLightColor(color: Int): Boolean = ColorUtils.calculateLuminance(color) > 0.5
    }
}
