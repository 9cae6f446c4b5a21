/*
 * CoordinatorLayout behavior that shrinks an ExtendedFloatingActionButton when nested content
 * consumes a positive vertical scroll, and extends it when the scroll is negative.
 */
package com.jallevo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFloatingActionButtonVerticalScrollBehavior extends CoordinatorLayout.Behavior<ExtendedFloatingActionButton> {
   public static final int $stable = 8;

   public ExtendedFloatingActionButtonVerticalScrollBehavior() {
   }

   /**
    * The Context and AttributeSet constructor lets a layout attach this behavior by class name
    * from XML.
    */
   public ExtendedFloatingActionButtonVerticalScrollBehavior(Context context, AttributeSet attr) {
      super(context, attr);
   }

   @Override
   public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ExtendedFloatingActionButton child, View directTargetChild, View target, int axes, int type) {
      // Only vertical nested scrolls are followed
      return axes == 2;
   }

   @Override
   public void onNestedScroll(CoordinatorLayout coordinatorLayout, ExtendedFloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
      // Only consumed distance counts: a dyConsumed of 12 shrinks the button, -12 extends it, and
      // 0, as when the content is already at its edge, leaves it unchanged.
      if (dyConsumed > 0) {
         child.shrink();
      } else if (dyConsumed < 0) {
         child.extend();
      }

   }
}
