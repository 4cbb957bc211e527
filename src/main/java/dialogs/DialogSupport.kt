package dialogs

import android.view.View
import androidx.databinding.ViewDataBinding
import ui.BaseBindingDialog
import ui.touch.ViewUtils

/** The dialog's binding, under the getter name these dialogs call. */
fun <VB : ViewDataBinding> BaseBindingDialog<VB>.getBinding(): VB = mBinding

/** ViewUtils.setScaledSize with the parameter names the picker dialogs pass. */
fun View.setScaledSize(scaleSizeWidth: Int, scaleSizeHeight: Int) = ViewUtils.setScaledSize(this, scaleSizeWidth, scaleSizeHeight)
