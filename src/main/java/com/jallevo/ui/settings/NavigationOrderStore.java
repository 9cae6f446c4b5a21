package com.jallevo.ui.settings;

import java.util.List;

import unnamed.eng;
import unnamed.et2;
import unnamed.f56;
import unnamed.pg6;

public interface NavigationOrderStore {
   f56<List<String>> getBottomBarSlots();

   /**
    * Applies transform to the current slot list as a suspending update.
    */
   Object updateBottomBarSlots(pg6<? super List<String>, ? super et2<? super List<String>>, ? extends Object> transform, et2<? super eng> continuation);
}
