/*
 * Provides an image button that shows the premium diamond icon centered on a borderless selectable
 * background. On construction it hands itself, under its tag, to an
 * AccountUpgradeContextController. The shorter constructors funnel through the mask constructor
 * into the three-argument one, which does all of the setup.
 */
package com.jallevo.ui.payments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageButton;

import com.jallevo.utils.ThemeUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpgradeToPremiumButton extends AppCompatImageButton {
   private static final String TAG = "UpgradeToPremiumButton";
   public static final int $stable;
   @Keep
   private final AccountUpgradeContextController helper;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   static {
      $stable = 8;
   }

   public UpgradeToPremiumButton(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public UpgradeToPremiumButton(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public UpgradeToPremiumButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The controller is built before any appearance is set, and it receives the same text as TAG
      // as its name.
      this.helper = new AccountUpgradeContextController(this, "UpgradeToPremiumButton");
      this.setImageResource(R.drawable.ic_premium_diamond);
      this.setScaleType(ImageView.ScaleType.CENTER);
      // The background is the resource that ThemeUtils resolves for the theme attribute, so it
      // follows the current context's theme.
      this.setBackgroundResource(ThemeUtils.resolveAttribute(context, R.attr.selectableItemBackgroundBorderless));
   }

   // Applies the defaults for the arguments whose bits are set in the mask.
   public UpgradeToPremiumButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // The one-argument constructor passes mask 6 (bits 2 and 4), so attrs becomes null and
      // defStyleAttr becomes R.style.Widget_AppCompat_Button_Borderless. The two-argument
      // constructor passes mask 4, which keeps its attrs and replaces only defStyleAttr.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? R.style.Widget_AppCompat_Button_Borderless : defStyleAttr);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
