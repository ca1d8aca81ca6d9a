package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.lannoren.appmakerstorenative.AMSApplication
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.utils.Toaster
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** The app's SubsApi (Retrofit 2 with the coroutine call adapter). */
val Fragment.subsApi: SubsApi
    get() = AMSApplication[requireContext()].apiComponent.subsApi

/** Hands a SubsApi call's result to [done] on the main thread while the screen is there; a failure shows an error. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Deferred<T>.deliver(fragment: Fragment, done: (T) -> Unit) {
    invokeOnCompletion { cause ->
        Handler(Looper.getMainLooper()).post {
            if (!fragment.isAdded) return@post
            if (cause == null) done(getCompleted()) else Toaster.showError(fragment.requireActivity(), R.string.error_request_error)
        }
    }
}
