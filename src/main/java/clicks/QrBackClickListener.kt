/*
 * Pops the hosting activity's fragment back stack on a tap; target must be a Fragment or the cast
 * throws, and a detached fragment makes the tap do nothing.
 */
package clicks

import android.view.View
import androidx.fragment.app.Fragment

/** The back arrow of a full-screen QR page (kind 1: the create form): goes back one page. */
class QrBackClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as Fragment).activity?.supportFragmentManager?.popBackStack()
    }
}
