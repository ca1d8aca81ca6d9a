/*
 * Gathers the subscriptions a view model starts and disposes all of them in onCleared, when the
 * framework clears the view model.
 */
package com.lannoren.appmakerstorenative.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** A view model whose running requests end with it. */
open class BaseAndroidViewModel(app: Application) : AndroidViewModel(app) {

    private val mCompositeDisposable = CompositeDisposable()

    fun addToCompositeDisposable(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // clear disposes every subscription but leaves the container usable.
        mCompositeDisposable.clear()
        super.onCleared()
    }
}
