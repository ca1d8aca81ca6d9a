/*
 * Robolectric tests of the app's ties to the system: push token registration, notifications,
 * picking images and videos, sharing and starting outside apps. Each test gets a fresh backend
 * server from TestBackend. setUp also fixes ANDROID_ID, so udid() produces the id under which the
 * server files this device's token, and it resets Firebase's process-wide state. Asynchronous work
 * is driven by SpiceServiceHost.idleUntil, which polls a condition. Results are read back through
 * Robolectric shadows: started activities and services, the latest dialog, toasts and posted
 * notifications.
 */
package com.lannoren.appmakerstorenative

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.gcm.DeviceRegister
import com.lannoren.appmakerstorenative.gcm.MessagingService
import com.lannoren.appmakerstorenative.gcm.RegistrationIntentService
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.forgetFileProviderRoots
import com.lannoren.appmakerstorenative.testing.TestBackend
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter
import com.lannoren.appmakerstorenative.utils.ChooseImageHelper
import com.lannoren.appmakerstorenative.utils.IntentUtils
import com.lannoren.appmakerstorenative.utils.LauncherUtils
import com.lannoren.appmakerstorenative.utils.ShareUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.HomeEndpoints

/** The app's system integration: push registration, notifications, picking media, sharing, outside apps. */
@RunWith(RobolectricTestRunner::class)
class SystemTest {

    /** The media store's files, as the gallery reports them (_data = the file path). */
    class MediaStoreHost : ContentProvider() {
        /**
         * Returning true marks the provider as loaded, so the resolver routes queries for
         * MediaStore.AUTHORITY here.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
                MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf("/sdcard/DCIM/" + uri.lastPathSegment + ".media")) }
        /**
         * The helper under test only reads paths, so type, insert, delete and update do nothing
         * and report zero rows or null.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Assigned in setUp before every test and stopped in tearDown, so no server outlives its test.
     */
    private lateinit var server: BackendServer
    /**
     * A getter rather than a stored value, because Robolectric creates a new Application for each
     * test and a cached one would belong to an earlier test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestBackend.start()
        // A fixed ANDROID_ID makes udid() return the same value the app reports, so
        // HomeEndpoints.deviceToken can find this device's record.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        forgetFileProviderRoots()
        // Firebase keeps its app and token store for the process too: each test starts Firebase anew on its own store
        FirebaseApp.clearInstancesForTest()
        // getDeclaredField plus isAccessible reaches a private field, and set(null, null) clears
        // it as a static. If no field named zzb exists, NoSuchFieldException stops every test in
        // setUp.
        FirebaseInstanceId::class.java.getDeclaredField("zzb").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Stops only the server that setUp started for this test.
     */
    @After
    fun tearDown() = TestBackend.stop(server)

    /**
     * Called again at each lookup and depends on the ANDROID_ID written in setUp, so it has to run
     * after setUp.
     */
    private fun udid() = AndroidIdDeviceParameter.generateAndroidId(app)

    @Test
    fun `SYS-4 the home screen sends the device's FCM token to the server`() {
        // the token as Firebase (firebase-iid 20.0.1) keeps it on a device: its store's entry for the sender id and scope "*"
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        // The key is "|T|", then the sender id, then "|*". commit() writes synchronously, so the
        // entry is on disk before the app launches on the next lines.
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|${app.getString(R.string.gcm_defaultSenderId)}|*",
                """{"token":"fcm-1","appVersion":"$version","timestamp":${System.currentTimeMillis()}}""").commit()
        java.io.File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()

        AppHost.launchMain().pause().resume() // back on the home screen once the app's status has loaded
        // The token upload is asynchronous, so the test waits until the server holds any token for
        // this device, then checks its value.
        SpiceServiceHost.idleUntil { HomeEndpoints.deviceToken(server, udid()) != null }
        assertEquals("fcm-1", HomeEndpoints.deviceToken(server, udid()))
    }

    @Test
    fun `SYS-5 the app starts the legacy registration, which ends without a token from Firebase`() {
        AppHost.launchMain()
        // single() fails if RegistrationIntentService was started zero times or more than once at
        // launch.
        val intent = AppHost.otherStartedServices.single { it.component?.className == RegistrationIntentService::class.java.name }

        // Builds the service with the captured intent and runs one start command with flags 0 and
        // start id 1.
        val service = Robolectric.buildService(RegistrationIntentService::class.java, intent).create().startCommand(0, 1).get()
        // The service stopping itself marks that its work, with or without a token, has finished.
        SpiceServiceHost.idleUntil { shadowOf(service).isStoppedBySelf }

        // No token came from Firebase, so the stored id reads as the empty string and nothing was
        // sent to the server.
        assertEquals("", DeviceRegister.getRegistrationId(app))
        assertNull(HomeEndpoints.deviceToken(server, udid()))
    }

    @Test
    fun `SYS-5 a token is registered with the server and kept for this app version`() {
        // registerWithServer reports success as true, and storeRegistrationId then keeps the same
        // id locally for later reads.
        assertTrue(DeviceRegister.registerWithServer(app, "legacy-1"))
        DeviceRegister.storeRegistrationId(app, "legacy-1")

        assertEquals("legacy-1", HomeEndpoints.deviceToken(server, udid()))
        assertEquals("legacy-1", DeviceRegister.getRegistrationId(app))
        // With the server down, registration returns false instead of throwing.
        server.stop()
        assertFalse(DeviceRegister.registerWithServer(app, "legacy-2"))
    }

    @Test
    fun `SYS-6 a pushed message shows a notification on the app's channel that opens the app, or its link`() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly these three channel ids must exist; an extra or missing channel fails the set
        // comparison.
        assertEquals(setOf(LauncherUtils.AMS_NOTIFICATION_CHANNEL, LauncherUtils.AMS_MUTED_NOTIFICATION_CHANNEL, LauncherUtils.GADGETS_UPDATE_CHANNEL),
                manager.notificationChannels.map { it.id }.toSet())
        // Checks that the manifest routes the messaging event action in this package to
        // MessagingService.
        assertEquals(MessagingService::class.java.name,
                app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!.serviceInfo.name)
        val service = Robolectric.setupService(MessagingService::class.java)
        // a notification message's extras, as Firebase hands them to the service
        val message = Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", "Booking"); putString("gcm.n.body", "Your table is ready") }

        // One message must produce exactly one notification, so single() also fails on duplicates.
        service.onMessageReceived(RemoteMessage(message))
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(LauncherUtils.AMS_NOTIFICATION_CHANNEL, notification.channelId)
        assertEquals("Booking", shadowOf(notification).contentTitle)
        assertEquals("Your table is ready", shadowOf(notification).contentText)
        // With no link in the message, tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // The same bundle is reused with a link added. After the second message, single() still
        // holds, so the new notification replaced the first instead of adding a second.
        message.putString("gcm.n.link", "https://shop.example/offer")
        service.onMessageReceived(RemoteMessage(message))
        val link = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://shop.example/offer", link.dataString)
    }

    /**
     * These are the three permissions granted before choosing media; the permission test leaves
     * them out to reach the request path.
     */
    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Clicks a row in the latest AlertDialog's list. In these tests index 0 is the camera and
     * index 1 the gallery.
     */
    private fun pick(index: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(null, index, index.toLong()) }

    @Test
    fun `SYS-7 a gallery picture comes back as its file path`() {
        Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
        val activity = AppHost.launchMain().get()
        val helper = ChooseImageHelper(activity)
        grant()

        helper.selectImage()
        pick(1)

        assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivityForResult.intent.action)
        val picked = Intent().setData(Uri.parse("content://media/external/images/media/42"))
        // onActivityResult turns the returned content URI into a file path through the provider,
        // so segment 42 becomes "/sdcard/DCIM/42.media".
        assertEquals("/sdcard/DCIM/42.media", helper.onActivityResult(ChooseImageHelper.REQUEST_GALLERY, picked))
    }

    @Test
    fun `SYS-7 a camera shot is written through the FileProvider and comes back as its file path`() {
        val activity = AppHost.launchMain().get()
        val camera = ComponentName("com.camera", "com.camera.Camera")
        // The fake camera activity needs the capture action and the DEFAULT category, because
        // implicit activity intents only match filters that declare DEFAULT.
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
                IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // the host's external storage holds the app's external files, as on a device
        ShadowEnvironment.setExternalStorageDirectory(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                .toPath().parent.parent.parent.parent)
        val helper = ChooseImageHelper(activity)
        grant()

        helper.selectImage()
        pick(0)

        val shot = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseImageHelper.REQUEST_CAMERA, shot.requestCode)
        // The output URI carries the FileProvider authority, so the camera writes through a
        // content URI rather than a raw file path.
        val output = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals(ChooseImageHelper.FILE_PROVIDER_AUTHORITY, output.authority)
        // The camera returns no data intent, so the helper reports the file it created, which lies
        // under the Pictures external files dir.
        val path = helper.onActivityResult(ChooseImageHelper.REQUEST_CAMERA, null)
        assertTrue(path.startsWith(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path))
    }

    @Test
    fun `SYS-7 without the permissions the helper asks for them first`() {
        val activity = AppHost.launchMain().get()
        // Without grant(), choosing the gallery makes the helper request permissions under
        // REQUEST_GALLERY instead of starting the picker.
        ChooseImageHelper(activity).selectImage()
        pick(1)

        assertEquals(ChooseImageHelper.REQUEST_GALLERY, shadowOf(activity).lastRequestedPermission.requestCode)
        // Passes whether nothing was started or something other than a pick intent was started.
        assertEquals(null, shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_PICK })
    }

    @Test
    fun `SYS-8 a gallery video comes back as its file path`() {
        Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
        val activity = AppHost.launchMain().get()
        val helper = ChooseImageHelper(activity)
        grant()

        // Videos skip the choice dialog and go straight to the picker for result, pointed at the
        // external video collection.
        helper.selectVideo()

        val pickIntent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseImageHelper.REQUEST_VIDEO, pickIntent.requestCode)
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pickIntent.intent.data)
        val picked = Intent().setData(Uri.parse("content://media/external/video/media/7"))
        // The same provider answers, so segment 7 becomes "/sdcard/DCIM/7.media".
        assertEquals("/sdcard/DCIM/7.media", helper.onActivityResult(ChooseImageHelper.REQUEST_VIDEO, picked))
    }

    @Test
    fun `SYS-9 shareText offers the text to the system chooser`() {
        val activity = AppHost.launchMain().get()
        ShareUtils.shareText(activity, "Margherita, 120 kr")

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT, and that inner intent holds
        // the type and the text.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        assertEquals("Margherita, 120 kr", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `SYS-10 a picture is saved and offered to the chooser through the FileProvider`() {
        val activity = AppHost.launchMain().get()
        val picture = java.io.File(app.cacheDir, "pizza.png")
        // Writes a real 8x8 PNG so there is a decodable picture to load and share.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // loadAndSharePicture takes a fragment, so the home fragment in R.id.container is used.
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as BaseAppFragment

        ShareUtils.loadAndSharePicture(home, picture.path)
        val started = mutableListOf<Intent>()
        // Loading is asynchronous. Each poll drains every activity started so far into started,
        // because generateSequence stops at the first null, and the loop ends once a chooser
        // appears among them.
        SpiceServiceHost.idleUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started)
            started.any { it.action == Intent.ACTION_CHOOSER }
        }

        val send = started.first { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared stream is a FileProvider content URI, not the cache file's path.
        assertEquals(ChooseImageHelper.FILE_PROVIDER_AUTHORITY, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun `SYS-11 links, phone, SMS, WhatsApp and Messenger start their apps`() {
        val activity = AppHost.launchMain().get()
        // Each call pops the next started activity in order, so every assertion checks the intent
        // from the call just above it.
        val next = { shadowOf(activity).nextStartedActivity }

        IntentUtils.openLink(activity, "https://shop.example")
        assertEquals("https://shop.example", next().dataString)
        IntentUtils.sendEmail(activity, "anna@example.com")
        assertEquals("mailto:anna@example.com", next().dataString)
        IntentUtils.callPhone(activity, "4712345678")
        // A "+" is prefixed to the number: "4712345678" becomes "tel:+4712345678".
        assertEquals("tel:+4712345678", next().dataString)
        IntentUtils.sendSms(activity, "4712345678", "Hi")
        // SMS uses the smsto scheme and carries the message in the sms_body extra.
        next().let { assertEquals("smsto:+4712345678", it.dataString); assertEquals("Hi", it.getStringExtra("sms_body")) }
        IntentUtils.sendWhatsApp(activity, "Hi")
        // The intent is limited to this package, so only that app can take it.
        assertEquals("com.whatsapp", next().`package`)
        IntentUtils.sendToFacebook(activity, "Hi")
        assertEquals("com.facebook.orca", next().`package`)
    }

    @Test
    fun `SYS-11 a toast says so when no app can take the intent`() {
        val activity = AppHost.launchMain().get()
        // checkActivities(true) makes starting an unresolvable intent throw
        // ActivityNotFoundException, and the helpers answer that with a toast.
        shadowOf(app).checkActivities(true)

        IntentUtils.sendWhatsApp(activity, "Hi")
        assertEquals("No app can open this", ShadowToast.getTextOfLatestToast())
        IntentUtils.sendEmail(activity, "anna@example.com")
        // E-mail has its own message, unlike the generic one shown for the messaging app.
        assertEquals("No e-mail app is installed", ShadowToast.getTextOfLatestToast())
    }
}
