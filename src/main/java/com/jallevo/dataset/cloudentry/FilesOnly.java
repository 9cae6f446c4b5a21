/*
 * Singleton file-type filter with the flag false, selecting files. The static block creates the
 * one instance, and readResolve hands back that same instance when an object is read back through
 * Java serialization.
 */
package com.jallevo.dataset.cloudentry;

public final class FilesOnly extends FileTypeFilter {
  public static final FilesOnly INSTANCE;

  private FilesOnly() {
    super(false, null);
  }

  private final Object readResolve() {
    return INSTANCE;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    // Any FilesOnly counts as equal, which matches the constant hashCode below.
    if (!(other instanceof FilesOnly))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1698883420;
  }

  @Override
  public String toString() {
    return "FilesOnly";
  }

  static {
    FilesOnly instance = new FilesOnly();
    INSTANCE = instance;
  }
}
