/*
 * Runs ScreenshotActivity with native graphics, so that cropped and drawn results can be decoded
 * and their pixels checked. startEditor writes a 200x100 JPEG, red on the left half and blue on
 * the right, into the app's external files folder. It passes the file both as a FileProvider URI
 * and as a path, as the capture code does. done grants all-files access, taps Done, waits for the
 * activity to finish and reads the saved path from KEY_VIEW_IMG. Each test covers one way out of
 * the editor: crop and save, draw and save, or cancel.
 */
package com.mirorix.documentreader.pdfreader.screenshot

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.idle
import com.mirorix.documentreader.pdfreader.waitUntil
import com.mirorix.documentreader.pdfreader.tap
import com.mirorix.documentreader.pdfreader.forgetFileProviderRoots
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.FileProvider
import app.files.ExtensionList
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity
import com.mirorix.documentreader.pdfreader.views.customs.draw.DrawView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The screenshot editor as the readers' screenshot button opens it: crop and save, draw and save, cancel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenshotEditorTest {

    /** Opens the editor with the intent the readers' capture coroutines send. */
    private fun startEditor(): ScreenshotActivity {
        // FileProvider caches its roots statically while each test gets a new external files
        // folder. Without this reset, getUriForFile could fail to map the temp file.
        forgetFileProviderRoots()
        val temp = writeJpeg(File(app.getExternalFilesDir(null), "DocumentReader_Screenshot_Temp.jpg"))
        val intent = Intent(app, ScreenshotActivity::class.java)
            .setData(FileProvider.getUriForFile(app, app.packageName + ".provider", temp))
            .putExtra("PATH_FILE_SCREENSHOT_TEMP", temp.absolutePath)
        // Idling after setup lets the work posted during startup finish before a test touches the
        // crop view or the tools.
        return Robolectric.buildActivity(ScreenshotActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Taps Done and returns the file the editor reports back. */
    private fun done(editor: ScreenshotActivity): File {
        // Access is granted only here, just before saving, because the editor checks it on Done.
        grantAllFilesAccess()
        tap(editor.mBinding.tvDoneScreenshot)
        // The save completes before the activity finishes, so polling isFinishing waits for the
        // result to be set.
        waitUntil { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        return File(shadowOf(editor).resultIntent.getStringExtra("KEY_VIEW_IMG")!!)
    }

    /**
     * Draws one horizontal stroke at height y. It goes down at x=10, moves through x=30, 50, up to
     * 150 (seven moves), and lifts at 150, all with one timestamp. Each call adds one path to the
     * DrawView.
     */
    private fun stroke(view: DrawView, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        for (x in 30..150 step 20) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x.toFloat(), y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 150f, y, 0))
    }

    @Test
    fun captureIsCroppedAndSavedUnderPicturesDocumentReader() {
        val editor = startEditor()
        // On the 200x100 source, Rect(0, 0, 100, 50) is the top-left quarter and lies wholly in
        // the red half. So the saved image should be 100x50 and red at its centre, (50, 25).
        // Thresholds are used because JPEG shifts the colours.
        editor.mBinding.cropImageView.cropRect = Rect(0, 0, 100, 50) // the user's crop: the red left half, top half

        val saved = done(editor)

        // Canonical paths are compared so that the same folder reached by different routes still
        // matches.
        assertEquals(File(ExtensionList.documentDir).canonicalPath, saved.parentFile!!.canonicalPath)
        val bmp = BitmapFactory.decodeFile(saved.path)
        assertEquals(100, bmp.width)
        assertEquals(50, bmp.height)
        assertTrue(Color.red(bmp.getPixel(50, 25)) > 200 && Color.blue(bmp.getPixel(50, 25)) < 60)
    }

    @Test
    fun drawingWithItsToolsIsSaved() {
        val editor = startEditor()
        val b = editor.mBinding
        val tools = b.layoutDrawView
        // The brush shows both the drawing surface and the tool bar above the screenshot.
        tap(b.ivBrush)
        assertEquals(View.VISIBLE, b.drawView.visibility)
        assertEquals(View.VISIBLE, b.rlContainerDraw.visibility)

        // This first path, drawn at y=20, is checked later for black at (80, 20).
        stroke(b.drawView, 20f) // before any colour is picked: the default opaque black

        tools.imageDrawColor.performClick() // colour tool opens the palette
        assertEquals(View.VISIBLE, tools.includedLayout.root.visibility)
        tools.includedLayout.fourthIcon.performClick() // green
        // The chosen swatch is marked by scaling it to 1.5.
        assertEquals(1.5f, tools.includedLayout.fourthIcon.scaleX)
        tools.imageDrawWidth.performClick() // width tool
        assertEquals(View.VISIBLE, (tools.seekBarTwo.parent as View).visibility)
        // Opening the width tool hides the colour palette, so only one tool panel is open at a
        // time.
        assertEquals(View.GONE, tools.includedLayout.root.visibility)
        tools.seekBarTwo.progress = 20
        tools.imageDrawOpacity.performClick() // opacity tool
        tools.seekBarOne.progress = 50
        // At 50 on the opacity bar the stroke alpha is 127, about half of 255. Only the pen's
        // options change, not the view's own alpha.
        assertEquals(127, b.drawView.currentOptions.alpha)
        assertEquals(1f, b.drawView.alpha) // the picture itself stays opaque
        // Opacity goes back to 100 so that the green stroke at y=60 is opaque enough to pass the
        // colour check after saving.
        tools.seekBarOne.progress = 100
        stroke(b.drawView, 60f)

        tools.imageDrawEraser.performClick() // eraser on
        assertTrue(tools.imageDrawEraser.isSelected)
        // The third path is an eraser stroke at y=100. The pixel it crosses is expected to be
        // white after saving.
        stroke(b.drawView, 100f)
        // Three paths so far: black, green and the eraser.
        assertEquals(3, b.drawView.mPaths.size)
        tools.imageDrawUndo.performClick() // undo
        assertEquals(2, b.drawView.mPaths.size)
        tools.imageDrawRedo.performClick() // redo
        assertEquals(3, b.drawView.mPaths.size)
        // A long press on the eraser clears every path. A single undo then restores all three, so
        // clearing counts as one undoable step.
        tools.imageDrawEraser.performLongClick() // clear all
        assertEquals(0, b.drawView.mPaths.size)
        tools.imageDrawUndo.performClick() // one undo brings the whole drawing back
        assertEquals(3, b.drawView.mPaths.size)

        // Samples x=80 on each stroke's line. Loose thresholds allow for JPEG loss and for stroke
        // edges.
        val bmp = BitmapFactory.decodeFile(done(editor).path)
        val black = bmp.getPixel(80, 20)
        val green = bmp.getPixel(80, 60)
        val white = bmp.getPixel(80, 100)
        assertTrue(Color.red(black) < 80 && Color.green(black) < 80 && Color.blue(black) < 80)
        assertTrue(Color.green(green) > 100 && Color.red(green) < 120 && Color.blue(green) < 120)
        assertTrue(Color.red(white) > 200 && Color.green(white) > 200 && Color.blue(white) > 200)
    }

    @Test
    fun cancelAsksFirstThenLeaves() {
        val editor = startEditor()
        // Cancel only opens a confirm dialog. The activity finishes only after
        // btn_dialog_ok_delete is tapped.
        tap(editor.mBinding.tvCancel)
        assertFalse(editor.isFinishing)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById(com.mirorix.documentreader.pdfreader.R.id.btn_dialog_ok_delete))
        assertTrue(editor.isFinishing)
    }
}
