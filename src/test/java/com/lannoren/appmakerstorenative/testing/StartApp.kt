package com.lannoren.appmakerstorenative.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command, not a test (README): starts the backend stand-in, launches the app's launcher activity,
 * waits for the home gadget list, prints the visible texts and writes target/start-screen.png.
 *   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = TestBackend.start()
        try {
            val activity = AppHost.launchMain().get()
            val screen = activity.window.decorView
            println("=== ${activity.javaClass.name} against ${server.url()} ===")
            AppHost.visibleTexts(screen).forEach(::println)

            // createBitmap throws on a zero width or height, so the screen must be laid out by
            // now.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            val png = File("target", "start-screen.png").absoluteFile
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $png")
        } finally {
            // Runs in finally so the server stops and the URL properties are cleared even when
            // launch fails.
            TestBackend.stop(server)
        }
    }
}
