/*
 * Binds the header of an information list to a fixed set of views, using a RealmInformationItem.
 * The data comes from the item: a title with an optional distance, an HTML description, a photo,
 * an address, contact buttons and tags. setHeaderView fills the main parts and first empties
 * llContacts. initMapButton appends a map button to the same llContacts, so it must be called
 * after setHeaderView, or the next setHeaderView will remove the button. initRatingBar is a
 * separate step that shows either a rating summary or a "rate it" button. hideViews hides only the
 * photo, address, description and title.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.app.Activity
import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.glide_transformations.LogoTransformation
import com.lannoren.appmakerstorenative.utils.AppThemeUtils
import com.lannoren.appmakerstorenative.utils.ListUtils
import com.lannoren.appmakerstorenative.utils.loadData
import com.lannoren.appmakerstorenative.view.RatingView
import com.bumptech.glide.Glide
import com.fridker.apps.appWingsSupremes.R
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

internal class HeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView) {
    private val tvTitle: TextView = headerView.findViewById(R.id.tvTitle)
    private val webViewDescription: WebView = headerView.findViewById(R.id.webViewDescription)
    private val tvTags: TextView = headerView.findViewById(R.id.tvTags)
    private val ivPicture: ImageView = headerView.findViewById(R.id.ivPicture)
    private val tvAddress: TextView = headerView.findViewById(R.id.tvAddress)
    private val llContacts: LinearLayout = headerView.findViewById(R.id.llInformationContacts)
    private val llRating: LinearLayout = headerView.findViewById(R.id.llRating)
    private val btnRateIt: Button = headerView.findViewById(R.id.btnRateIt)

    /**
     * Returns the distance in meters between the target location and the given point, computed by
     * SphericalUtil on a sphere. Returns null if any of the three inputs is null.
     */
    private fun getDistanceTo(latitude: Double?, longitude: Double?, target: Location?): Double? {
        var distance: Double? = null
        if (latitude != null && longitude != null && target != null) {
            distance = SphericalUtil.computeDistanceBetween(
                    LatLng(target.latitude, target.longitude),
                    LatLng(latitude, longitude))
        }
        return distance
    }

    fun setHeaderView(context: Activity, item: RealmInformationItem, currentLocation: Location?) {
        llContacts.removeAllViews()

        val title = item.title
        val description = item.description
        val address = item.address

        when {
            item.isShowDistance -> {
                val distance = getDistanceTo(item.latitude, item.longitude, currentLocation)
                // Meters are divided by 1000 and shown to two decimals: 1534.0 gives " (1.53 km)".
                // A null distance adds nothing. String.format uses the default locale, so the
                // decimal separator can be a comma.
                val distanceString = distance?.let { String.format(" (%.2f km)", it / 1000) } ?: ""
                tvTitle.text = "$title$distanceString"
            }
            else -> tvTitle.text = title
        }
        tvTitle.visibility = View.VISIBLE

        if (!TextUtils.isEmpty(description)) {
            webViewDescription.visibility = View.VISIBLE
            webViewDescription.loadData(description)
        } else {
            webViewDescription.visibility = View.GONE
        }

        val originalPhoto = item.originalPhoto
        // Because && binds tighter than ||, the photo is hidden in two cases: the item is a
        // category that does not show its photo, or the photo URL is empty.
        if (item.isCategory && item.isCategory && !item.isShowPhoto || TextUtils.isEmpty(originalPhoto)) {
            ivPicture.visibility = View.GONE
        } else {
            ivPicture.visibility = View.VISIBLE
            Glide.with(context).asBitmap()
                    .load(originalPhoto)
                    .transform(LogoTransformation(context))
                    .into(ivPicture)

            ivPicture.setOnClickListener(PhotoClickListener(context, originalPhoto, title))
        }

        if (address == null || TextUtils.isEmpty(address)) {
            tvAddress.visibility = View.GONE
        } else {
            tvAddress.visibility = View.VISIBLE
            tvAddress.text = address
        }
        initContacts(context, item)
        initTagsText(item)
    }

    /**
     * Tags, contacts, the rating row and the rate button keep whatever visibility they already
     * have.
     */
    internal fun hideViews() {
        ivPicture.visibility = View.GONE
        tvAddress.visibility = View.GONE
        webViewDescription.visibility = View.GONE
        tvTitle.visibility = View.GONE
    }

    private fun initContacts(context: Activity, item: RealmInformationItem) {
        val contacts = item.contacts
        if (!ListUtils.isEmpty(contacts)) {
            llContacts.visibility = View.VISIBLE
            // Each index below matches the position of the attribute in this array. The theme
            // attributes are read once per bind and shared by every contact button.
            val ta = context.theme.obtainStyledAttributes(
                    intArrayOf(R.attr.emailDrawable, R.attr.phoneDrawable, R.attr.linkDrawable))
            val emailDrawable = ta.getDrawable(0)
            val phoneDrawable = ta.getDrawable(1)
            val linkDrawable = ta.getDrawable(2)
            ta.recycle()

            // One inflated button is added per contact, in list order, after any views still left
            // in llContacts.
            contacts.forEach {
                val v = getButtonView(context)
                val contactLabel = it.label
                val contact = it.value
                val itemType = it.itemType

                v.setOnClickListener(ContactClickListener(itemType, contact, context))

                val tvFirst = v.findViewById<TextView>(R.id.text1)
                tvFirst.text = contactLabel
                val tvSecond = v.findViewById<TextView>(R.id.text2)
                tvSecond.text = contact

                val ivContactIcon = v.findViewById<ImageView>(R.id.ivIcon)
                // The match is exact and case-sensitive; any other type hides the icon but keeps
                // the button.
                when(itemType) {
                    "email" -> {
                        ivContactIcon.setImageDrawable(emailDrawable)
                    }
                    "phone" -> {
                        ivContactIcon.setImageDrawable(phoneDrawable)
                    }
                    "link" -> {
                        ivContactIcon.setImageDrawable(linkDrawable)
                    }
                    else -> ivContactIcon.visibility = View.GONE
                }

                llContacts.addView(v)
            }
        }
    }

    private fun initTagsText(item: RealmInformationItem) {
        val tags = item.tags
        if (!ListUtils.isEmpty(tags)) {
            tvTags.visibility = View.VISIBLE
            tvTags.text = item.tagsFromList
        } else {
            tvTags.visibility = View.GONE
        }
    }

    /**
     * If the item has ratings, llRating is rebuilt with a RatingView of the average plus the
     * count, and the whole row forwards clicks to onItemClickListener. With no ratings, the rate
     * button is shown instead. If isItemRated is true, the button shows the moderation message and
     * gets no new click listener.
     */
    fun initRatingBar(context: Activity, item: RealmInformationItem, imageUrl: String?,
                      onItemClickListener: InformationFragmentAdapter.OnItemClickListener?,
                      isItemRated: Boolean) {
        val ratings = item.ratings
        if (ratings != null && !ratings.isEmpty()) {
            llRating.removeAllViews()
            llRating.visibility = View.VISIBLE
            llRating.setOnClickListener(RatingClickListener(onItemClickListener, item))

            val averageRating = RatingBarUtils.getAverageRating(ratings)
            val res = context.resources
            val size = res.getDimensionPixelSize(R.dimen.info_gadget_rating_img_size)
            val ratingImageView = RatingView(context, size, averageRating)
            ratingImageView.loadImage(imageUrl)
            llRating.addView(ratingImageView)

            val ratingsCountTextView = TextView(context)
            // The count is shown in parentheses, so three ratings display " (3)".
            // setTextSize(float) treats 21 as sp.
            ratingsCountTextView.text = " (${ratings.size})"
            ratingsCountTextView.textSize = 21f
            llRating.addView(ratingsCountTextView)
        } else {
            if (isItemRated) {
                btnRateIt.setText(R.string.your_feedback_is_waiting_for_moderation)
            } else {
                btnRateIt.setOnClickListener(RatingBarClickListener(onItemClickListener, item))
            }
            btnRateIt.visibility = View.VISIBLE
            llRating.visibility = View.GONE
        }
    }

    /**
     * The layout is inflated with llContacts as parent only for layout params and is not attached.
     * The caller adds it. Each button gets its own rounded background from AppThemeUtils.
     */
    private fun getButtonView(context: Context): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.fragment_gadget_info_contact_item, llContacts, false)
        ViewCompat.setBackground(v, AppThemeUtils.getRoundedButtonDrawable(context))
        return v
    }

    /**
     * Nothing is added unless both coordinates are present. When they are, llContacts is made
     * visible even if the item has no contacts.
     */
    fun initMapButton(context: Context, latitude: Double?, longitude: Double?,
                      onItemClickListener: InformationFragmentAdapter.OnItemClickListener?) {
        if (latitude != null && longitude != null) {
            llContacts.visibility = View.VISIBLE
            val ta = context.theme.obtainStyledAttributes(intArrayOf(R.attr.pinDrawable))
            val pinDrawable = ta.getDrawable(0)
            ta.recycle()

            val v = getButtonView(context)
            v.setOnClickListener(MapClickListener(onItemClickListener))

            val tvLabel = v.findViewById<TextView>(R.id.text1)
            tvLabel.setText(R.string.poi_open_on_map)
            // The map button shows only the label, so the second text line is hidden.
            val tvValue = v.findViewById<View>(R.id.text2)
            tvValue.visibility = View.GONE

            val ivIcon = v.findViewById<ImageView>(R.id.ivIcon)
            ivIcon.setImageDrawable(pinDrawable)

            llContacts.addView(v)
        }
    }
}
