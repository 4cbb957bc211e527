package app.documents;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.mirorix.documentreader.pdfreader.views.fragments.DocumentFragment;

import kotlin.jvm.internal.Intrinsics;
import ui.HideLoadingDialogKt;

/**
 * Shows the fragment's loading dialog while loading is true, and hides it when loading is false.
 */
public final class DocumentLoadingObserver implements Observer {
    public final DocumentFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        DocumentFragment documentFragment = this.fragment;
        Boolean loading = (Boolean) value;
        Intrinsics.checkNotNullParameter(documentFragment, "this$0");
        // loading is unboxed in the next line, so a null value must be rejected here first.
        Intrinsics.checkNotNullExpressionValue(loading, "isLoadingData");
        if (loading) {
            documentFragment.showLoadingDialog();
        } else {
            FragmentActivity activity = documentFragment.getActivity();
            // When the fragment has no activity, nothing is hidden.
            if (activity != null) {
                // Hiding runs at once, on the main thread the observer is called on.
                HideLoadingDialogKt.hideLoadingDialog(documentFragment, activity);
            }
        }
    }

    public DocumentLoadingObserver(DocumentFragment fragment) {
        this.fragment = fragment;
    }
}
