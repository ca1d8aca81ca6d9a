package com.lannoren.appmakerstorenative.gadgets.information

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.GadgetTransactionImpl
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.managers.RealmContentManager
import com.lannoren.appmakerstorenative.managers.RealmUtils
import com.lannoren.appmakerstorenative.managers.freshDefaultRealm
import com.lannoren.appmakerstorenative.testing.TestBackend
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** Each test on a fresh stand-in, with the information gadgets (100, and 201 whose ratings are moderated) stored. */
abstract class InformationTestBase {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
        SpiceServiceHost.bind()
        // Each test starts on an empty default realm, then stores gadgets 100 and 201 as the
        // server returns them.
        freshDefaultRealm().use { realm ->
            listOf(100L, 201L).forEach { RealmContentManager.addGadgetToRealm(realm, TestBackend.api().getGadget(it, null)) }
        }
    }

    @After
    fun stopBackend() {
        // The token is static, so it would otherwise carry a signIn over into the next test.
        UserToken.setStaticToken(null)
        TestBackend.stop(server)
    }
}

/**
 * Reads what the server holds now, not the local realm; sent ratings and added items are checked
 * here.
 */
fun serverItems(gadgetId: Long = 100) = TestBackend.api().getGadget(gadgetId, null).contentItems.map { it as RealmInformationItem }

/** Signs in as the seeded user, as the login screen does (token + user kept). */
fun signIn() {
    val user = TestBackend.api().endUserLogin(LoginModel("anna@example.com", "secret1"))
    UserToken.setStaticToken(user.token)
    // The user record is also kept in the user realm, not just the token.
    RealmUtils.getUserRealm().use { realm -> realm.executeTransaction { it.insertOrUpdate(user) } }
}

/** The gadget opened as the home list opens it (key "information"), on an item when [itemId] > 0. */
fun openInformation(itemId: Long = 0, gadgetId: Long = 100): GadgetActivity {
    val app = RuntimeEnvironment.getApplication()
    // An itemId of 0 opens the gadget's root list.
    val intent = GadgetTransactionImpl.getStartIntent(app, "information", gadgetId, itemId, false)
    val activity = Robolectric.buildActivity(GadgetActivity::class.java, intent).setup().get()
    idle()
    return activity
}

/**
 * Runs only the work queued on the main looper; network work needs SpiceServiceHost.idleUntil.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun GadgetActivity.shown() = supportFragmentManager.findFragmentById(R.id.container)!!

fun list(fragment: Fragment): RecyclerView = fragment.view!!.findViewById(com.fridker.apps.appWingsSupremes.R.id.recyclerView)

/** The header row of the screen shown: the category or item itself. */
fun GadgetActivity.header(): View = list(shown()).findViewHolderForAdapterPosition(0)!!.itemView

/** The texts of the visible views under [view], in layout order. */
fun texts(view: View): List<String> = when {
    // A hidden view drops out with its whole subtree, even where the children are themselves
    // visible.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
