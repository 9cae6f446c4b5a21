/*
 * A condition that is true when the current entry, fetched on each call, is flagged as a backup or
 * is a folder reporting itself as a backup folder.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsBackupEntryCondition extends Lambda<Boolean> implements Function0<Boolean> {
   final Function0<? extends CloudEntry> entryLambda;

   @Override
   public final Boolean invoke() {
      CloudEntry entry = this.entryLambda.invoke();
      if (entry != null && entry.isBackup()) {
         return true;
      } else {
         // asFolder() runs only after isFolder() succeeds; any other file gives false.
         return entry != null && entry.isFolder() ? entry.asFolder().isBackupFolder() : false;
      }
   }

   public IsBackupEntryCondition(Function0<? extends CloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
