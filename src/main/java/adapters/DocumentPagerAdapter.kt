/*
 * Gives a ViewPager2 one DocumentFragment per TypeDocument, in list order, and keeps every
 * fragment it creates in fragments.
 */
package adapters

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mirorix.documentreader.pdfreader.models.TypeDocument
import com.mirorix.documentreader.pdfreader.views.fragments.DocumentFragment
import android.os.Bundle

class DocumentPagerAdapter(
    var activity: FragmentActivity,
    var documents: List<TypeDocument>
) :
    FragmentStateAdapter(activity) {
    var fragments = ArrayList<DocumentFragment>()

    override fun getItemCount(): Int {
        return documents.size
    }

    override fun createFragment(position: Int): DocumentFragment {
        val fragment = DocumentFragment()
        val bundle = Bundle()
        // The fragment reads its document type, and the TYPE_IS_ALL_SCREEN flag, which is always
        // true here, from these argument keys.
        bundle.putSerializable("TYPE_DOCUMENT", documents[position].type)
        bundle.putBoolean("TYPE_IS_ALL_SCREEN", true)
        fragment.arguments = bundle
        fragments.add(fragment)
        return fragment
    }
}
