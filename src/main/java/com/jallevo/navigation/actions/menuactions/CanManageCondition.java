/*
 * A condition that fetches the current shareable entry each time it is invoked. It is true when
 * isMine() holds or the entry carries the manage permission.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.ShareableCloudEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CanManageCondition extends Lambda<Boolean> implements Function0<Boolean> {
   final Function0<? extends ShareableCloudEntry> entryLambda;

   @Override
   public final Boolean invoke() {
      ShareableCloudEntry entry = this.entryLambda.invoke();
      // Ownership short-circuits the check: getCanManage() is read only when isMine() is false. A
      // null entry gives false.
      return entry != null && (entry.isMine() || entry.getCanManage());
   }

   public CanManageCondition(Function0<? extends ShareableCloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
