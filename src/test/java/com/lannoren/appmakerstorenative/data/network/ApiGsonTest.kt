/*
 * Tests JSON mapping through the Retrofit converter that ApiModule builds, so any custom
 * deserializers and serializers registered there are exercised exactly as requests use them. parse
 * wraps raw JSON in a TypedString, reads it to the given Type and casts the result. Each test
 * feeds server-shaped JSON and checks the fields that need more than plain name matching: nested
 * ids, Realm wrapper lists, normalised phone codes, id-keyed maps, error details in several
 * shapes, and user records in two layouts.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmLong
import com.lannoren.appmakerstorenative.data.realm.RealmString
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.di.ApiModule
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit.mime.TypedString
import java.io.ByteArrayOutputStream
import java.lang.reflect.Type

/** The deserializers as the app uses them: through ApiModule's own Gson converter. */
@RunWith(RobolectricTestRunner::class)
class ApiGsonTest {

    /**
     * Despite its name, provideGsonBuilder returns a converter with fromBody and toBody, which is
     * what Retrofit uses on the wire.
     */
    private val converter = ApiModule(RuntimeEnvironment.getApplication()).provideGsonBuilder()

    @Suppress("UNCHECKED_CAST")
    private fun <T> parse(json: String, type: Type): T = converter.fromBody(TypedString(json), type) as T

    @Test
    fun gadgetKeepsItsListsAndGivesItsItemsItsId() {
        val gadget = parse<RealmGadget>("""{"id":5,"key":"information","title":"Places","sub_gadget_ids":[7,8],
            "items":[{"id":1,"type":"category"},{"id":2,"gadget_id":6,"type":"item"}]}""", RealmGadget::class.java)
        assertEquals(5L, gadget.id)
        assertEquals("information", gadget.key)
        assertEquals(listOf(7L, 8L), gadget.subGadgetIds.map { it.value })
        // Items are turned back into JSON with a plain Gson to read gadget_id. The first item had
        // none and gets its parent's 5; the second keeps its own 6.
        val items = JsonParser.parseString(com.google.gson.Gson().toJson(gadget.items)).asJsonArray
        assertEquals(listOf(5L, 6L), items.map { it.asJsonObject["gadget_id"].asLong })
    }

    @Test
    fun realmListsComeFromPlainArrays() {
        // An anonymous TypeToken keeps the generic argument at runtime, so plain JSON arrays
        // become RealmLong and RealmString wrappers.
        val longs = parse<RealmList<RealmLong>>("[3, 4]", object : TypeToken<RealmList<RealmLong>>() {}.type)
        assertEquals(listOf(3L, 4L), longs.map { it.value })
        val strings = parse<RealmList<RealmString>>("""["paypal","stripe"]""",
                object : TypeToken<RealmList<RealmString>>() {}.type)
        assertEquals(listOf("paypal", "stripe"), strings.map { it.value })
    }

    @Test
    fun countryPhoneCodeIsKeptWithPlus() {
        val countries = parse<Country.CountryList>("""[{"id":1,"name":"Norway","phone_code":47,"iso2":"NO"},
            {"id":2,"name":"Sweden","phone_code":"+46","iso2":"SE"}]""", Country.CountryList::class.java)
        // A numeric 47 becomes "+47", and the string "+46", which already has a plus, is kept as
        // it is.
        assertEquals(listOf("+47", "+46"), countries.map { it.phoneCode })
        assertEquals("Norway", countries[0].name)
        assertEquals("NO", countries[0].iso2)
    }

    @Test
    fun deliveryLocationCustomFieldsGoBothWaysAsIdToValue() {
        val location = parse<DeliveryLocation>("""{"id":3,"title":"Home","city":"Oslo","company_number":"99",
            "custom_fields":{"12":"3rd floor"}}""", DeliveryLocation::class.java)
        assertEquals(3L, location.id)
        assertEquals("99", location.companyNumber)
        // The custom_fields object's keys become ids, so "12" turns into id 12L with its value.
        assertEquals(12L, location.customFields[0].id)
        assertEquals("3rd floor", location.customFields[0].value)

        location.customFields[0].value = "4th floor"
        // toBody serializes the edited entity, and the custom fields go back out as an object
        // keyed by id.
        val out = ByteArrayOutputStream().also { converter.toBody(location).writeTo(it) }
        val json = JsonParser.parseString(out.toString("UTF-8")).asJsonObject
        assertEquals("Oslo", json["city"].asString)
        assertEquals("99", json["company_number"].asString)
        assertEquals("4th floor", json["custom_fields"].asJsonObject["12"].asString)
    }

    @Test
    fun errorDetailsInTheirForms() {
        fun details(json: String) = parse<ErrorResponse>("""{"error":{"message":"Invalid","details":$json}}""",
                ErrorResponse::class.java).error.details

        val byField = details("""{"base":["Next available slot is 01 Jan 10:00"],"email":["is taken","is bad"],"zip":"is blank"}""")
        assertEquals(listOf("Next available slot is 01 Jan 10:00"), byField.base)
        // Other fields go into errorsMap, and a bare string such as zip's is wrapped into a
        // one-item list.
        assertEquals(mapOf("email" to listOf("is taken", "is bad"), "zip" to listOf("is blank")), byField.errorsMap)
        // An array of details, or a single string, fills base alone, and the single string leaves
        // errorsMap null.
        assertEquals(listOf("a", "b"), details("""["a","b"]""").base)
        assertEquals(listOf("Closed"), details("\"Closed\"").base)
        assertNull(details("\"Closed\"").errorsMap)
    }

    @Test
    fun userKeepsTheTokenAndTheBirthdate() {
        // The token sits at the top level while the user's fields come nested in end_user.
        val user = parse<RealmUser>("""{"token":"t1","end_user":{"id":9,"first_name":"Ada","last_name":"L",
            "birthdate":"1990-05-31","sms_confirmation":true}}""", RealmUser::class.java)
        assertEquals("t1", user.token)
        assertEquals(9L, user.id)
        assertEquals("Ada L", user.fullName)
        // 7455 days × 86 400 000 ms = 644 112 000 000, so birth is the birthdate's day at midnight
        // UTC in epoch milliseconds.
        assertEquals(644_112_000_000L, user.birth)
        assertEquals(true, user.isSmsConfirmation)

        // The flat profile form, with no end_user, also maps token and email.
        val profile = parse<RealmUser>("""{"id":9,"token":"t2","email":"a@b.c"}""", RealmUser::class.java)
        assertEquals("t2", profile.token)
        assertEquals("a@b.c", profile.email)
    }
}
