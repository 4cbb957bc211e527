/*
 * On every change, including ones set from code, uses the seek bar value as both the drawing
 * view's stroke width and the preview circle's radius.
 */
package app.screenshot.actions

import android.widget.SeekBar
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity

class StrokeSeekListener(private val activity: ScreenshotActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekbar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.mBinding.drawView.setStrokeWidth(progress.toFloat())
        activity.mBinding.layoutDrawView.ssStroke.setCircleRadius(progress.toFloat())
    }


    override fun onStartTrackingTouch(seekbar: SeekBar) {}
    override fun onStopTrackingTouch(seekbar: SeekBar) {}
}
