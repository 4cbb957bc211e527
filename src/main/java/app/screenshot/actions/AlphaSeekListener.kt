/*
 * On every change, from the user or from code, applies the seek bar value as the alpha of both the
 * drawing view and the colour preview.
 */
package app.screenshot.actions

import android.widget.SeekBar
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity

class AlphaSeekListener(
    private val activity: ScreenshotActivity
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekbar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        activity.mBinding.drawView.setAlphaImage(progress)
        activity.mBinding.layoutDrawView.ssColor.setAlpha(progress)
    }

    override fun onStartTrackingTouch(seekbar: SeekBar) {}
    override fun onStopTrackingTouch(seekbar: SeekBar) {}
}
