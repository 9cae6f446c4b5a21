/*
 * A condition that fetches the current shareable entry each time it is invoked and returns its
 * isMine() flag, answering false when no entry is supplied.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.ShareableCloudEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsMineCondition extends Lambda<Boolean> implements Function0<Boolean> {
   final Function0<? extends ShareableCloudEntry> entryLambda;

   @Override
   public final Boolean invoke() {
      ShareableCloudEntry entry = this.entryLambda.invoke();
      return entry != null ? entry.isMine() : false;
   }

   public IsMineCondition(Function0<? extends ShareableCloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
