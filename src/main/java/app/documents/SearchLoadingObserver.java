package app.documents;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.mirorix.documentreader.pdfreader.views.fragments.SearchFragment;

import kotlin.jvm.internal.Intrinsics;
import ui.HideLoadingDialogKt;

/**
 * Shows the search fragment's loading dialog while loading is true, and hides it when loading is
 * false.
 */
public final class SearchLoadingObserver implements Observer {
    public final SearchFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        SearchFragment searchFragment = this.fragment;
        Boolean loading = (Boolean) value;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        // loading is unboxed in the next line, so a null value must be rejected here first.
        Intrinsics.checkNotNullExpressionValue(loading, "it");
        if (loading) {
            searchFragment.showLoadingDialog();
        } else {
            FragmentActivity activity = searchFragment.getActivity();
            // When the fragment has no activity, nothing is hidden.
            if (activity != null) {
                // Hiding runs at once, on the main thread the observer is called on.
                HideLoadingDialogKt.hideLoadingDialog(searchFragment, activity);
            }
        }
    }

    public SearchLoadingObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
