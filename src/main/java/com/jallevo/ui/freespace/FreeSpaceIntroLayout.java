/*
 * Intro screen for freeing space, made of a button, an automatic-upload info text, an image and a
 * LoadingLayout inflated from one layout. displayFreeSpaceState switches between showing the
 * button and showing loading progress. The two listener setters wire the button and the loading
 * cancel action through wrapping listeners.
 */
package com.jallevo.ui.freespace;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.autoupload.scan.FreeSpaceState;
import com.jallevo.autoupload.scan.ScanOperationState;
import com.jallevo.ui.autoupload.R;
import com.jallevo.utils.ViewUtils;
import com.jallevo.widget.DebounceOnClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsCompat;

public final class FreeSpaceIntroLayout extends FrameLayout {
   public static final int $stable = 8;
   private final TextView autoUploadInfoText;
   private final Button button;
   private final ImageView image;
   private final LoadingLayout loadingLayout;

   public FreeSpaceIntroLayout(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public FreeSpaceIntroLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public FreeSpaceIntroLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      ViewUtils.getLayoutInflater(this).inflate(R.layout.free_space_intro_layout, this, true);
      View view = this.findViewById(R.id.autoUploadInfoText);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.autoUploadInfoText = (TextView)view;
      view = this.findViewById(R.id.button);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.button = (Button)view;
      view = this.findViewById(R.id.image);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.image = (ImageView)view;
      view = this.findViewById(R.id.loadingLayout);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.loadingLayout = (LoadingLayout)view;
      ViewUtils.applyContentInsetsAsPadding((View)this, WindowInsetsCompat.Type.systemBars());
   }

   /**
    * Bit 2 of mask sets attrs to null and bit 4 sets defStyleAttr to 0; the shorter constructors
    * pass 6 and 4.
    */
   public FreeSpaceIntroLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Connecting, Idle and AutomaticUploadNotEnabled show the button and hide loading. States that
    * are ScanOperationState show loading and hide the button. Any other state leaves every view as
    * it was.
    */
   public final void displayFreeSpaceState(FreeSpaceState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      if (Intrinsics.areEqual(state, FreeSpaceState.Connecting.INSTANCE) || Intrinsics.areEqual(state, FreeSpaceState.Idle.INSTANCE) || Intrinsics.areEqual(state, FreeSpaceState.AutomaticUploadNotEnabled.INSTANCE)) {
         // INVISIBLE rather than GONE keeps the loading layout's space in the layout while it is
         // hidden.
         this.loadingLayout.setVisibility(View.INVISIBLE);
         this.button.setVisibility(View.VISIBLE);
         // Only AutomaticUploadNotEnabled gets the activate text and the info text; Connecting and
         // Idle get the continue label.
         if (state instanceof FreeSpaceState.AutomaticUploadNotEnabled) {
            this.button.setText(this.getContext().getString(R.string.auto_upload_splash_activate_btn_text));
            this.autoUploadInfoText.setVisibility(View.VISIBLE);
         } else {
            this.button.setText(this.getContext().getString(R.string.label_continue));
            this.autoUploadInfoText.setVisibility(View.GONE);
         }
      } else if (state instanceof ScanOperationState) {
         // Progress is set from the state before the loading layout is made visible.
         this.loadingLayout.setProgress((ScanOperationState)state);
         this.loadingLayout.setVisibility(View.VISIBLE);
         LoadingLayout layout = this.loadingLayout;
         int messageRes;
         // Scan.InProgress shows the scanning message; any other ScanOperationState gets the
         // deleting message.
         if (state instanceof FreeSpaceState.Scan.InProgress) {
            messageRes = R.string.scanning_media;
         } else {
            messageRes = R.string.label_deleting_media_items;
         }

         layout.setLoadingMessage(messageRes);
         this.autoUploadInfoText.setVisibility(View.GONE);
         this.button.setVisibility(View.INVISIBLE);
      }

   }

   /**
    * A null listener clears the handler; otherwise the listener is wrapped in
    * DebouncedButtonClickListener inside DebounceOnClickListener with 500L.
    */
   public final void setButtonOnClickListener(OnClickListener listener) {
      Button targetButton = this.button;
      OnClickListener clickListener;
      if (listener != null) {
         clickListener = (OnClickListener)(new DebounceOnClickListener((OnClickListener)(new DebouncedButtonClickListener(listener)), 500L));
      } else {
         clickListener = (OnClickListener)null;
      }

      targetButton.setOnClickListener(clickListener);
   }

   public final void setImage(int imageResource) {
      this.image.setImageResource(imageResource);
   }

   /**
    * Wraps the listener the same way as the button setter and gives it to the loading layout's
    * cancel action; null removes it.
    */
   public final void setLoadingCancelClickListener(OnClickListener listener) {
      LoadingLayout layout = this.loadingLayout;
      OnClickListener clickListener;
      if (listener != null) {
         clickListener = (OnClickListener)(new DebounceOnClickListener((OnClickListener)(new DebouncedLoadingCancelClickListener(listener)), 500L));
      } else {
         clickListener = (OnClickListener)null;
      }

      layout.setOnCancelClickListener(clickListener);
   }
}
