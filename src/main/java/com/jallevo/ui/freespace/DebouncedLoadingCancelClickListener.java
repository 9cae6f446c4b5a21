/*
 * Passes each loading-cancel click unchanged to the wrapped listener after asserting the view is
 * non-null; FreeSpaceIntroLayout wraps it in DebounceOnClickListener with 500L.
 */
package com.jallevo.ui.freespace;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedLoadingCancelClickListener implements View.OnClickListener {
   final View.OnClickListener delegate;

   public DebouncedLoadingCancelClickListener(View.OnClickListener listener) {
      this.delegate = listener;
   }

   @Override
   public final void onClick(View it) {
      Intrinsics.checkNotNull(it);
      this.delegate.onClick(it);
   }
}
