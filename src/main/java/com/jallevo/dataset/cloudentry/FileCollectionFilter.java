/*
 * Abstract Filter base that declares no members of its own, so subclasses supply all behaviour.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.Filter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FileCollectionFilter implements Filter {
   protected FileCollectionFilter() {
   }

   public FileCollectionFilter(DefaultConstructorMarker marker) {
      this();
   }
}
