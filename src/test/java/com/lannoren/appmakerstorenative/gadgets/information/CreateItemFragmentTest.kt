/*
 * Drives the article form of the information gadget against the test backend. Each test signs in,
 * opens the form from the options menu of a category or item, fills its fields and contact rows,
 * and saves through the menu. Saving runs on the background request service, so save waits until
 * the form is no longer the shown fragment before anything is read back from the server through
 * serverItems. The second test checks that validation errors appear and that nothing reaches the
 * server.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.rengwuxian.materialedittext.MaterialEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class CreateItemFragmentTest : InformationTestBase() {

    @Before
    fun setUp() = signIn()

    /** The article form opened from the menu of the category or item [id]. */
    private fun openForm(id: Long, menu: Int): Pair<GadgetActivity, CreateItemFragment> {
        // openInformation idles the main looper, so the category or item screen is already showing
        // when its menu is used.
        val activity = openInformation(id)
        // A RoboMenuItem carrying only the menu id acts as a tap on that menu entry.
        activity.shown().onOptionsItemSelected(RoboMenuItem(menu))
        // The form arrives by a fragment transaction on the main looper. Without idling, shown()
        // would still return the previous screen and the cast below would fail.
        idle()
        return activity to activity.shown() as CreateItemFragment
    }

    /**
     * Contact rows are the children of llContactsContainer in the order they were added.
     * getChildAt returns null past the end.
     */
    private fun contact(form: CreateItemFragment, index: Int): View =
            form.view!!.findViewById<ViewGroup>(R.id.llContactsContainer).getChildAt(index)

    private fun save(activity: GadgetActivity, form: CreateItemFragment) {
        form.onOptionsItemSelected(RoboMenuItem(R.id.menu_item_save))
        // The save request runs in the background, so the main looper is pumped until another
        // fragment replaces the form. Server state is read only after that.
        SpiceServiceHost.idleUntil { activity.shown() !== form }
    }

    @Test
    fun `INFO-3 create an article in a category, edit it, and read both back`() {
        // Category 1001's create-article entry gives a blank form.
        val (activity, form) = openForm(1001, R.id.menu_item_create_article)
        form.view!!.findViewById<EditText>(R.id.etTitle).setText("Fortress")
        form.view!!.findViewById<EditText>(R.id.etDescription).setText("Old walls")
        // Tags normally come back from the tags dialog as an activity result. Calling
        // onActivityResult with its request code and TAGS_ARG skips the dialog, and the string
        // must reach the server unchanged in tagsFromList.
        form.onActivityResult(InformationDialogAddTagsFragment.REQUEST_CODE, Activity.RESULT_OK,
                Intent().putExtra(InformationDialogAddTagsFragment.TAGS_ARG, "history, walls"))
        // Each click on tvAddEmail adds one contact row; this first one becomes child 0.
        form.view!!.findViewById<View>(R.id.tvAddEmail).performClick()
        contact(form, 0).findViewById<EditText>(R.id.etTitle).setText("Info")
        contact(form, 0).findViewById<EditText>(R.id.etValue).setText("fort@example.com")
        save(activity, form)

        // One more idle lets the screen reached after saving draw its list before its texts are
        // read.
        idle()
        assertTrue(texts(activity.shown().view!!).contains("Fortress"))
        // first throws if no article with this title reached the server.
        val created = serverItems().first { it.title == "Fortress" }
        assertEquals("history, walls", created.tagsFromList)
        // single() also proves exactly one contact was stored.
        assertEquals("fort@example.com", created.contacts.single().value)

        // The edit form opens from the new item's own menu in a new activity, filled from the
        // stored article.
        val (editActivity, edit) = openForm(created.id, R.id.menu_item_edit_article)
        assertEquals("Fortress", edit.view!!.findViewById<EditText>(R.id.etTitle).text.toString())
        edit.view!!.findViewById<EditText>(R.id.etTitle).setText("Fortress Hill")
        // Removing row 0 drops the only contact, so the saved article must have none.
        contact(edit, 0).findViewById<View>(R.id.ivRemove).performClick()
        save(editActivity, edit)

        // The article is looked up by id, since the edit changes its title.
        val edited = serverItems().first { it.id == created.id }
        assertEquals("Fortress Hill", edited.title)
        assertTrue(edited.contacts.isEmpty())
        // Tags were not touched in the edit and must survive the save.
        assertEquals("history, walls", edited.tagsFromList)
    }

    @Test
    fun `the form needs a title and valid contacts before it sends anything`() {
        val (_, form) = openForm(1001, R.id.menu_item_create_article)
        // With a blank form, the title check sets its error on tilTitle synchronously, so no idle
        // is needed before reading it.
        form.onOptionsItemSelected(RoboMenuItem(R.id.menu_item_save))
        assertEquals(form.getString(R.string.formvalidations_empty), form.view!!.findViewById<TextInputLayout>(R.id.tilTitle).error)

        form.view!!.findViewById<EditText>(R.id.etTitle).setText("Fortress")
        form.view!!.findViewById<View>(R.id.tvAddEmail).performClick()
        contact(form, 0).findViewById<EditText>(R.id.etTitle).setText("Info")
        contact(form, 0).findViewById<EditText>(R.id.etValue).setText("not an e-mail")
        form.onOptionsItemSelected(RoboMenuItem(R.id.menu_item_save))
        // Idled so that any request the save might start would run before the server is checked.
        idle()
        // The contact error sits on the row's MaterialEditText, not on a TextInputLayout as the
        // title error does.
        assertNotNull(contact(form, 0).findViewById<MaterialEditText>(R.id.etValue).error)
        // With a title set, only the bad e-mail can have stopped the save.
        assertTrue(serverItems().none { it.title == "Fortress" })
    }
}
