/*
 * Shows a generic unknown-error state in an ErrorLayout, with a retry button only when a retry
 * action was supplied. displayError sets the graphic, clears the drawable tint and sets the error
 * text. It then sets the button text and click listener from the same retryAction, so the two are
 * either both present or both null.
 */
package com.jallevo.view;

import android.view.View;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.ui.common.R;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralErrorLayoutView extends ErrorLayoutDisplayView {
   public static final int $stable = 8;
   private final Runnable retryAction;

   public GeneralErrorLayoutView(ErrorLayout errorLayout) {
      // Passes mask 2 so the retry action defaults to null.
      this(errorLayout, (Runnable)null, 2, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
   }

   // Default-argument bridge: bit 2 of the mask selects no retry action.
   public GeneralErrorLayoutView(ErrorLayout errorLayout, Runnable retryAction, int mask, DefaultConstructorMarker marker) {
      this(errorLayout, (mask & 2) != 0 ? null : retryAction);
   }

   public GeneralErrorLayoutView(ErrorLayout errorLayout, Runnable retryAction) {
      super(errorLayout, Integer.valueOf(1));
      Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
      this.retryAction = retryAction;
   }

   @Override
   public void displayError(ErrorLayout layout, int transitionHint, Map<String, ?> args) {
      Intrinsics.checkNotNullParameter(layout, "layout");
      Intrinsics.checkNotNullParameter(args, "args");
      layout.setErrorDrawable(R.drawable.photos_general_error_graphic);
      View.OnClickListener listener = null;
      layout.setErrorDrawableTintList(null);
      layout.setErrorText(R.string.error_unknown);
      layout.setActionButtonText(this.retryAction != null ? layout.getResources().getText(R.string.action_retry) : null);
      // The field is read into a local so the lambda captures the action that is present at
      // display time.
      final Runnable retryAction = this.retryAction;
      if (retryAction != null) {
         Function1<View, Unit> onRetry = view -> {
            retryAction.run();
            return Unit.INSTANCE;
         };
         // Wraps the Kotlin function as a View.OnClickListener; the clicked view is ignored and
         // the retry action is run.
         listener = view -> onRetry.invoke(view);
      }

      layout.setActionButtonClickListener(listener);
   }
}
