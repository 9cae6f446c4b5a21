/*
 * A condition that fetches the current shareable entry each time it is invoked and returns its
 * read permission, or false when no entry is supplied.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.ShareableCloudEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CanReadCondition extends Lambda<Boolean> implements Function0<Boolean> {
   final Function0<? extends ShareableCloudEntry> entryLambda;

   @Override
   public final Boolean invoke() {
      ShareableCloudEntry entry = this.entryLambda.invoke();
      // A null entry gives false rather than an exception.
      return entry != null ? entry.getCanRead() : false;
   }

   public CanReadCondition(Function0<? extends ShareableCloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
