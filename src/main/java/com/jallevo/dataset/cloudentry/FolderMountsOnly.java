/*
 * Singleton file-type filter with the flag true, like FoldersOnly. Because equals accepts only
 * FolderMountsOnly objects, the two filters stay distinct inside filter sets.
 */
package com.jallevo.dataset.cloudentry;

public final class FolderMountsOnly extends FileTypeFilter {
  public static final FolderMountsOnly INSTANCE;

  private FolderMountsOnly() {
    super(true, null);
  }

  /**
   * Hands back the one static instance when an object is read back through Java serialization.
   */
  private final Object readResolve() {
    return INSTANCE;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof FolderMountsOnly))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 846350419;
  }

  @Override
  public String toString() {
    return "FolderMountsOnly";
  }

  static {
    FolderMountsOnly instance = new FolderMountsOnly();
    INSTANCE = instance;
  }
}
