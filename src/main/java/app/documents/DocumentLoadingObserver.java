package app.documents;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.mirorix.documentreader.pdfreader.bases.BaseFragment;
import com.mirorix.documentreader.pdfreader.views.fragments.DocumentFragment;

import kotlin.jvm.internal.Intrinsics;
import ui.HideLoadingDialogKt;

/**
 * Shows the fragment's loading dialog while loading is true, and hides it when loading is false.
 */
public final class DocumentLoadingObserver implements Observer {
    public final DocumentFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DocumentFragment documentFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int documentFlag = DocumentFragment.DOCUMENT_FLAG;
        Intrinsics.checkNotNullParameter(documentFragment, "this$0");
        // bool is unboxed in the next line, so a null value must be rejected here first.
        Intrinsics.checkNotNullExpressionValue(bool, "isLoadingData");
        if (bool) {
            documentFragment.showLoadingDialog();
        } else {
            FragmentActivity activity = documentFragment.getActivity();
            // When the fragment has no activity, nothing is hidden.
            if (activity != null) {
                // Hiding runs at once, on the main thread the observer is called on.
                HideLoadingDialogKt.hideLoadingDialog((BaseFragment) documentFragment, activity);
            }
        }
    }

    public DocumentLoadingObserver(DocumentFragment fragment) {
        this.fragment = fragment;
    }
}
