/*
 * Exposes a DocumentFragment's lifecycle as a LifecycleOwner, so anything observing through it
 * follows that fragment's lifecycle; the cast in getLifecycle requires that lifecycle to be a
 * LifecycleRegistry.
 */
package app.documents;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.mirorix.documentreader.pdfreader.views.fragments.DocumentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentLifecycleOwner implements LifecycleOwner {
    public final DocumentFragment fragment;

    @Override // androidx.lifecycle.LifecycleOwner
    public final LifecycleRegistry getLifecycle() {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        return (LifecycleRegistry) fragment.getLifecycle();
    }

    public DocumentLifecycleOwner(DocumentFragment fragment) {
        this.fragment = fragment;
    }
}
