/*
 * Singleton file-type filter with the flag true that selects folders. The static block creates the
 * one instance, and FolderIdsIdsLoader checks rules against it.
 */
package com.jallevo.dataset.cloudentry;

public final class FoldersOnly extends FileTypeFilter {
  public static final FoldersOnly INSTANCE;

  private FoldersOnly() {
    super(true, null);
  }

  private final Object readResolve() {
    return INSTANCE;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    // FolderMountsOnly fails this check even though it shares the same flag.
    if (!(other instanceof FoldersOnly))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1995668302;
  }

  @Override
  public String toString() {
    return "FoldersOnly";
  }

  static {
    FoldersOnly instance = new FoldersOnly();
    INSTANCE = instance;
  }
}
