/*
 * Abstract exclusive filter that tells entries apart by one boolean. In the subclasses shown, it
 * is true for the folder filters and false for the file filter.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.ExclusiveFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FileTypeFilter extends FileTreeFilter implements ExclusiveFilter {
  private final boolean foldersOrFiles;

  public FileTypeFilter(boolean foldersOrFiles, DefaultConstructorMarker marker) {
    this(foldersOrFiles);
  }

  private FileTypeFilter(boolean foldersOrFiles) {
    super(null);
    this.foldersOrFiles = foldersOrFiles;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof FileTypeFilter))
      return false;
    // Compares only the boolean, so FoldersOnly and FolderMountsOnly would be equal here. Each
    // subclass overrides equals to compare by its own type instead.
    return this.foldersOrFiles == ((FileTypeFilter) other).foldersOrFiles;
  }

  public final boolean getFoldersOrFiles() {
    return this.foldersOrFiles;
  }

  @Override
  public int hashCode() {
    return Boolean.hashCode(this.foldersOrFiles);
  }
}
