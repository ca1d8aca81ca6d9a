/*
 * Reads a whole file from the app's assets as text and closes the stream; a missing file throws
 * IOException.
 */
package com.lannoren.appmakerstorenative.utils

import android.content.Context

import java.io.IOException

object AssetUtils {

    @Throws(IOException::class)
    fun readAssetToString(context: Context, fileName: String): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
