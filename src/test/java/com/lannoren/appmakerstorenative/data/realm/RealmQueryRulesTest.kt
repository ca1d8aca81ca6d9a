package com.lannoren.appmakerstorenative.data.realm

import android.os.Looper
import com.lannoren.appmakerstorenative.managers.freshDefaultRealm
import com.lannoren.appmakerstorenative.managers.fromJson
import io.realm.Case
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RealmQueryRulesTest {

    private lateinit var realm: Realm

    @Before
    fun setUp() {
        realm = freshDefaultRealm()
    }

    @After
    fun tearDown() = realm.close()

    private fun gadget(id: Long, key: String, position: Int) = fromJson<RealmGadget>(
        """{"id":$id,"key":"$key","title":"G$id","position":$position,"isFinished":true}""")

    private fun save(vararg gadgets: RealmGadget) = realm.executeTransaction { r -> gadgets.forEach { r.copyToRealmOrUpdate(it) } }

    private fun homeGadgets() = realm.where(RealmGadget::class.java)
        .equalTo(RealmGadget.FIELD_IS_SUB, false)
        .equalTo(RealmGadget.FIELD_IS_FINISHED, true)
        .sort(RealmGadget.FIELD_POSITION)

    @Test
    fun equalToIgnoresCaseWhenAsked() {
        save(gadget(1, "take_away", 0))
        assertEquals(1L, realm.where(RealmGadget::class.java).equalTo(RealmGadget.FIELD_KEY, "TAKE_AWAY", Case.INSENSITIVE).findFirst()!!.id)
        assertEquals(0, realm.where(RealmGadget::class.java).equalTo(RealmGadget.FIELD_KEY, "TAKE_AWAY").count())
    }

    @Test
    fun homeGadgetsComeSortedByPosition() {
        save(gadget(1, "a", 2), gadget(2, "b", 0), gadget(3, "c", 1))
        assertEquals(listOf(2L, 3L, 1L), homeGadgets().findAll().map { it.id })
    }

    @Test
    fun orGroupMatchesEitherSide() {
        realm.executeTransaction { r ->
            listOf("""{"id":1,"gadget_id":7,"type":"item"}""", """{"id":2,"gadget_id":7,"type":"category"}""",
                """{"id":3,"gadget_id":7,"type":"other"}""", """{"id":4,"gadget_id":8,"type":"item"}""")
                .forEach { r.copyToRealmOrUpdate(fromJson<RealmGadgetItem>(it)) }
        }
        val ids = realm.where(RealmGadgetItem::class.java).equalTo("gadgetId", 7L)
            .beginGroup().equalTo("type", "item").or().equalTo("type", "category").endGroup()
            .findAll().map { it.id }
        assertEquals(listOf(1L, 2L), ids.sorted())
    }

    @Test
    fun asyncResultsListenerHearsLaterCommit() {
        val sizes = mutableListOf<Int>()
        val results = homeGadgets().findAllAsync()
        results.addChangeListener { r -> sizes.add(r.size) }
        shadowOf(Looper.getMainLooper()).idle()

        save(gadget(1, "a", 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, sizes.last())
    }

    @Test
    fun copyFromRealmIsDetachedFromTheStore() {
        save(gadget(1, "a", 0))
        val copy = realm.copyFromRealm(realm.where(RealmGadget::class.java).findFirst()!!)

        copy.`realmSet$title`("changed")

        assertFalse(copy.isManaged)
        assertEquals("G1", realm.where(RealmGadget::class.java).findFirst()!!.title)
    }
}
