package com.lannoren.appmakerstorenative

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.data.network.AppSpiceManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.Realm

/**
 * Base of the app's screens: a Realm open while the fragment lives, the request manager started
 * while it is visible, Rx subscriptions ended with it, and the progress view of its layout
 * (R.id.progressBar; R.id.tvEmpty when nothing was found).
 */
open class BaseAppFragment : Fragment() {

    lateinit var realm: Realm
        private set

    val spiceManager = AppSpiceManager()

    val supportActivity: AppCompatActivity
        get() = activity as AppCompatActivity

    private val mCompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()
    }

    override fun onStart() {
        super.onStart()
        spiceManager.start(activity)
    }

    override fun onStop() {
        spiceManager.shouldStop()
        super.onStop()
    }

    override fun onDestroy() {
        mCompositeDisposable.clear()
        realm.close()
        super.onDestroy()
    }

    fun addDisposable(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    open fun startProgress() {
        view?.findViewById<View>(R.id.progressBar)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.tvEmpty)?.visibility = View.GONE
    }

    open fun stopProgress(isEmpty: Boolean) {
        view?.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
        view?.findViewById<View>(R.id.tvEmpty)?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
