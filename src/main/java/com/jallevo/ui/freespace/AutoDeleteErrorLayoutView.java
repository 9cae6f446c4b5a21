/*
 * Error view for the free-space screen that shows one fixed scan-failure message and a retry
 * button, which calls the Runnable given at construction.
 */
package com.jallevo.ui.freespace;

import android.view.View;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.ui.autoupload.R;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AutoDeleteErrorLayoutView extends ErrorLayoutDisplayView {
   public static final int $stable = 8;
   private final Runnable retryAction;

   public AutoDeleteErrorLayoutView(ErrorLayout errorLayout, Runnable retryAction) {
      super(errorLayout, 1);
      Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
      Intrinsics.checkNotNullParameter(retryAction, "retryAction");
      this.retryAction = retryAction;
   }

   /**
    * errorCode and args are not read. Every error shows the attention drawable with its tint
    * cleared, the scan error text and a retry button, and each click runs retryAction.
    */
   @Override
   public void displayError(ErrorLayout layout, int errorCode, Map<String, ?> args) {
      Intrinsics.checkNotNullParameter(layout, "layout");
      Intrinsics.checkNotNullParameter(args, "args");
      layout.setErrorDrawable(R.drawable.ic_attention);
      layout.setErrorDrawableTintList(null);
      layout.setErrorText(R.string.free_space_scan_error);
      layout.setActionButtonText(layout.getResources().getText(R.string.action_retry));
      layout.setActionButtonClickListener((View view) -> {
         this.retryAction.run();
      });
   }
}
