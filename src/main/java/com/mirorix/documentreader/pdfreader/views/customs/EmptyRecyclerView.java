/*
 * Shows a separate empty-state view while the adapter holds no items and hides it once items
 * appear. setAdapter moves one shared observer from the old adapter to the new one, and both
 * setEmptyView and the observer's onChanged apply the same visibility rule.
 */
package com.mirorix.documentreader.pdfreader.views.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {
   @Nullable
   public View emptyView;
   @NonNull
   public final EmptyObserver dataObserver = new EmptyRecyclerView.EmptyObserver();

   public EmptyRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void setAdapter(@Nullable Adapter adapter) {
      // The observer leaves the old adapter before the swap, so a replaced adapter's changes no
      // longer toggle the empty view.
      Adapter oldAdapter = this.getAdapter();
      if (oldAdapter != null) {
         oldAdapter.unregisterAdapterDataObserver(this.dataObserver);
      }

      super.setAdapter(adapter);
      if (adapter != null) {
         adapter.registerAdapterDataObserver(this.dataObserver);
      }

   }

   public void setEmptyView(@Nullable View view) {
      this.emptyView = view;
      Adapter adapter = this.getAdapter();
      View empty = this.emptyView;
      // Applies the current state at once, and nothing changes when either the view or the adapter
      // is null. Example: an adapter with 0 items shows the view, and one with 3 items hides it as
      // GONE.
      if (empty != null && adapter != null) {
         byte visibility;
         if (adapter.getItemCount() > 0) {
            visibility = GONE;
         } else {
            visibility = VISIBLE;
         }

         empty.setVisibility(visibility);
      }

   }

   // Shows the empty view only while the adapter has no items.
   private class EmptyObserver extends AdapterDataObserver {
      /**
       * Runs on notifyDataSetChanged and recomputes visibility from the current adapter's item
       * count.
       */
      public final void onChanged() {
         EmptyRecyclerView recyclerView = EmptyRecyclerView.this;
         Adapter adapter = recyclerView.getAdapter();
         View empty = recyclerView.emptyView;
         if (empty != null && adapter != null) {
            byte visibility;
            if (adapter.getItemCount() > 0) {
               visibility = GONE;
            } else {
               visibility = VISIBLE;
            }

            empty.setVisibility(visibility);
         }

      }
   }
}
