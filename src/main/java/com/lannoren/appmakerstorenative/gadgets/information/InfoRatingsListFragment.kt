/*
 * Lists every rating of one information item under a header that shows the average rating, the
 * rating count and a rate button. The item arrives as a Parcelable from newInstance and is read in
 * onCreateView before the adapter is built. The gadget's rating image path is fetched once and
 * shared by the adapter and the header's RatingView. The header button either opens
 * InfoCreateRatingFragment for this gadget and item, or shows a waiting-for-moderation text when
 * the item is marked rated but has no ratings yet.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.InfoRatingsAdapter
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.view.RatingView

import kotlinx.android.synthetic.main.fragment_gadget_information_ratings_header.view.*
import kotlinx.android.synthetic.main.fragment_gadget_information_ratings_list.view.*

class InfoRatingsListFragment : BaseRealmGadgetFragment() {
    private lateinit var item: RealmInformationItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_gadget_information_ratings_list, container, false)

        // Must run first, since the header below reads item.
        extractArgs()

        with(view.rvRatings) {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                    DividerItemDecoration(
                            activity,
                            LinearLayoutManager.VERTICAL
                    )
            )

            val ratingImagePath = RatingBarUtils.getImageUrl(realm, gadgetId)
            InfoRatingsAdapter(activity, ratingImagePath).apply {
                // Inflated against the list for layout params but not attached; the adapter
                // receives it through setHeaderView.
                val headerView = inflater.inflate(R.layout.fragment_gadget_information_ratings_header, this@with, false)
                val ratingContainer: LinearLayout = headerView.llRating
                setHeaderView(headerView)

                val ratings = item.ratings
                // The average comes from the same list that setData shows, so the header and the
                // rows agree.
                val currentRating = RatingBarUtils.getAverageRating(ratings)
                val ratingSize = this@InfoRatingsListFragment.resources.getDimensionPixelSize(R.dimen.info_gadget_rating_img_size)

                val ratingView = RatingView(activity, ratingSize, currentRating)
                ratingView.loadImage(ratingImagePath)
                ratingContainer.addView(ratingView)

                val ratingCount = TextView(activity).apply {
                    // Three ratings give the label " (3)"; an empty list gives " (0)".
                    text = " (" + ratings.size + ")"
                    textSize = 21f
                }
                ratingContainer.addView(ratingCount)
                setData(ratings)

                val isRated = RatingBarUtils.isItemRated(realm, item.id)
                val btn = headerView.btnRateIt
                // A rated item with no ratings shows the moderation text with no click action, a
                // rated item with ratings leaves the button as the layout has it, and an unrated
                // item shows a button that opens the form.
                if (isRated) {
                    if (ratings.isEmpty()) {
                        btn.visibility = View.VISIBLE
                        btn.setText(R.string.your_feedback_is_waiting_for_moderation)
                    }
                } else {
                    btn.visibility = View.VISIBLE
                    btn.setOnClickListener{ openCreateRatingFragment() }
                }
            }.also{ adapter = it }
        }

        return view
    }

    private fun extractArgs() {
        // Uses the same ARG_ITEM key that newInstance writes; missing arguments throw here.
        item = arguments!!.getParcelable(ARG_ITEM)
    }

    private fun openCreateRatingFragment() {
        openChildFragment(
                InfoCreateRatingFragment.newInstance(
                        gadgetId,
                        item.id
                ),
                true
        )
    }

    companion object {
        var ARG_ITEM = "arg_item"
            private set

        fun newInstance(gadgetId: Long, item: RealmInformationItem): InfoRatingsListFragment {
            val args = Bundle().apply {
                // Written under the same "gadget_id" key that InfoCreateRatingFragment reads for
                // its own arguments.
                putLong("gadget_id", gadgetId)
                putParcelable(ARG_ITEM, item)
            }
            return InfoRatingsListFragment().apply { arguments = args }
        }
    }

}
