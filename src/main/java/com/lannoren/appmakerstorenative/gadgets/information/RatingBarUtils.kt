package com.lannoren.appmakerstorenative.gadgets.information

import com.lannoren.appmakerstorenative.data.realm.InfoRating
import com.lannoren.appmakerstorenative.data.realm.RatedInfoItem
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser

import io.realm.Realm

object RatingBarUtils {

    /** The average of the ratings, rounded to whole stars (0 without ratings). */
    fun getAverageRating(ratings: List<InfoRating>?): Int {
        if (ratings == null || ratings.isEmpty()) return 0
        return Math.round(ratings.map { it.rate }.average()).toInt()
    }

    /** The gadget's own rating image (one star). */
    fun getImageUrl(realm: Realm, gadgetId: Long): String? {
        return realm.where(RealmGadget::class.java).equalTo("id", gadgetId).findFirst()?.ratingImage
    }

    /** Whether the signed-in user has rated the item on this device. */
    fun isItemRated(realm: Realm, itemId: Long): Boolean {
        val user = RealmUser.getUser() ?: return false
        val ratedItems = realm.where(RatedInfoItem::class.java).equalTo("userId", user.id).findFirst()
        return ratedItems?.isItemRated(itemId) ?: false
    }
}
