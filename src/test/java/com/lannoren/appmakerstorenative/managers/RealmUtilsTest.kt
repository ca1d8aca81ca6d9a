package com.lannoren.appmakerstorenative.managers

import com.lannoren.appmakerstorenative.data.realm.Photo
import com.lannoren.appmakerstorenative.data.user_realm.BookingFields
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealmUtilsTest {

    @Test
    fun defaultAndUserStoresAreSeparate() {
        freshDefaultRealm().use { realm ->
            RealmUtils.getUserRealm().use { userRealm ->
                userRealm.executeTransaction { it.insertOrUpdate(fromJson<Photo>("""{"original":"avatar.png"}""")) }
                assertEquals(1, userRealm.where(Photo::class.java).count())
                assertEquals(0, realm.where(Photo::class.java).count())
            }
        }
    }

    @Test
    fun userRealmModelWrittenThroughOneInstanceIsReadThroughAnother() {
        freshDefaultRealm().close()
        RealmUtils.getUserRealm().use { userRealm ->
            userRealm.executeTransaction { it.insertOrUpdate(BookingFields("a@b.c", "Ann", "123", "hi")) }
        }
        RealmUtils.getUserRealm().use { userRealm ->
            assertEquals("Ann", userRealm.where(BookingFields::class.java).findFirst()!!.name)
        }
    }
}
