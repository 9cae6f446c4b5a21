/*
 * Common abstract base for the file-tree filters. The marker constructor lets subclasses in this
 * package call super(null).
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.Filter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FileTreeFilter implements Filter {
  public FileTreeFilter(DefaultConstructorMarker marker) {
    this();
  }

  protected FileTreeFilter() {}
}
