/*
 * Builds a context from a copy of the given context's configuration with the language applied, and
 * sets that locale as the process-wide default so that locale-based formatting follows it too.
 */
package com.lannoren.appmakerstorenative

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/**
 * Gives a context whose resources use the given language.
 */
object LocaleHelper {

    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
