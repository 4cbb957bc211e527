package com.mirorix.documentreader.pdfreader.shell

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.idle
import com.mirorix.documentreader.pdfreader.tap
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.view.WindowManager
import android.webkit.MimeTypeMap
import com.mirorix.documentreader.pdfreader.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Start the app"), not a test: `mvn -B test -Dtest=StartApp [-Dstart.file=PATH]`.
 * Starts the manifest's LAUNCHER activity (with a file: an ACTION_VIEW intent on it, resolved as the system would),
 * then only runs the main looper and starts each activity the app starts, as the system would; no clicks of its own,
 * only the taps asked for with -Dstart.taps=ID,... (view id names, one on each screen that has settled).
 * Prints each activity's name and saves a PNG of each screen under target/screens/. The app's data stays in
 * target/device between runs (delete it for a first run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }

    /** The app's data directory, kept in target/device between runs as a phone keeps it between launches. */
    private val device = File("target/device")

    @Test
    fun start() {
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("${R::class.java.packageName}-dataDir").toFile()
        if (device.isDirectory) device.copyRecursively(dataDir, overwrite = true)
        startProcess()
        check(app.dataDir.canonicalFile == dataDir.canonicalFile) { "the app's data is in ${app.dataDir}" }
        try {
            run()
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            device.deleteRecursively()
            dataDir.copyRecursively(device, overwrite = true)
        }
    }

    private fun run() {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("start.file")?.takeIf { it.isNotBlank() }?.let { path ->
            val file = File(path).absoluteFile
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type ?: "*/*")
        }
        val taps = ArrayDeque(System.getProperty("start.taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() })
        val stack = mutableListOf(startActivity(intent) ?: return)
        var shot = 0
        while (true) {
            val next = runUntilNextStart()
            if (next == null && stack.last().get().isFinishing) {
                println("FINISHED: ${stack.last().get().javaClass.name}")
                break
            }
            save(stack.last().get(), ++shot)
            if (next == null) {
                tap(stack.last().get(), taps.removeFirstOrNull() ?: break)
                continue
            }
            val started = startActivity(next) ?: break
            // The activities the new one replaces end as the system ends them; the others stay stopped below it.
            val clearTask = next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
            for (c in stack.toList()) {
                if (clearTask || c.get().isFinishing) {
                    if (!c.get().isDestroyed) c.pause().stop().destroy()
                    stack.remove(c)
                } else if (c === stack.last()) c.pause().stop()
            }
            stack += started
        }
    }

    /**
     * A tap asked for on the command line (-Dstart.taps=ID,...): touch down and up on the shown view with that id
     * (android:NAME for the system's ids), in the dialog on top if one shows; ID#N taps the N-th (from 0) of those shown.
     */
    private fun tap(activity: Activity, tapName: String) {
        val idName = tapName.substringBefore('#')
        val (pkg, name) = if (':' in idName) idName.split(':', limit = 2) else listOf(activity.packageName, idName)
        val id = activity.resources.getIdentifier(name, "id", pkg)
        val top = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.context.activity() == activity }
        val view = (top?.window?.decorView ?: activity.window.decorView).shown(id).getOrNull(tapName.substringAfter('#', "0").toInt())
            ?: error("no view $tapName shown on ${activity.javaClass.simpleName}")
        println("TAP: $tapName")
        tap(view)
    }

    /** The shown views with this id, in layout order. */
    private fun View.shown(id: Int): List<View> = if (!isShown) emptyList()
        else listOfNotNull(takeIf { it.id == id }) + ((this as? ViewGroup)?.children?.flatMap { it.shown(id) }?.toList() ?: emptyList())

    /** Starts the app's activity the intent resolves to; an intent for another app is only printed. */
    private fun startActivity(intent: Intent): ActivityController<out Activity>? {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            println("START: outside the app: $intent")
            return null
        }
        println("START: ${info.name}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out Activity>
        return Robolectric.buildActivity(cls, Intent(intent).setClassName(app, info.name)).setup()
    }

    /** Runs the main looper (its clock too) until the app starts an activity, or 30 s pass without one. */
    private fun runUntilNextStart(): Intent? {
        repeat(300) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    /** The activity's window with its showing dialog drawn over it, as target/screens/N-Name.png. */
    private fun save(activity: Activity, n: Int) {
        val decor = activity.window.decorView
        // A phone draws frames all the time; views that start loading on their first draw (the image viewer) get one.
        decor.relayout()
        decor.draw(Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        // Work on other threads (image loading) gets a second to post its results; the clock stands still.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        decor.relayout()
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.context.activity() == activity }.mapNotNull { it.window?.decorView }.forEach {
            it.relayout()
            canvas.drawARGB(0x80, 0, 0, 0)
            canvas.save()
            val bottom = it.layoutParams is WindowManager.LayoutParams &&
                (it.layoutParams as WindowManager.LayoutParams).gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
            canvas.translate((decor.width - it.width) / 2f, if (bottom) (decor.height - it.height).toFloat() else (decor.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        val file = File(screens, "$n-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN: $file")
    }

    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    /** Lays the window out again at its size, as the next frame would after views changed. */
    private fun View.relayout() {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
    }
}
