/*
 * Shows the app's privacy policy text from RealmAppStatus in a dialog, with a fixed message when
 * there is no text. showStartDialog is the entry point and shows the dialog under a fixed tag.
 */
package com.lannoren.appmakerstorenative.fragments.privacy_policy

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus

/** Shows the app's privacy policy (and user agreement) from the app status. */
class PrivacyPolicyFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setTitle(getString(R.string.privacy_policy))
        return inflater.inflate(R.layout.fragment_privacy_policy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // null when there is no app status or it holds no policy text.
        val text = RealmAppStatus.getInstance()?.privacyPolicyText
        val tvPrivacyPolicy = view.findViewById<TextView>(R.id.tvPrivacyPolicy)
        // Null, empty and whitespace-only text all get the "not available" message.
        if (text.isNullOrBlank()) {
            tvPrivacyPolicy.setText(R.string.privacy_policy_not_available)
        } else {
            // The text is read as HTML, so its markup is rendered rather than shown literally.
            tvPrivacyPolicy.text = Html.fromHtml(text)
        }
    }

    companion object {
        private const val TAG = "PrivacyPolicyFragment"

        fun showStartDialog(activity: FragmentActivity) {
            PrivacyPolicyFragment().show(activity.supportFragmentManager, TAG)
        }
    }
}
