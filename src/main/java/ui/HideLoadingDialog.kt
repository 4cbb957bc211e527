/*
 * Adds to every BaseFragment a way to close its loading dialog without touching an activity that
 * is going away.
 */
package ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.mirorix.documentreader.pdfreader.bases.BaseFragment
import utils.FragmentNavigator

fun BaseFragment<out ViewDataBinding>.hideLoadingDialog(activity: FragmentActivity) {
    // Dismisses only a showing dialog whose activity is neither finishing nor destroyed.
    dialog?.let { dialog ->
        if (!FragmentNavigator.isFinishingOrDestroyed(activity) && dialog.isShowing) {
            // This reads the fragment's dialog property again instead of the captured value, so it
            // dismisses whatever dialog is set at this moment.
            this.dialog?.dismiss()
        }
    }
}
