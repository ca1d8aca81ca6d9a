/*
 * Checks that FormValueDeserializer sorts the JSON "value" member into valueObject, valueList or
 * valueString by its shape, and that a FormValue keeps all its fields through a Parcel write and
 * read. Every case goes through parse, which wraps the given text in one fixed envelope, so id 7,
 * type "select" and title "Colour" are shared by all parsed objects.
 */
package com.lannoren.appmakerstorenative.data.network

import android.os.Parcel
import com.google.gson.GsonBuilder
import com.lannoren.appmakerstorenative.data.entity.program.FormValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormValueDeserializerTest {

    // registered as di/ApiModule registers it
    private val gson = GsonBuilder().registerTypeAdapter(FormValue::class.java, FormValueDeserializer()).create()

    /**
     * The value is spliced in raw, so callers pass JSON text: an object, an array or a bare
     * primitive such as 12.5, not a quoted string.
     */
    private fun parse(value: String) =
        gson.fromJson("""{"id":7,"type":"select","title":"Colour","value":$value}""", FormValue::class.java)

    @Test
    fun objectListAndPrimitiveValuesLandInTheirOwnFields() {
        val obj = parse("""{"id":3,"title":"Red"}""")
        assertEquals(7, obj.id)
        assertEquals("select", obj.type)
        assertEquals("Red", obj.valueObject.title)
        assertNull(obj.valueList)
        assertNull(obj.valueString)

        val list = parse("""[{"id":1,"title":"A"},{"id":2,"title":"B"}]""")
        assertEquals(listOf(1L, 2L), list.valueList.map { it.id })
        assertNull(list.valueObject)

        // The number 12.5 comes back as the string "12.5" in valueString, so a primitive is kept
        // as text and the other two fields stay null.
        val primitive = parse("12.5")
        assertEquals("12.5", primitive.valueString)
        assertNull(primitive.valueObject)
        assertNull(primitive.valueList)
    }

    @Test
    fun formValueSurvivesAParcelRoundTrip() {
        val value = parse("""[{"id":1,"title":"A"},{"id":2,"title":"B"}]""")
        // All three value fields are filled before writing, so the round trip checks each of them
        // and not only the one that parsing set.
        value.valueObject = parse("""{"id":3,"title":"Red"}""").valueObject
        value.valueString = "text"
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Rewinds to the start, otherwise createFromParcel would read from the end of the written
        // data.
        parcel.setDataPosition(0)
        val copy = FormValue.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(7, copy.id)
        assertEquals("Colour", copy.title)
        assertEquals("Red", copy.valueObject.title)
        assertEquals(listOf("A", "B"), copy.valueList.map { it.title })
        assertEquals("text", copy.valueString)
    }
}
