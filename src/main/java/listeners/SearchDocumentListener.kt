package listeners

import ad.InterstitialAdManager
import android.net.Uri
import app.documents.SearchDocumentOpenListener
import app.documents.SearchPdfOpenListener
import com.mirorix.documentreader.pdfreader.databases.DocumentRoomDatabase
import com.mirorix.documentreader.pdfreader.databases.entity.DocumentFavorite
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import com.mirorix.documentreader.pdfreader.views.fragments.SearchFragment

/** Search results: a row opens its reader after the interstitial, the bookmark icon adds or removes the bookmark. */
class SearchDocumentListener(private val fragment: SearchFragment) : DocumentItemListener {
    override fun onItemClick(position: Int) {
        val document = fragment.adapter.items.getOrNull(position) ?: return
        val uri = Uri.parse(document.filePath)
        val listener = if (document.type == ETypeDocument.PDF) SearchPdfOpenListener(fragment, uri)
        else SearchDocumentOpenListener(fragment, uri)
        InterstitialAdManager.getInstance().showAd(fragment.requireActivity(), listener)
    }

    override fun onMoreClick(position: Int) {}

    override fun onFavoriteClick(position: Int) {
        val document = fragment.adapter.items.getOrNull(position) ?: return
        val dao = DocumentRoomDatabase.getDatabase(fragment.requireContext()).documentDao()
        val favorite = DocumentFavorite(document.filePath, document.name ?: "", document.type, document.icon, document.dateTime)
        if (document.isFavorite) dao.deleteFavorite(favorite) else dao.insertFavorite(favorite)
        document.isFavorite = !document.isFavorite
        fragment.adapter.notifyItemChanged(position)
    }
}
