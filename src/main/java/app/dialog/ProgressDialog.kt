/*
 * Shows a content-sized progress indicator with no background dim. The user cannot close it with
 * back or an outside touch, so whoever shows it must also dismiss it.
 */
package app.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.databinding.BaseProgressBinding
import com.mirorix.documentreader.pdfreader.R
import ui.BaseBindingDialog

class ProgressDialog(context: FragmentActivity) : BaseBindingDialog<BaseProgressBinding>(context, R.style.ThemeDialogWithoutDim) {

    override fun getLayoutId() = R.layout.dialog_my_progress

    override fun initViews() {
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
