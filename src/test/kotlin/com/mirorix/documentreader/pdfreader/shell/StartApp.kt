/*
 * Drives the app inside one Robolectric test the way a phone would. start() puts the kept data
 * directory and storage in place, calls startProcess(), replays the kept grants and runs run();
 * its finally block copies the data directory back, so a failed run still keeps what the app
 * wrote. run() holds a stack of Screen entries, one for each live activity of the app. On each
 * pass runUntilNextStart() advances the main looper until the top activity starts something; the
 * loop then pops a finishing top through finished(), saves a screenshot and spends one tap, pushes
 * a newly built activity, or hands a start outside the app to leaveApp(). Lifecycle calls follow
 * the system's order, so the screen below is restarted and given its result before the finished
 * one is stopped. The run ends when the stack empties, when a settled screen finds the tap queue
 * empty, or when a system question finds no tap left.
 */
package com.mirorix.documentreader.pdfreader.shell

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.idle
import com.mirorix.documentreader.pdfreader.tap
import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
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
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Start the app"), not a test: `mvn -B test -Dtest=StartApp [-Dstart.file=PATH]`.
 * Starts the manifest's LAUNCHER activity (with a file: an ACTION_VIEW intent on it, resolved as the system would),
 * then only runs the main looper and does the phone's part around the app: starts each activity the app starts,
 * brings the screen below back when the top one finishes (with its result), stands for the system's permission
 * screens and comes back from other apps. No clicks of its own, only the taps asked for with -Dstart.taps=ID,...
 * (view id names, `back`, or `allow`/`deny` on a system screen; one on each screen that has settled).
 * Prints each activity's name and saves a PNG of each screen under target/screens/. The app's data stays in
 * target/device, the phone's storage in target/storage and what the user allowed in target/granted between runs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    /**
     * Read only on first use: with lazy application loading, asking for it while the class is
     * built would create the application before start() has put the kept data directory and
     * storage in place.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() }
    /**
     * Emptied each time the class is built, so the screenshots of one run are never mixed with an
     * earlier run's; run() numbers them from 1.
     */
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }

    /** The app's data directory, kept in target/device between runs as a phone keeps it between launches. */
    private val device = File("target/device")

    /** The phone's storage and what the user allowed the app, kept under target/ between runs as a phone keeps them. */
    private val storage = File("target/storage").absoluteFile
    /**
     * One permission or app-op name per line, appended by grant() and replayed through allow()
     * when the next run starts.
     */
    private val granted = File("target/granted")

    @Test
    fun start() {
        // The data directory the app is expected to get from Robolectric; it is created here so
        // the kept copy can be put into it before the process starts.
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("${R::class.java.packageName}-dataDir").toFile()
        // Only a previous run leaves target/device behind; overwrite lets the kept files replace
        // any that are already in the temporary directory.
        if (device.isDirectory) device.copyRecursively(dataDir, overwrite = true)
        storage.mkdirs()
        // Both the storage root and the public directories point at the kept folder, so files the
        // app saves in either place outlive the run.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath())
        startProcess()
        // Replayed after startProcess(), because allow() works on the running application's
        // shadow.
        if (granted.isFile) granted.readLines().filter { it.isNotBlank() }.forEach(::allow)
        // If the app's data went elsewhere, the copy back in the finally block would save the
        // wrong directory, so the run stops here.
        check(app.dataDir.canonicalFile == dataDir.canonicalFile) { "the app's data is in ${app.dataDir}" }
        try {
            run()
        } finally {
            // Lets work that is still queued on the main looper, such as pending writes, finish
            // before the data directory is copied.
            shadowOf(Looper.getMainLooper()).idle()
            // Deleted before the copy, so files the app removed during the run do not come back
            // from the old copy.
            device.deleteRecursively()
            dataDir.copyRecursively(device, overwrite = true)
        }
    }

    private fun run() {
        // The double bang fails at once when the manifest has no LAUNCHER activity.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("start.file")?.takeIf { it.isNotBlank() }?.let { path ->
            val file = File(path).absoluteFile
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type ?: "*/*")
        }
        // "a, b ,,back" becomes the queue a, b, back; an unset property gives an empty queue, so
        // the first settled screen ends the run.
        val taps = ArrayDeque(System.getProperty("start.taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() })
        // Request code -1 marks the first screen as not started for a result; an intent that does
        // not resolve to one of the app's activities ends the run before the loop.
        val stack = mutableListOf(Screen(startActivity(intent) ?: return, IntentForResult(intent, -1)))
        var shot = 0
        while (stack.isNotEmpty()) {
            val top = stack.last()
            val next = runUntilNextStart(top.activity)
            // Nothing new was started and the top is finishing, so it is popped rather than
            // photographed.
            if (next == null && top.activity.isFinishing) {
                finished(stack)
                continue
            }
            // A screenshot is taken either once the screen has settled or just before the activity
            // it started covers it.
            save(top.activity, ++shot)
            if (next == null) {
                // Each settled screen uses exactly one tap; an empty queue breaks out of the loop,
                // which is the normal way a run ends.
                tap(top.activity, taps.removeFirstOrNull() ?: break)
                continue
            }
            val started = startActivity(next.intent)
            if (started == null) {
                // A system question with no tap left to answer it ends the run.
                if (!leaveApp(top, next, taps)) break
                continue
            }
            // The activities the new one replaces end as the system ends them; the others stay stopped below it.
            val clearTask = next.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
            // Iterates over a copy because entries are removed during the loop.
            for (c in stack.toList()) {
                if (clearTask || c.activity.isFinishing) {
                    // The isDestroyed check keeps a controller from being destroyed twice.
                    if (!c.activity.isDestroyed) c.controller.pause().stop().destroy()
                    stack.remove(c)
                } else if (c === stack.last()) c.controller.pause().stop()
            }
            // The start is kept with the screen so that finished() can tell whether a result must
            // be delivered.
            stack += Screen(started, next)
        }
    }

    /** A started activity of the app, with the start that made it (its request code is -1 when no result is asked). */
    private class Screen(val controller: ActivityController<out Activity>, val start: IntentForResult) {
        val activity: Activity get() = controller.get()
    }

    /**
     * The top screen finished: as the system does, the one below comes back (restarted, its result delivered when it
     * asked for one, resumed) and the finished one is stopped and destroyed. The run ends with the last screen.
     */
    private fun finished(stack: MutableList<Screen>) {
        // The top entry is always the one that finished, because only the top is checked in run().
        val done = stack.removeAt(stack.lastIndex)
        println("FINISHED: ${done.activity.javaClass.name}")
        // The finished screen is paused first, then the one below is restarted and resumed, and
        // only then is the finished one stopped and destroyed.
        done.controller.pause()
        stack.lastOrNull()?.let { below ->
            below.controller.restart()
            // A requestCode of 0 or more means startActivityForResult, so the code and intent the
            // finished activity set are passed down; -1 delivers nothing.
            if (done.start.requestCode >= 0) {
                shadowOf(below.activity).receiveResult(done.start.intent, shadowOf(done.activity).resultCode, shadowOf(done.activity).resultIntent)
            }
            below.controller.resume()
        }
        done.controller.stop().destroy()
    }

    /**
     * The app started a screen of the system or of another app. A permission request (a dialog over the app) or the
     * all-files-access settings page is answered by the next tap, allow or deny; another app's screen is only printed,
     * and the user comes back at once. Then the app comes back as after that screen, with the result of a start for a
     * result: the permission answer, a picture or file picked (-Dstart.pick), or cancelled. False when no tap is left.
     */
    private fun leaveApp(top: Screen, next: IntentForResult, taps: ArrayDeque<String>): Boolean {
        val intent = next.intent
        // Null for every intent except a runtime permission request.
        val permissions = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
        var resultCode = Activity.RESULT_CANCELED
        var result: Intent? = null
        // A permission request is shown as a dialog over the app, so the top activity is only
        // paused, not stopped.
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS && permissions != null) {
            println("SYSTEM: allow ${app.getString(R.string.app_name)} ${permissions.joinToString()}? (allow or deny)")
            // No tap left returns false before any lifecycle call, so the app stays as it was.
            val allow = answer(taps.removeFirstOrNull() ?: return false)
            top.controller.pause()
            if (allow) grant(*permissions)
            // The result is OK whether the user allowed or denied; the answer is in the results
            // array.
            resultCode = Activity.RESULT_OK
            // The results come from checkSelfPermission after any grant, so a denied permission
            // reads PERMISSION_DENIED unless an earlier run or grant had allowed it.
            result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, permissions.map { app.checkSelfPermission(it) }.toIntArray())
        } else {
            if (intent.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION) {
                println("SYSTEM: all files access for ${intent.data?.schemeSpecificPart}? (allow or deny)")
                // Deny changes nothing, so an access granted in an earlier run stays in place.
                if (answer(taps.removeFirstOrNull() ?: return false)) grant(ALL_FILES_ACCESS)
            } else {
                println("START: outside the app: $intent")
                val pick = System.getProperty("start.pick")?.takeIf { it.isNotBlank() }
                // A pick is answered only for ACTION_PICK and ACTION_GET_CONTENT; every other
                // outside start comes back cancelled with no data.
                if (pick != null && intent.action in listOf(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT)) {
                    resultCode = Activity.RESULT_OK
                    result = Intent().setData(picked(File(pick).absoluteFile))
                    println("PICKED: ${result.data}")
                }
            }
            // A full-screen app covers the activity, so it goes through pause and stop, then
            // restart, as when the user comes back.
            top.controller.pause().stop()
            top.controller.restart()
        }
        // The result is delivered before resume, in the same order finished() uses.
        if (next.requestCode >= 0) shadowOf(top.activity).receiveResult(intent, resultCode, result)
        top.controller.resume()
        return true
    }

    private fun allow(permission: String) {
        // All-files access is granted through the app-op path, since its name is an app-op string
        // and not a manifest permission.
        if (permission == ALL_FILES_ACCESS) setAllFilesAccess(true) else shadowOf(app).grantPermissions(permission)
    }

    private fun answer(tap: String): Boolean {
        println("TAP: $tap")
        // Any other word throws, which ends the run; start() still saves the data directory in its
        // finally block.
        return when (tap) {
            "allow" -> true
            "deny" -> false
            else -> error("the system asks allow or deny, not $tap")
        }
    }

    /** A picked file as the picker gives it: its media-store item when it lies in the phone's storage, else the file. */
    private fun picked(file: File): Uri {
        val files = MediaStore.Files.getContentUri("external")
        // The media store is searched by absolute path in the DATA column; at most the first row
        // is used.
        app.contentResolver.query(files, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE),
            "${MediaStore.MediaColumns.DATA}=?", arrayOf(file.path), null)?.use {
            if (it.moveToFirst()) {
                // A null MIME type counts as not an image; for example, id 42 with image/png gives
                // the Images URI with 42 appended, while a PDF gives the Files URI with 42
                // appended.
                val images = it.getString(1).orEmpty().startsWith("image/")
                return ContentUris.withAppendedId(if (images) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else files, it.getLong(0))
            }
        }
        // Reached when the query returns no cursor or no row, that is, when the file is not in the
        // media store.
        return Uri.fromFile(file)
    }

    /** Grants the app permissions (or all-files access) and keeps them in target/granted, as the phone keeps them. */
    private fun grant(vararg permissions: String) {
        permissions.forEach(::allow)
        // Names are appended even when they are already in the file, so the same permission can be
        // replayed more than once.
        granted.appendText(permissions.joinToString("") { "$it\n" })
    }

    /**
     * A tap asked for on the command line (-Dstart.taps=ID,...): touch down and up on the shown view with that id
     * (android:NAME for the system's ids), in the dialog on top if one shows; ID#N taps the N-th (from 0) of those shown.
     * `back` presses the phone's Back key, on that dialog or on the activity.
     */
    private fun tap(activity: Activity, tapName: String) {
        // The last dialog still showing whose context leads back to this activity; dialogs of
        // other activities are ignored.
        val top = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.context.activity() == activity }
        if (tapName == "back") {
            println("TAP: back")
            // A full press: ACTION_DOWN then ACTION_UP, sent to the dialog when one is showing,
            // otherwise to the activity.
            for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) (top ?: activity).dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            return
        }
        // "next#2" looks up id "next" and takes the third match; without '#' the index is "0".
        val idName = tapName.substringBefore('#')
        // "android:button1" looks up button1 in the android package; limit 2 keeps any further
        // colons in the name.
        val (pkg, name) = if (':' in idName) idName.split(':', limit = 2) else listOf(activity.packageName, idName)
        val id = activity.resources.getIdentifier(name, "id", pkg)
        // A missing index throws from error(); a text after '#' that is not a number throws from
        // toInt().
        val view = (top?.window?.decorView ?: activity.window.decorView).shown(id).getOrNull(tapName.substringAfter('#', "0").toInt())
            ?: error("no view $tapName shown on ${activity.javaClass.simpleName}")
        println("TAP: $tapName")
        tap(view)
    }

    /** The shown views with this id, in layout order. */
    private fun View.shown(id: Int): List<View> = if (!isShown) emptyList()
        else listOfNotNull(takeIf { it.id == id }) + ((this as? ViewGroup)?.children?.flatMap { it.shown(id) }?.toList() ?: emptyList())

    /** Starts the app's activity the intent resolves to; null for another app's or the system's screen. */
    private fun startActivity(intent: Intent): ActivityController<out Activity>? {
        // Nothing resolved, or an activity of another package, means a system or other-app screen,
        // and leaveApp() handles it.
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) return null
        println("START: ${info.name}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out Activity>
        // The intent is copied with the class made explicit, so the new activity gets the same
        // action, data and extras; setup() takes it through create, start and resume.
        return Robolectric.buildActivity(cls, Intent(intent).setClassName(app, info.name)).setup()
    }

    /** Runs the main looper (its clock too) until the app starts an activity, or 30 s pass without one. */
    private fun runUntilNextStart(activity: Activity): IntentForResult? {
        // 300 rounds of 100 ms give 30 s on the looper's clock; the real 5 ms sleeps add about 1.5
        // s of wall time for background threads.
        repeat(300) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Returns the first start it finds, and taking it from the shadow's queue means it is
            // handled only once.
            shadowOf(activity).nextStartedActivityForResult?.let { return it }
        }
        return null
    }

    /** The activity's window with its showing dialog drawn over it, as target/screens/N-Name.png. */
    private fun save(activity: Activity, n: Int) {
        val decor = activity.window.decorView
        // A phone draws frames all the time; views that start loading on their first draw (the image viewer) get one.
        decor.relayout()
        // The first draw goes into a throwaway bitmap; the size is kept at least 1 because
        // createBitmap rejects a width or height of 0.
        decor.draw(Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        // Work on other threads (image loading) gets a second to post its results; the clock stands still.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Laid out again because content loaded after the first draw can change view sizes.
        decor.relayout()
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        // Each dialog of this activity is drawn in the order it was shown, over a black scrim with
        // alpha 0x80 (128 of 255).
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.context.activity() == activity }.mapNotNull { it.window?.decorView }.forEach {
            it.relayout()
            canvas.drawARGB(0x80, 0, 0, 0)
            canvas.save()
            val bottom = it.layoutParams is WindowManager.LayoutParams &&
                (it.layoutParams as WindowManager.LayoutParams).gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
            // At w360dp-h640dp-xhdpi the window is 720 by 1280 px, so a 600 by 400 dialog is drawn
            // at x 60 and y 440, or at y 880 when its gravity is BOTTOM.
            canvas.translate((decor.width - it.width) / 2f, if (bottom) (decor.height - it.height).toFloat() else (decor.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        // For example, 3-MainActivity.png for the third screenshot.
        val file = File(screens, "$n-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN: $file")
    }

    private companion object {
        const val ALL_FILES_ACCESS = AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE
    }

    /**
     * Dialog contexts are often wrappers around the activity, so the base contexts are followed
     * until an Activity appears; null when none is in the chain.
     */
    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    /** Lays the window out again at its size, as the next frame would after views changed. */
    private fun View.relayout() {
        // The view is measured at exactly its current size; a view that was never laid out keeps
        // its 0 by 0 size.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
    }
}
