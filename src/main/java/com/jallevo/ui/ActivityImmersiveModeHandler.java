/*
 * Puts an Activity's window into an immersive, edge-to-edge state and later undoes it.
 * prepareImmersiveMode first records the initial status-bar appearance, the FLAG_LAYOUT_NO_LIMITS
 * state and, on API 28 and above, the display cutout mode, and only then changes them.
 * setImmersiveMode hides or shows the system bars in between. release shows the bars and restores
 * only what the recorded values show was changed, so prepareImmersiveMode must run before release
 * for anything to be restored.
 */
package com.jallevo.ui;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import com.jallevo.utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;


import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowCompat;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ActivityImmersiveModeHandler implements ImmersiveModeHandler {
   public static final int $stable = 8;
   private final Activity activity;
   /**
    * Each of the three recorded fields stays null until prepareImmersiveMode runs, and a null
    * value makes release leave that setting alone.
    */
   private Boolean initialIsAppearanceLightStatusBars;
   private Integer initialLayoutInDisplayCutoutMode;
   private Boolean initiallyHasNoLimits;
   private final Lazy insetsController$delegate;

   public ActivityImmersiveModeHandler(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      // The insets controller is created on first use, after the window exists, and then reused.
      this.insetsController$delegate = LazyKt.lazy(() -> insetsController_delegate$lambda$0(this));
   }

   private final void applyDarkStatusBars() {
      this.initialIsAppearanceLightStatusBars = ViewUtils.isAppearanceLightStatusBars(this.activity);
      // Only a window with light-appearance status bars is switched. If it was not light, nothing
      // changes here and nothing needs undoing.
      if (Intrinsics.areEqual(this.initialIsAppearanceLightStatusBars, true)) {
         this.getInsetsController().setAppearanceLightStatusBars(false);
      }

   }

   private final void applyImmersiveModeBehavior() {
      Window window = this.activity.getWindow();
      Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
      // 512 is WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS.
      this.initiallyHasNoLimits = ViewUtils.hasFlags(window, 512);
      // layoutInDisplayCutoutMode exists only from API 28, so on older devices no cutout mode is
      // recorded or restored.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         this.initialLayoutInDisplayCutoutMode = Integer.valueOf(this.activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
         // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
         if (this.initialLayoutInDisplayCutoutMode != 1) {
            ViewUtils.applyDisplayCutoutModeShortEdges(this.activity);
         }
      }

      // The no-limits flag is added only above API 29 and only if it was absent, so release clears
      // a flag this handler added and never one the activity set itself.
      if (Intrinsics.areEqual(this.initiallyHasNoLimits, false) && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
         this.activity.getWindow().addFlags(512);
      }

   }

   private final WindowInsetsControllerCompat getInsetsController() {
      return (WindowInsetsControllerCompat)this.insetsController$delegate.getValue();
   }

   private static final WindowInsetsControllerCompat insetsController_delegate$lambda$0(ActivityImmersiveModeHandler handler) {
      return WindowCompat.getInsetsController(handler.activity.getWindow(), handler.activity.getWindow().getDecorView());
   }

   private final void removeDarkStatusBars() {
      // Restores the recorded appearance only when it differs from the current one, avoiding a
      // redundant update.
      Boolean initialIsAppearanceLightStatusBars = this.initialIsAppearanceLightStatusBars;
      if (initialIsAppearanceLightStatusBars != null) {
         boolean initialValue = initialIsAppearanceLightStatusBars;
         if (initialValue != ViewUtils.isAppearanceLightStatusBars(this.activity)) {
            this.getInsetsController().setAppearanceLightStatusBars(initialValue);
         }
      }

   }

   private final void removeImmersiveModeBehavior() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         Integer initialMode = this.initialLayoutInDisplayCutoutMode;
         int currentMode = this.activity.getWindow().getAttributes().layoutInDisplayCutoutMode;
         // Restores only when the current mode differs from the recorded one, such as 1 now versus
         // 0 at preparation. A null record means nothing is restored.
         if (initialMode == null || initialMode != currentMode) {
            Number storedMode = this.initialLayoutInDisplayCutoutMode;
            if (storedMode != null) {
               int restoredMode = storedMode.intValue();
               this.activity.getWindow().getAttributes().layoutInDisplayCutoutMode = restoredMode;
               // Writing the field alone has no visible effect; setAttributes makes the window
               // apply the changed layout params.
               this.activity.getWindow().setAttributes(this.activity.getWindow().getAttributes());
            }
         }
      }

      if (Intrinsics.areEqual(this.initiallyHasNoLimits, false) && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
         this.activity.getWindow().clearFlags(512);
      }

   }

   @Override
   public void prepareImmersiveMode() {
      this.applyDarkStatusBars();
      this.applyImmersiveModeBehavior();
   }

   @Override
   public void release() {
      // The system bars are shown before the appearance and window flags are restored, so release
      // also undoes a pending setImmersiveMode(true).
      ViewUtils.showSystemUI(this.activity);
      this.removeDarkStatusBars();
      this.removeImmersiveModeBehavior();
   }

   @Override
   public void setImmersiveMode(boolean immersive) {
      if (immersive) {
         ViewUtils.hideSystemUI(this.activity);
      } else {
         ViewUtils.showSystemUI(this.activity);
      }

   }
}
