/*
 * Confirmation dialog for deleting history. It writes the number of items into a string resource
 * and sends No and Yes to their own click listeners. The layout, views, listeners and button sizes
 * are set through the BaseBindingDialog hooks.
 */
package dialogs

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import app.databinding.DeleteHistoryDialogBinding
import com.mirorix.documentreader.pdfreader.R
import ui.BaseBindingDialog
import ui.touch.setScaledSize

class DeleteHistoryDialog(
    activity: FragmentActivity,
    val onConfirm: () -> Unit,
    var countDelete: String
) : BaseBindingDialog<DeleteHistoryDialogBinding>(activity, R.style.ThemeDialog) {

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // countDelete fills the placeholder in text_dialog_delete. It is kept as a String, so it
        // is inserted exactly as the caller gives it.
        getBinding().tvDialogDelete.text = String.format(
            context.resources.getString(R.string.text_dialog_delete),
            countDelete
        )
    }

    override fun getLayoutId(): Int = R.layout.dialog_delete_history

    override fun initListeners() {
        getBinding().btnNo.setOnClickListener(DeleteNoClickListener(this))
        getBinding().btnYes.setOnClickListener(DeleteYesClickListener(this))
    }

    override fun initData() {
        // Both buttons become 350 by 120 (2 × 60). The image becomes 516 by 288, three times 172
        // by 96.
        val defaultCommonBtn = 2

        getBinding().btnNo.setScaledSize(350, defaultCommonBtn * 60)
        getBinding().btnYes.setScaledSize(350, defaultCommonBtn * 60)

        getBinding().imgDelete.setScaledSize(172 * 3, 96 * 3)
    }
}
