package com.lannoren.appmakerstorenative.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.lannoren.appmakerstorenative.MainActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ShowUserActivity
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.managers.RealmUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** What a user does on the app's screens: menu taps, typing, clicks, and the activities the app starts for a result. */
object LoginHost {

    /** The home menu's profile item: ShowUserActivity, as the app started it. */
    fun openProfileMenu(main: MainActivity): Started<ShowUserActivity> {
        shadowOf(main).clickMenuItem(R.id.menu_item_profile)
        // Throws unless the profile item started ShowUserActivity for a result, so the login
        // screen is never launched from some other start.
        return launchStarted(main, ShowUserActivity::class.java)
    }

    /** Signs anna in through the home menu's profile item, back on the home screen. */
    fun signInFromMenu(main: MainActivity) {
        val login = openProfileMenu(main)
        click(login.activity, R.id.btnLoginType)
        type(login.activity, R.id.etLogin, "anna")
        type(login.activity, R.id.etPassword, "secret1")
        click(login.activity, R.id.btnLogin)
        // Sign-in finishes the screen only later, so run the looper until it has; returnResult
        // throws while the screen is still open.
        SpiceServiceHost.idleUntil { login.activity.isFinishing }
        login.returnResult()
    }

    /** Launches the activity that [from] started for a result last, as Android would. */
    fun <A : Activity> launchStarted(from: Activity, type: Class<A>): Started<A> {
        // Robolectric takes this record off its queue, so each start is launched once; when
        // nothing was started it is null and the next line throws.
        val started = shadowOf(from).nextStartedActivityForResult
        check(started.intent.component?.className == type.name) { "started ${started.intent}" }
        return Started(from, started.intent, Robolectric.buildActivity(type, started.intent).setup())
    }

    class Started<A : Activity>(private val from: Activity, private val intent: Intent, val controller: ActivityController<A>) {
        val activity: A get() = controller.get()

        /** Hands the finished activity's result back to the one that started it. */
        fun returnResult() {
            val shadow = shadowOf(activity)
            check(activity.isFinishing) { "still open" }
            // Passes the Intent the app started with, because Robolectric finds the request code
            // for onActivityResult by that Intent.
            shadowOf(from).receiveResult(intent, shadow.resultCode, shadow.resultIntent)
            idle()
        }
    }

    /** Forgets the session in memory and in the user store (which outlives a test, as the app reads it at start). */
    fun forgetSession() {
        UserToken.setStaticToken(null)
        RealmUtils.getUserRealm().use { it.executeTransaction { r -> r.deleteAll() } }
    }

    fun type(root: Activity, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)

    fun click(root: Activity, id: Int) {
        root.findViewById<View>(id).performClick()
        // Lets work the click posted to the main looper run before the caller checks the screen.
        idle()
    }

    fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** An 800x600 JPEG in the app's cache, as a picture in the gallery. */
    fun galleryPicture(root: Activity): File = File(root.cacheDir, "photo.jpg").apply {
        outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Picks [picture] from the gallery through the avatar button, as the user would. */
    fun pickAvatar(screen: Activity, picture: File) {
        shadowOf(screen.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(screen, R.id.btnAvatar)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Item 1 of the avatar dialog must start ACTION_PICK; otherwise the check names what was
        // started.
        val pick = shadowOf(screen).nextStartedActivityForResult
        check(pick.intent.action == Intent.ACTION_PICK) { "started ${pick.intent}" }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idle()
    }

    /** Waits (running the main looper) until the app shows a toast with that text, and returns it. */
    fun awaitToast(text: String): String {
        // Only the latest toast is compared, so one that is replaced by another before a check is
        // missed.
        SpiceServiceHost.idleUntil { ShadowToast.getTextOfLatestToast() == text }
        return text
    }
}
