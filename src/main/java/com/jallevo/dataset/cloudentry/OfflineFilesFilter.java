/*
 * Abstract file tree filter that selects entries by offline availability and holds a single
 * boolean. equals and hashCode use only that flag. Subclasses pass a DefaultConstructorMarker to
 * the public constructor, and it is ignored.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.ExclusiveFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OfflineFilesFilter extends FileTreeFilter implements ExclusiveFilter {
  private final boolean offlineOrNot;

  public OfflineFilesFilter(boolean offlineOrNot, DefaultConstructorMarker marker) {
    this(offlineOrNot);
  }

  private OfflineFilesFilter(boolean offlineOrNot) {
    // The parent filter always receives null from this class.
    super(null);
    this.offlineOrNot = offlineOrNot;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfflineFilesFilter)) {
      return false;
    }
    // Any OfflineFilesFilter with the same flag matches here, whatever its concrete class.
    return offlineOrNot == ((OfflineFilesFilter) o).offlineOrNot;
  }

  public final boolean getOfflineOrNot() {
    return offlineOrNot;
  }

  @Override
  public int hashCode() {
    return Boolean.hashCode(offlineOrNot);
  }
}
