package com.jallevo.dataset.cloudentry;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps the files of at least fileSize bytes.
 */
public final class BiggerThanSize extends FileSizeFilter {
   public BiggerThanSize(long fileSize) {
      // Mask 2 leaves the end open, so the range runs from fileSize to Long.MAX_VALUE.
      super(fileSize, 0L, 2, (DefaultConstructorMarker)null);
   }

   public final long getFileSize() {
      return getStart();
   }
}
