package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;

import unnamed.ia1;
import unnamed.mi2;
import unnamed.z27;

/**
 * Menu entry for opening link content. It does not override selection, so it logs no event.
 */
public final class LinkContentAction extends SingleMenuAction {
   public static final int $stable = 0;

   public LinkContentAction(mi2<? super MenuAction, z27> onMenuAction) {
      // Mask 2 makes the masked constructor use a null single-action callback.
      this(onMenuAction, null, 2, null);
   }

   public LinkContentAction(mi2<? super MenuAction, z27> onMenuAction, mi2<? super SingleMenuAction, z27> onSingleMenuAction) {
      super(R.menu.menu_action_link_content, R.id.action_open_link_content, onMenuAction, onSingleMenuAction);
   }

   // Default-argument constructor: bit 2 of the mask leaves the single-action callback null.
   public LinkContentAction(mi2 onMenuAction, mi2 onSingleMenuAction, int mask, ia1 marker) {
      this(onMenuAction, (mask & 2) != 0 ? null : onSingleMenuAction);
   }
}
