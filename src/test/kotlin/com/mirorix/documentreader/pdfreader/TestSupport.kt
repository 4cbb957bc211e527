/*
 * Shared Robolectric helpers for the app's tests. One group resets process-wide state so each test
 * starts from its own storage: the media provider registration, the document database singleton
 * and FileProvider's root cache. The other group drives the main looper, sends taps and checks how
 * text is laid out. The two reset helpers reach private static fields by reflection, so they
 * depend on those exact field names. waitUntil and tap both idle the main looper, so posted work
 * and UI updates land before the caller asserts.
 */
package com.mirorix.documentreader.pdfreader

import android.app.Application
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import com.android.providers.media.MediaProvider
import com.mirorix.documentreader.pdfreader.databases.DocumentRoomDatabase
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.math.abs

/**
 * Registers the media provider stand-in (stubs/com/android/providers/media) for authority `media`, as the system
 * provides it: MediaStore queries, deletes, updates and opens then work on the files under
 * Environment.getExternalStorageDirectory(). Call it in a test's setup, before the app queries MediaStore.
 */
fun registerMediaProvider(): MediaProvider = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)

/**
 * Drops the app's document database singleton (recents and bookmarks), which would otherwise outlive a test,
 * so the next use opens a fresh one in this test's data directory.
 */
fun resetDocumentDatabase() {
    // Nulling the static INSTANCE through reflection means the next getDatabase call builds a new
    // database. If the field is renamed, getDeclaredField throws NoSuchFieldException and setup
    // fails.
    DocumentRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}

/** FileProvider caches its roots statically, but each Robolectric test gets new storage folders: forget them. */
fun forgetFileProviderRoots() = (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
    .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/**
 * The Robolectric application of the running test.
 */
val app: Application get() = RuntimeEnvironment.getApplication()

/**
 * Runs every main-looper task that is already due, without advancing the clock.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [done] holds, while background work (IO dispatcher, Room, camera frames) runs. */
fun waitUntil(done: () -> Boolean) {
    // Each of up to 300 rounds advances fake looper time by 20 ms and sleeps 20 ms of real time,
    // so the wait gives up after about 6 s of each. The fake advance lets delayed posts fire, and
    // the real sleep gives background threads time to finish.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // done is checked after idling, so results posted back to the main thread are already
        // visible.
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** A tap as a finger gives it: down and up in the middle of the view (what the app's TouchFeedback reads). */
fun tap(view: View) {
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Down time and event time are both 0, and the coordinates are the view's centre in its
        // own coordinates: a 200x80 view gets (100, 40).
        val event = MotionEvent.obtain(0, 0, action, view.width / 2f, view.height / 2f, 0)
        view.dispatchTouchEvent(event)
        // MotionEvent.obtain hands out pooled objects, so each one goes back after dispatch.
        event.recycle()
    }
    // Lets click handlers that the view posted run before the caller asserts.
    idle()
}

/**
 * Asserts that [view] shows its whole text on one line, all of it inside its window, and on a button in a colour that
 * stands out from the button's own.
 */
fun assertShowsWhole(view: TextView) {
    // getGlobalVisibleRect fills the rect with the part of the view not clipped by its parents or
    // the window. Its size equals the view's size only when nothing is cut off.
    val inWindow = Rect().also { view.getGlobalVisibleRect(it) }
    // The width left for text after padding and compound drawables.
    val room = view.width - view.totalPaddingLeft - view.totalPaddingRight
    assertTrue("'${view.text}': ${view.lineCount} lines in $room px", view.height > 0 && view.lineCount == 1 &&
        view.layout.getLineWidth(0) <= room && inWindow.width() == view.width && inWindow.height() == view.height)
    // Views that are not MaterialButtons, and buttons without a tint list, stop after the layout
    // check. For tinted buttons, the tint colour is taken for the view's current drawable state.
    val back = (view as? MaterialButton)?.backgroundTintList?.getColorForState(view.drawableState, Color.WHITE) ?: return
    // The tint is composited over white, so a translucent tint is judged as if drawn on white.
    // Luminance runs from 0 to 1 and the difference must exceed 0.4. For example, white text (1.0)
    // on a tint of luminance 0.2 gives 0.8, which passes.
    val contrast = abs(Color.luminance(view.currentTextColor) - Color.luminance(ColorUtils.compositeColors(back, Color.WHITE)))
    assertTrue("'${view.text}' hardly differs from its button", contrast > 0.4)
}
