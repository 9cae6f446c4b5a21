/*
 * Singleton ComponentKey whose id and customizable flag both come from a delegate that
 * ComponentKeyKt.ComponentKey builds from "memories_home_section" and true.
 */
package com.jallevo.ui;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.ComponentKeyKt;

public final class MemoriesHomeSectionKey implements ComponentKey {
   public static final int $stable = 0;
   public static final MemoriesHomeSectionKey INSTANCE = new MemoriesHomeSectionKey();
   /**
    * Built only once, since the private constructor leaves INSTANCE as the sole instance.
    */
   private final ComponentKey delegate = ComponentKeyKt.ComponentKey("memories_home_section", true);

   private MemoriesHomeSectionKey() {
   }

   @Override
   public boolean getCustomizable() {
      return delegate.getCustomizable();
   }

   @Override
   public String getId() {
      return delegate.getId();
   }
}
