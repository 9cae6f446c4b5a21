/*
 * Declares the action that opens linked content. It binds a menu resource and item id to
 * SingleMenuAction. It overrides nothing, so selection is handled entirely by the superclass and
 * no event is logged here.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LinkContentAction extends SingleMenuAction {
   public static final int $stable = 0;

   public LinkContentAction(Function1<? super MenuAction, Unit> onMenuAction) {
      // Mask 2 routes through the default-argument constructor, which gives a null single-action
      // callback.
      this(onMenuAction, null, 2, null);
   }

   public LinkContentAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
      super(R.menu.menu_action_link_content, R.id.action_open_link_content, onMenuAction, onSingleMenuAction);
   }

   // Default-argument constructor: bit 2 of the mask leaves the single-action callback null.
   public LinkContentAction(Function1 onMenuAction, Function1 onSingleMenuAction, int mask, DefaultConstructorMarker marker) {
      // Only bit 2 is checked. Any other mask keeps the callback that was passed.
      this(onMenuAction, (mask & 2) != 0 ? null : onSingleMenuAction);
   }
}
