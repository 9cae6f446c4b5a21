package com.jallevo.dataset.cloudentry;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps the files of at most fileSize bytes.
 */
public final class SmallerThanSize extends FileSizeFilter {
   public SmallerThanSize(long fileSize) {
      // Mask 1 leaves the start open, so the range runs from 0 to fileSize.
      super(0L, fileSize, 1, (DefaultConstructorMarker)null);
   }

   public final long getFileSize() {
      return getEndInclusive();
   }
}
