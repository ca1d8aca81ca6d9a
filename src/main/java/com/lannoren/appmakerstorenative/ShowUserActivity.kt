/*
 * Shows one of three user screens, chosen by the mode in the start intent. A fragment starts it
 * through the companion, so the result goes back to that fragment. A login or a logout sets its
 * result code and finishes the activity. The request code tells the caller whether the profile
 * menu or a login or edit flow was opened.
 */
package com.lannoren.appmakerstorenative

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.fragments.login.LoginEditProfile
import com.lannoren.appmakerstorenative.fragments.login.LoginFragment
import com.lannoren.appmakerstorenative.fragments.login.LoginProfileFragment

/** Hosts the login screen, the profile menu or the profile editor; tells its caller about log-in and log-out. */
class ShowUserActivity : AppCompatActivity(), LoginFragment.LoginListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_user)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On recreation the fragment manager restores the shown screen, so a fragment is added
        // only on the first start.
        if (savedInstanceState == null) {
            // A missing or unknown mode falls back to the login screen with no target.
            val fragment = when (intent.getIntExtra(EXTRA_MODE, MODE_LOGIN)) {
                MODE_PROFILE -> LoginProfileFragment.newInstance()
                MODE_EDIT_PROFILE -> LoginEditProfile.newInstance()
                else -> LoginFragment.newInstance(null, null)
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onLoginSuccess() {
        setResult(RESULT_LOGGED_IN)
        finish()
    }

    fun logout() {
        setResult(RESULT_LOGGED_OUT)
        finish()
    }

    companion object {
        const val REQUEST_CODE = 11
        /** Sign-in and profile completion asked by a screen (the take-away checkout resumes on it). */
        const val REQUEST_CODE_LOGIN = 10
        const val RESULT_LOGGED_IN = android.app.Activity.RESULT_OK
        /**
         * This shares the value 11 with REQUEST_CODE, but the two never meet: one is compared with
         * the result code and the other with the request code.
         */
        const val RESULT_LOGGED_OUT = 11
        private const val EXTRA_MODE = "extra_mode"
        private const val MODE_LOGIN = 0
        private const val MODE_PROFILE = 1
        private const val MODE_EDIT_PROFILE = 2

        fun startWithLogin(fragment: Fragment) = start(fragment, MODE_LOGIN)

        fun startShowProfile(fragment: Fragment) = start(fragment, MODE_PROFILE)

        fun startWithEditProfile(fragment: Fragment) = start(fragment, MODE_EDIT_PROFILE)

        private fun start(fragment: Fragment, mode: Int) {
            val intent = Intent(fragment.requireActivity(), ShowUserActivity::class.java).putExtra(EXTRA_MODE, mode)
            // Only the profile menu uses REQUEST_CODE. Login and profile editing both come back
            // under REQUEST_CODE_LOGIN (10).
            fragment.startActivityForResult(intent, if (mode == MODE_PROFILE) REQUEST_CODE else REQUEST_CODE_LOGIN)
        }
    }
}
