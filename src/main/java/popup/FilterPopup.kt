/*
 * Builds the sort-order popup and keeps its state in two process-wide fields: the listener and the
 * last chosen ETypeSort. PopupHelper exposes both under other names. Each createPopup call
 * inflates a new view, and the check marks come from sortType at that moment. A tap stores the new
 * sortType before the listener hears of it.
 */
package popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.enums.ETypeSort
import databinding.DialogSortBinding
import dialog.SortDialog
import ui.touch.attachTouchFeedback

/**
 * The sort popup (popup_menu_sort): time modified, time opened, name. A tap on a row checks it,
 * closes the popup and hands the choice to [onSelectListener] (ascending is always false).
 */
object FilterPopup {
    /** Receives the next choice; the screens set it each time they show the popup. */
    var onSelectListener: SortDialog.OnSortChangedListener? = null

    /** The last choice, shown checked when the popup opens again. */
    var sortType: ETypeSort? = null

    @JvmStatic
    fun createPopup(activity: Activity): PopupWindow {
        val binding: DialogSortBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_menu_sort, null, false)
        // The last argument makes the popup focusable, so it receives key events such as Back
        // while it is shown.
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Each row pairs the tappable container, its check box and the sort type that row selects.
        val rows = listOf(
            Triple(binding.btnCheckboxSortTime, binding.checkboxSortTime, ETypeSort.TIME),
            Triple(binding.btnCheckboxSortTimeAdd, binding.checkboxSortTimeAdd, ETypeSort.TIME_ADD),
            Triple(binding.btnCheckboxSortName, binding.checkboxSortName, ETypeSort.NAME),
        )
        for ((row, checkBox, type) in rows) {
            // Only the row equal to sortType starts checked. While sortType is null, no row is
            // checked.
            checkBox.isChecked = type == sortType
            // The check box is not clickable, so it never toggles on its own and taps fall through
            // to the row's handler.
            checkBox.isClickable = false
            row.attachTouchFeedback { _, _ ->
                sortType = type
                // The choice is stored before the listener runs, so a popup opened again from the
                // listener already shows it checked.
                popup.dismiss()
                onSelectListener?.onSortChanged(type, false)
            }
        }
        return popup
    }
}

/** The sort popup under the names the recent-files screen uses. */
object PopupHelper {
    /**
     * A pass-through to FilterPopup's field, so setting either name sets the same single listener.
     */
    var sortListener: SortDialog.OnSortChangedListener?
        get() = FilterPopup.onSelectListener
        set(value) {
            FilterPopup.onSelectListener = value
        }

    fun create(activity: Activity): PopupWindow = FilterPopup.createPopup(activity)
}
