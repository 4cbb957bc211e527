package app.listeners;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import adapters.DocumentListAdapter;
import app.databinding.FragmentSearchBinding;
import pb.CollectionUtils;
import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.bases.BaseActivity;
import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.models.ViewDocument;
import com.mirorix.documentreader.pdfreader.views.activities.BookmarkFileActivity;
import com.mirorix.documentreader.pdfreader.views.fragments.SearchFragment;
import ui.touch.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One observer serving two targets, chosen by kind. A kind of 0 expects a BookmarkFileActivity and
 * a Boolean; any other value expects a SearchFragment and a List<Document>. A mismatched target or
 * value throws ClassCastException.
 */
public final class StateObserver implements Observer {
    private final int kind;
    private final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                BaseActivity baseActivity = (BookmarkFileActivity) target;
                Boolean isLoadingData = (Boolean) obj;
                int requestCode = BookmarkFileActivity.DEFAULT_REQUEST_CODE;
                // Unboxing a null value here throws NullPointerException.
                if (isLoadingData) {
                    baseActivity.showLoadingDialog();
                } else {
                    baseActivity.hideLoadingDialog();
                }
                return;
            default:
                SearchFragment searchFragment = (SearchFragment) target;
                List<Document> documents = (List) obj;
                int flag = SearchFragment.DEFAULT_FLAG;
                ((FragmentSearchBinding) searchFragment.getBinding()).emptyLayout.txtNoResult.setText(searchFragment.getString(R.string.text_no_result_search));
                DocumentListAdapter mAdapter = searchFragment.adapter;
                // Unlike the bookmark observer, the adapter is updated even for an empty list, so
                // an empty search hands it an empty list.
                if (mAdapter != null) {
                    ArrayList<ViewDocument> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(documents));
                    for (Document document : documents) {
                        arrayList.add(new ViewDocument(
                                document.getFilePath(),
                                document.getName(),
                                document.getType(),
                                document.getIcon(),
                                document.getDateTime(),
                                document.getTimeOpen(),
                                document.getSizeFile(),
                                document.isFavorite()));
                    }
                    mAdapter.setDocuments(arrayList);
                }
                // emptyContainer is hidden when there are results and shown otherwise.
                if (!documents.isEmpty()) {
                    RelativeLayout relativeLayout = ((FragmentSearchBinding) searchFragment.getBinding()).emptyContainer;
                    ViewUtils.makeGone(relativeLayout);
                    return;
                }
                RelativeLayout relativeLayout2 = ((FragmentSearchBinding) searchFragment.getBinding()).emptyContainer;
                ViewUtils.makeVisible(relativeLayout2);
                return;
        }
    }

    public StateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
