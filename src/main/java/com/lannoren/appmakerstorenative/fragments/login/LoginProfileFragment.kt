/*
 * Shows the signed-in user's profile menu as a RecyclerView list. onViewCreated fills a
 * LoginProfileMenuAdapter with its entries and sets this fragment as the click listener. onClick
 * picks the action from the menu id: the edit screen replaces the container, change password opens
 * as a dialog, privacy policy shows its dialog, and log out is handed to the host activity. The
 * change-password and log-out ids are defined here, while the others come from the adapter.
 */
package com.lannoren.appmakerstorenative.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ShowUserActivity
import com.lannoren.appmakerstorenative.adapters.LoginProfileMenuAdapter
import com.lannoren.appmakerstorenative.fragments.privacy_policy.PrivacyPolicyFragment

/** The signed-in user's menu: edit profile, change password, privacy policy, log out. */
class LoginProfileFragment : Fragment(), LoginProfileMenuAdapter.OnItemClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.profile)
        val adapter = LoginProfileMenuAdapter(requireActivity())
        // The entries appear in the order they are added: privacy policy, change password, log
        // out.
        adapter.addMenuItem(LoginProfileMenuAdapter.ProfileMenuItem(LoginProfileMenuAdapter.MENU_PRIVACY_POLICY, getString(R.string.privacy_policy)))
        adapter.addMenuItem(LoginProfileMenuAdapter.ProfileMenuItem(MENU_CHANGE_PASSWORD, getString(R.string.change_password)))
        adapter.addMenuItem(LoginProfileMenuAdapter.ProfileMenuItem(MENU_LOG_OUT, getString(R.string.log_out)))
        adapter.setOnItemClickListener(this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvProfileMenu)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    override fun onClick(menuId: Int) {
        when (menuId) {
            // Added to the back stack, so Back returns from the edit screen to this menu.
            LoginProfileMenuAdapter.MENU_EDIT_PROFILE -> requireFragmentManager().beginTransaction()
                    .replace(R.id.container, LoginEditProfile.newInstance())
                    .addToBackStack(null)
                    .commit()
            LoginProfileMenuAdapter.MENU_PRIVACY_POLICY -> PrivacyPolicyFragment.showStartDialog(requireActivity())
            // Shown as a dialog under a fixed tag rather than by replacing the container.
            MENU_CHANGE_PASSWORD -> LoginChangePassword.newInstance().show(requireFragmentManager(), TAG_CHANGE_PASSWORD)
            // Only a ShowUserActivity host can log out; with any other host the tap does nothing.
            MENU_LOG_OUT -> (activity as? ShowUserActivity)?.logout()
        }
    }

    companion object {
        /**
         * Ids local to this fragment; they arrive through the same onClick as the adapter's own
         * ids, so they must not match any of them.
         */
        private const val MENU_CHANGE_PASSWORD = 10
        private const val MENU_LOG_OUT = 11
        private const val TAG_CHANGE_PASSWORD = "change_password"

        fun newInstance(): LoginProfileFragment {
            return LoginProfileFragment()
        }
    }
}
