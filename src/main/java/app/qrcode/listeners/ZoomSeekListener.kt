/*
 * Every progress change, whether it comes from the user or from code, becomes a linear zoom on the
 * fragment's camera. The touch start and stop callbacks do nothing.
 */
package app.qrcode.listeners

import android.widget.SeekBar
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ScanQRFragment

/** The scan screen's zoom bar: its position over its range is the camera's linear zoom (0..1). */
class ZoomSeekListener(private val fragment: ScanQRFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Nothing to zoom until the camera is bound.
        if (!fragment.isCameraBound()) return
        // Progress is converted to a float before the division, so with max 100 a position of 25
        // gives 0.25 and not the integer 0.
        fragment.camera.cameraControl.setLinearZoom(progress.toFloat() / seekBar.max)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
