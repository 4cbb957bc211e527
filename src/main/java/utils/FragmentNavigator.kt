/*
 * Wraps FragmentManager transactions, each recorded on the back stack under its tag, plus a
 * lifecycle check to run before touching the UI.
 */
package utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Fragment transactions on an activity, and the finishing-or-destroyed check. */
object FragmentNavigator {
    /** Adds on top (by default over the whole content) and keeps it on the back stack. */
    @JvmStatic
    @JvmOverloads
    fun addFragment(fragment: Fragment, activity: FragmentActivity?, containerId: Int = android.R.id.content, tag: String? = null) {
        // A null activity makes both transaction helpers return without doing anything.
        activity ?: return
        // commit runs asynchronously and throws IllegalStateException if called after the activity
        // has saved its state.
        activity.supportFragmentManager.beginTransaction()
            .add(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Replaces what the container shows; the entry is kept on the back stack under the tag. */
    @JvmStatic
    fun replaceFragment(fragment: Fragment, activity: FragmentActivity?, containerId: Int, tag: String?) {
        activity ?: return
        // replace removes every fragment now in the container before adding this one. Popping the
        // entry brings them back.
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    @JvmStatic
    fun isFinishingOrDestroyed(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}
