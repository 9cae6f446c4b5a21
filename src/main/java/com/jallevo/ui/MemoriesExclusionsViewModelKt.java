package com.jallevo.ui;

import com.jallevo.files.memories.CloudEntryExclusion;
import com.jallevo.files.memories.DateCreatedRangeExclusion;
import com.jallevo.files.memories.FileExclusion;
import com.jallevo.files.memories.FolderExclusion;
import com.jallevo.files.memories.ParentFolderExclusion;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MemoriesExclusionsViewModelKt {
   // Orders by exclusion type first, then by the excluded id or range start
   static final Comparator<CloudEntryExclusion> CloudEntryExclusionComparator = ComparisonsKt.compareBy(exclusion -> selectTypeOrder(exclusion), exclusion -> selectSortKey(exclusion));

   private static final Comparable selectTypeOrder(CloudEntryExclusion it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return getTypeOrder(it);
   }

   /**
    * The key's type depends on the exclusion kind: folder and file ids for three kinds, and the
    * range start for date ranges. Keys of different kinds can only be compared safely when
    * getTypeOrder is equal, which is why type order is the primary key.
    */
   private static final Comparable selectSortKey(CloudEntryExclusion it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if(it instanceof ParentFolderExclusion) {
         return ((ParentFolderExclusion)it).getParentFolderId();
      } else if(it instanceof FileExclusion) {
         return ((FileExclusion)it).getFileId();
      } else if(it instanceof DateCreatedRangeExclusion) {
         return ((DateCreatedRangeExclusion)it).getRange().getStart();
      } else if(it instanceof FolderExclusion) {
         return ((FolderExclusion)it).getFolderId();
      } else {
         // An exclusion kind without a branch here throws at sort time. A new kind needs a branch
         // both here and in getTypeOrder.
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Ascending list order: parent-folder exclusions, then files, then date ranges, then folders.
    * Changing these numbers reorders the list.
    */
   private static final int getTypeOrder(CloudEntryExclusion exclusion) {
      if(exclusion instanceof ParentFolderExclusion) {
         return 0;
      } else if(exclusion instanceof FileExclusion) {
         return 1;
      } else if(exclusion instanceof DateCreatedRangeExclusion) {
         return 2;
      } else if(exclusion instanceof FolderExclusion) {
         return 3;
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }
}
