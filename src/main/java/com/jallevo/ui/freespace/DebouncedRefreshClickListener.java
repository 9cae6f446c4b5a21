/*
 * Passes each refresh click unchanged to the wrapped listener after asserting the view is
 * non-null; FreeSpaceDeleteFilesLayout wraps it in DebounceOnClickListener with 500L.
 */
package com.jallevo.ui.freespace;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedRefreshClickListener implements View.OnClickListener {
   final View.OnClickListener delegate;

   public DebouncedRefreshClickListener(View.OnClickListener listener) {
      this.delegate = listener;
   }

   @Override
   public final void onClick(View it) {
      Intrinsics.checkNotNull(it);
      this.delegate.onClick(it);
   }
}
