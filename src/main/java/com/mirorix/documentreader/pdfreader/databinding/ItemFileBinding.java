/*
 * Adds nothing to ItemInfoBinding: the constructor hands every view straight to the parent, so all
 * fields and behaviour are the parent's.
 */
package com.mirorix.documentreader.pdfreader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ItemInfoBinding;

/**
 * item_file under the name FileListAdapter uses; FileItemBinding is the concrete class.
 */
public abstract class ItemFileBinding extends ItemInfoBinding {

    /**
     * Arguments go to the parent in the same order, with container last.
     */
    public ItemFileBinding(Object _bindingComponent, View _root, ImageView itemFileImage, TextView itemFileSubtitle, TextView itemFileTitle, LinearLayout container) {
        super(_bindingComponent, _root, itemFileImage, itemFileSubtitle, itemFileTitle, container);
    }
}
