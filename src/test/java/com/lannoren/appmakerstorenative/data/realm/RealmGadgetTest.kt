/*
 * Stores a gadget whose JSON fills every owned relation, plus a second gadget that has only an
 * icon. It then checks that deleteCascade on the first gadget removes every owned record type,
 * while the second gadget and its photo stay. The counts taken before deletion prove that each
 * listed class really got rows, so a zero afterwards comes from the deletion and not from an empty
 * import.
 */
package com.lannoren.appmakerstorenative.data.realm

import com.lannoren.appmakerstorenative.managers.freshDefaultRealm
import com.lannoren.appmakerstorenative.managers.fromJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealmGadgetTest {

    /**
     * Each nested part maps to a class in the owned list below. The icon and photo become Photo
     * rows, which are checked separately because the second gadget also owns one.
     */
    private val gadgetJson = """{"id":1,"key":"take_away","icon":{"original":"i.png"},"setting":{},
        "photo":{"original":"p.png"},"info":{"title":"About"},"discounts":[{"id":1,"name":"Ten","percent":10}],
        "sub_gadget_ids":[{"value":2}],"booking_services":[{"id":1,"name":"Cut","interval_minutes":30}],
        "conditional-logic":{"conditionalLogicFormEditorArrayList":[{"id":5}]},
        "settings":{"currency":{"code":"EUR"},"texts":{"order_submitted":"Thanks"},
          "settings_obligatory_fields":{"order":[{"value":"text"}]},"payment_solutions":[{"value":"invoice"}],
          "take_away_drop_downs":[{"id":1,"name":"Size","options":[{"id":2,"option":"L","price":1.5}]}],
          "delivery_custom_fields":[{"id":1,"title":"Door"}],"delivery_options":[{"name":"delivery","price":5}],
          "location_obligatories":[{"value":"city"}],"custom_order_fields":[{"id":1,"title":"Note"}]}}"""

    @Test
    fun deleteCascadeRemovesEverythingTheGadgetOwns() {
        freshDefaultRealm().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(fromJson<RealmGadget>(gadgetJson))
                // Gadget 2 shares the Photo table, which tells a cascade that stops at its owner
                // apart from one that empties whole tables.
                it.copyToRealmOrUpdate(fromJson<RealmGadget>("""{"id":2,"icon":{"original":"other.png"}}"""))
            }
            val owned = listOf(GadgetSettings::class.java, Currency::class.java, SettingsTexts::class.java,
                SettingsObligatoryFields::class.java, RealmString::class.java, TADropDown::class.java,
                TADropDownOption::class.java, DeliveryCustomField::class.java, DeliveryOption::class.java,
                CustomOrderField::class.java, Setting::class.java, Info::class.java, Discount::class.java,
                RealmLong::class.java, BookingService::class.java, ConditionalLogicFormEditor::class.java)
            // This guard matters: a class with no rows here would let the later zero-count check
            // pass without proving anything.
            owned.forEach { assertTrue(it.simpleName, realm.where(it).count() > 0) }

            realm.executeTransaction { it.where(RealmGadget::class.java).equalTo("id", 1L).findFirst()!!.deleteCascade() }

            owned.forEach { assertEquals(it.simpleName, 0, realm.where(it).count()) }
            // Only the second gadget's icon is left, so both the icon and the photo of gadget 1
            // went with it.
            assertEquals(listOf("other.png"), realm.where(Photo::class.java).findAll().map { it.original })
            assertEquals(listOf(2L), realm.where(RealmGadget::class.java).findAll().map { it.id })
        }
    }
}
