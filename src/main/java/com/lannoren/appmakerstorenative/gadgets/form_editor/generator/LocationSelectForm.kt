/*
 * A field that holds one FormEditorLocation. Its button calls the host's requestLocation with this
 * form and a callback that only shows or clears the error line, and the location itself arrives
 * through setCurrentLocation. The draft value is that location as Gson JSON, which restoreValue
 * reads back through the same setter.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.content.Context
import android.location.Address
import android.location.Location
import android.view.View
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem
import com.lannoren.appmakerstorenative.data.realm.FormEditorLocation
import com.lannoren.appmakerstorenative.managers.LocationChecker
import com.google.gson.Gson

/** The user's current place: its address and coordinates, asked for with the field's button. */
class LocationSelectForm(
    item: RealmFormEditorItem, context: Context,
    private val requestLocation: (LocationSelectForm, LocationChecker.LocationCheckerCallback) -> Unit
) : BaseForm(item, context) {

    private var tvLocation: TextView? = null
    private var tvError: TextView? = null
    /**
     * Null until a location is set; the check, the draft value and the request fields all depend
     * on it.
     */
    private var location: FormEditorLocation? = null

    override fun getLayoutResId() = R.layout.fragment_gadget_formeditor_location

    override fun init(rootView: View) {
        tvError = rootView.findViewById(R.id.tvError)
        tvLocation = rootView.findViewById(R.id.tvLocation)
        rootView.findViewById<View>(R.id.btnLocation).setOnClickListener {
            requestLocation(this, object : LocationChecker.LocationCheckerCallback {
                override fun onError() {
                    tvError?.visibility = View.VISIBLE
                    tvError?.setText(R.string.form_editor_location_error)
                }

                override fun onAddressReceived(address: Address?) {
                    tvError?.visibility = View.GONE
                }

                // Location updates are ignored here; only setCurrentLocation stores a location.
                override fun onLocationChanged(location: Location) {}
            })
        }
    }

    fun setCurrentLocation(location: FormEditorLocation) {
        this.location = location
        // Falls back to the coordinates when there is no address, so latitude 1.5 and longitude
        // 2.5 show as "1.5, 2.5".
        tvLocation?.text = if (location.address.isNullOrEmpty()) "${location.latitude}, ${location.longitude}" else location.address
        // Tells the form's listener there is a new answer; nothing happens when none is set.
        onAnswered?.invoke()
    }

    override fun isValid(): Boolean {
        val valid = location != null
        tvError?.visibility = if (valid) View.GONE else View.VISIBLE
        tvError?.setText(R.string.formvalidations_empty)
        return valid || !isShow
    }

    override fun getValueToSave(): String? = location?.let { Gson().toJson(it) }

    override fun restoreValue(value: String) {
        // Reverses getValueToSave, so a restored draft also shows the location again and fires
        // onAnswered.
        setCurrentLocation(Gson().fromJson(value, FormEditorLocation::class.java))
    }

    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String>) {
        // Without a location no key is added.
        val location = location ?: return
        // With fieldString "loc" the keys are "loc[title]", "loc[address]", "loc[latitude]" and
        // "loc[longitude]"; a null part is sent as an empty string.
        fields["$fieldString[title]"] = location.title.orEmpty()
        fields["$fieldString[address]"] = location.address.orEmpty()
        fields["$fieldString[latitude]"] = location.latitude.orEmpty()
        fields["$fieldString[longitude]"] = location.longitude.orEmpty()
    }
}
