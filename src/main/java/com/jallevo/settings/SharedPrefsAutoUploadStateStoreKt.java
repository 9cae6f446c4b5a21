/*
 * Converts FolderOrganizationMode values to and from their stored strings, "flat" and
 * "replicateLocalFolders". fromSerialized compares the input against getSerializedValue, so the
 * two stay consistent, and throws IllegalStateException for any other string; its companion
 * argument is not used.
 */
package com.jallevo.settings;

import com.jallevo.autoupload.FolderOrganizationMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsAutoUploadStateStoreKt {
   static final FolderOrganizationMode fromSerialized(FolderOrganizationMode.Companion companion, String value) {
      if (Intrinsics.areEqual(value, getSerializedValue(FolderOrganizationMode.Flat))) {
         return FolderOrganizationMode.Flat;
      } else if (Intrinsics.areEqual(value, getSerializedValue(FolderOrganizationMode.ReplicateLocalFolders))) {
         return FolderOrganizationMode.ReplicateLocalFolders;
      } else {
         throw new IllegalStateException("Unknown value `" + value + "`");
      }
   }

   /**
    * A new mode needs a case here and a branch in fromSerialized, which otherwise throws for its
    * string.
    */
   static final String getSerializedValue(FolderOrganizationMode mode) {
      String value;
      switch (mode) {
         case Flat:
            value = "flat";
            break;
         case ReplicateLocalFolders:
            value = "replicateLocalFolders";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return value;
   }
}
