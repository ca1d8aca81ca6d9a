/*
 * Tells which branded build is running by comparing the build's application ID against fixed IDs,
 * one check per build.
 */
package com.lannoren.appmakerstorenative.utils

import com.lannoren.appmakerstorenative.BuildConfig

object CustomAppVerifier {

  fun isWeGou(): Boolean =
    BuildConfig.APPLICATION_ID == "pro.pifagou.appWeGou"

  val isSushiPanda: Boolean
    get() = BuildConfig.APPLICATION_ID == "com.lannoren.appSushiPanda"

  val isFoN: Boolean
    get() = BuildConfig.APPLICATION_ID == "com.lannoren.appFuelofNorway"
}
