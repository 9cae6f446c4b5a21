/*
 * Filter on entry type, where equality and hash depend only on foldersOrFiles. Subclasses must be
 * nested because the constructor is private.
 */
package com.jallevo.dataset.cloudentry

public abstract class EntryTypeFilter private constructor(
  val foldersOrFiles: Boolean
) : ExclusiveFilter(foldersOrFiles) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EntryTypeFilter) return false
    return foldersOrFiles == other.foldersOrFiles
  }

  /**
   * The multiplication binds before shr, so this is (hash * 31) shr 1.
   */
  override fun hashCode(): Int = foldersOrFiles.hashCode() * 31 shr 1
}
