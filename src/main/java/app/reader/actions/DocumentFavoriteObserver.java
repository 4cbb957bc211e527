/*
 * A LiveData observer whose kind picks its behaviour. Kind 0 treats the owner as a
 * DocumentReaderActivity and the value as a favourite flag, and swaps the bookmark icon through
 * Glide. Any other kind treats the owner as a DocumentFragment and the value as a list of Document
 * rows; it feeds the adapter and toggles the empty-state layout. The owner and value types must
 * match the kind, or the casts throw.
 */
package app.reader.actions;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.models.ViewDocument;
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity;
import com.mirorix.documentreader.pdfreader.views.fragments.DocumentFragment;

import java.util.ArrayList;
import java.util.List;

import adapters.DocumentListAdapter;
import app.databinding.DocumentBindingBase;
import app.databinding.DocumentListBindingBase;
import ui.touch.ViewUtils;
import util.CollectionUtils;

public final class DocumentFavoriteObserver implements Observer {
    public final Object owner;
    /**
     * 0 selects the bookmark-icon branch; every other value selects the list branch.
     */
    public final int kind;

    public DocumentFavoriteObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                DocumentReaderActivity documentReaderActivity = (DocumentReaderActivity) this.owner;
                Boolean isFavorite = (Boolean) value;
                // value must be non-null, or unboxing throws. True selects ic_bookmark, false
                // ic_bookmark_unselect, both for the same ivBookmark view.
                if (isFavorite.booleanValue()) {
                    com.bumptech.glide.Glide.with(documentReaderActivity).load(R.drawable.ic_bookmark).into(((DocumentBindingBase) documentReaderActivity.getBinding()).navigationBottom.ivBookmark);
                    return;
                } else {
                    com.bumptech.glide.Glide.with(documentReaderActivity).load(R.drawable.ic_bookmark_unselect).into(((DocumentBindingBase) documentReaderActivity.getBinding()).navigationBottom.ivBookmark);
                    return;
                }
            }
            default: {
                DocumentFragment documentFragment = (DocumentFragment) this.owner;
                List<Document> list = (List) value;
                // An empty list empties the adapter, shows the empty-state layout and returns early.
                if (list.isEmpty()) {
                    // The adapter may still be null here, in which case only the empty-state view
                    // changes.
                    if (documentFragment.documentAdapter != null) documentFragment.documentAdapter.setDocuments(new ArrayList<>());
                    RelativeLayout relativeLayout = ((DocumentListBindingBase) documentFragment.getMBinding()).rlContainerEmpty;
                    ViewUtils.makeVisible(relativeLayout);
                    return;
                }
                DocumentListAdapter documentListAdapter = documentFragment.documentAdapter;
                // With no adapter yet, the mapping is skipped, but the empty-state layout is still
                // hidden below because the list is known to be non-empty.
                if (documentListAdapter != null) {
                    // Each Document is copied field by field into a ViewDocument, keeping list
                    // order, so the adapter receives view models rather than database entities.
                    ArrayList viewDocumentList = new ArrayList(CollectionUtils.sizeOrDefault(list));
                    for (Document document : list) {
                        viewDocumentList.add(new ViewDocument(document.getFilePath(), document.getName(), document.getType(), document.getIcon(), document.getDateTime(), document.getTimeOpen(), document.getSizeFile(), document.isFavorite()));
                    }
                    documentListAdapter.setDocuments(viewDocumentList);
                }
                RelativeLayout relativeLayout2 = ((DocumentListBindingBase) documentFragment.getMBinding()).rlContainerEmpty;
                // Reached only for a non-empty list, so the empty-state layout is gone whenever
                // rows exist.
                ViewUtils.makeGone(relativeLayout2);
                return;
            }
        }
    }
}
