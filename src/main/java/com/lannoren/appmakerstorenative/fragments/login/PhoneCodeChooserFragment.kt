/*
 * Lists the countries stored in the fragment's realm, sorted by name, and returns the tapped
 * country's phone code to the caller. The caller starts it through startInActivityForResult, which
 * hosts it in a ThemedActivity. The caller then reads ARG_PHONE_CODE from the result that comes
 * back under REQUEST_CODE. The live results carry a change listener that refreshes the list, and
 * onDestroyView removes that listener. getDeviceCountryIso is a standalone helper that guesses the
 * device's country.
 */
package com.lannoren.appmakerstorenative.fragments.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ThemedActivity
import com.lannoren.appmakerstorenative.adapters.PhoneCodesAdapter
import com.lannoren.appmakerstorenative.data.realm.Country

import io.realm.RealmChangeListener
import io.realm.RealmResults

import java.util.Locale

/** The list of countries with their phone codes; the chosen code goes back to the caller. */
class PhoneCodeChooserFragment : BaseAppFragment(), AdapterView.OnItemClickListener {

    /**
     * Kept so that onDestroyView can remove the change listener added to these results.
     */
    private var mCountries: RealmResults<Country>? = null
    private var mAdapter: PhoneCodesAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_phone_code_chooser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.choose_phone_code)
        val adapter = PhoneCodesAdapter(requireActivity())
        mAdapter = adapter
        val listView = view.findViewById<ListView>(R.id.lvPhoneCodes)
        listView.adapter = adapter
        listView.onItemClickListener = this
        // Live, sorted results: when Country rows change later, the listener below redraws the
        // list.
        val countries = realm.where(Country::class.java).sort("name").findAll()
        mCountries = countries
        adapter.setData(countries)
        countries.addChangeListener(object : RealmChangeListener<RealmResults<Country>> {
            override fun onChange(results: RealmResults<Country>) {
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null item, or a fragment no longer attached to an activity, ends the tap with no
        // result.
        val country = mAdapter?.getItem(position) ?: return
        val activity = activity ?: return
        // RESULT_OK with the code in ARG_PHONE_CODE, then finishing the activity sends the result
        // back to the starting fragment.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(ARG_PHONE_CODE, country.phoneCode))
        activity.finish()
    }

    override fun onDestroyView() {
        // Removes the listener so that later realm changes do not try to refresh an adapter whose
        // view is gone.
        mCountries?.removeAllChangeListeners()
        super.onDestroyView()
    }

    companion object {
        /**
         * The caller must compare against this code in onActivityResult to recognise the result.
         */
        const val REQUEST_CODE = 12
        const val ARG_PHONE_CODE = "arg_phone_code"

        fun startInActivityForResult(fragment: Fragment) {
            val intent = ThemedActivity.getStartIntent(fragment.requireActivity(), PhoneCodeChooserFragment::class.java.name, Bundle.EMPTY)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }

        /** The ISO code of the SIM's or the network's country, else the one of the device's locale. */
        fun getDeviceCountryIso(context: Context?): String? {
            // A null context leaves telephonyManager null, so the code falls through to the
            // locale.
            val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val simIso = telephonyManager?.simCountryIso
            // The SIM's country is tried first, then the network's, then the locale's. The
            // telephony values are lowercase ISO codes such as "de", while Locale gives uppercase
            // ones such as "US" and may give "".
            if (!TextUtils.isEmpty(simIso)) return simIso
            val networkIso = telephonyManager?.networkCountryIso
            if (!TextUtils.isEmpty(networkIso)) return networkIso
            return Locale.getDefault().country
        }
    }
}
