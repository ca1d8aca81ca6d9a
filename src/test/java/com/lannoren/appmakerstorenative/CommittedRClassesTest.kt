/*
 * Checks under Robolectric that the committed R classes of two libraries give every resource the
 * same value as the app's built resource table. Each nested type of a library R is walked by
 * reflection: styleable entries are compared with the app's own R.styleable, and all others with
 * the id the app's resources resolve by name.
 */
package com.lannoren.appmakerstorenative

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first commit's androidx.core.R and svg_loader_glide4.R keep their numbers: public.xml pins them. */
@RunWith(RobolectricTestRunner::class)
class CommittedRClassesTest {

    @Test
    fun androidxCoreRMatchesTheBuiltTable() = check(androidx.core.R::class.java)

    @Test
    fun svgLoaderRMatchesTheBuiltTable() = check(com.galdafen.svg_loader_glide4.R::class.java)

    private fun check(r: Class<*>) {
        val res = RuntimeEnvironment.getApplication().resources
        var fields = 0
        for (type in r.declaredClasses) for (f in type.declaredFields) {
            val name = "${type.simpleName}.${f.name}"
            if (type.simpleName == "styleable") {
                // getField throws when the app's R.styleable has no entry of that name, so a
                // missing styleable also fails the test.
                val built = R.styleable::class.java.getField(f.name).get(null)
                if (f.type.isArray) assertArrayEquals(name, built as IntArray, f.get(null) as IntArray)
                else assertEquals(name, built, f.get(null))
            } else {
                // style names hold dots where R has underscores
                val resName = if (type.simpleName == "style") f.name.replace('_', '.') else f.name
                val id = res.getIdentifier(resName, type.simpleName, BuildConfig::class.java.`package`!!.name)
                assertEquals(name, "0x%08x".format(f.getInt(null)), "0x%08x".format(id))
            }
            fields++
        }
        // More than 100 compared fields are required, so an R class that reflection reads as
        // nearly empty cannot pass.
        assertEquals(true, fields > 100)
    }
}
