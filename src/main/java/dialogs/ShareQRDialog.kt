/*
 * Shows the QR image found at pathQR with Glide, along with No and Yes buttons that go to
 * ShareNoClickListener and ShareYesClickListener. The BaseBindingDialog hooks set the layout, the
 * image, the listeners and the sizes.
 */
package dialogs

import android.content.Context
import app.databinding.ShareQrDialogBinding
import com.bumptech.glide.Glide
import com.mirorix.documentreader.pdfreader.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.BaseBindingDialog
import ui.touch.setScaledSize

class ShareQRDialog(
    context: Context,
    var pathQR: String
) : BaseBindingDialog<ShareQrDialogBinding>(context, R.style.ThemeDialog) {
    override fun initViews() {
        // Glide's into must run on the main thread, so the load is launched on Dispatchers.Main.
        CoroutineScope(Dispatchers.Main).launch {
            Glide.with(context).load(pathQR).into(getBinding().imgQR)
        }
    }


    override fun getLayoutId(): Int = R.layout.dialog_share_qr

    override fun initListeners() {
        getBinding().btnNo.setOnClickListener(ShareNoClickListener(this))
        getBinding().btnYes.setOnClickListener(ShareYesClickListener(this))
    }

    override fun initData() {
        // The QR image gets a scaled width of 400 and a height argument of 0. Both buttons get 350
        // by 120.
        getBinding().imgQR.setScaledSize(400, 0)
        getBinding().btnNo.setScaledSize(350, 60 * 2)
        getBinding().btnYes.setScaledSize(350, 60 * 2)
    }
}
