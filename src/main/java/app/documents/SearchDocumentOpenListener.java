/*
 * When an ad is closed, opens the stored Uri in DocumentReaderActivity on behalf of a
 * SearchFragment; only the Uri is passed, with no Document extra.
 */
package app.documents;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ad.AdListener;
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity;
import com.mirorix.documentreader.pdfreader.views.fragments.SearchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SearchDocumentOpenListener implements AdListener {
    public final SearchFragment fragment;
    public final Uri uri;

    public SearchDocumentOpenListener(SearchFragment searchFragment, Uri uri) {
        this.fragment = searchFragment;
        this.uri = uri;
    }

    @Override // ad.AdListener
    public final void onAdClosed() {
        Fragment fragment = this.fragment;
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the ad closes.
        Intent intent = new Intent(fragment.requireContext(), DocumentReaderActivity.class);
        intent.putExtra("EXTRA_URI_INTENT", uri);
        FragmentActivity activity = fragment.getActivity();
        // With no activity, the intent is dropped silently and nothing opens.
        if (activity != null) {
            SearchFragment.dispatchIntent(activity, intent);
        }
    }
}
