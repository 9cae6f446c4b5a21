/*
 * An abstract FileTreeFilter base for audio filters. Both constructors end in FileTreeFilter's
 * marker constructor.
 */
package com.jallevo.dataset.cloudentry;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AudioFileFilter extends FileTreeFilter {
   protected AudioFileFilter() {
      super((DefaultConstructorMarker)null);
   }

   public AudioFileFilter(DefaultConstructorMarker marker) {
      this();
   }
}
