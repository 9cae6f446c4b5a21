package com.jallevo.dataset.cloudentry;

import unnamed.fu3;

/**
 * Abstract file tree filter that subclasses can create only through the marker constructor.
 */
public abstract class AudioFileFilter extends FileTreeFilter {
   private AudioFileFilter() {
      super((fu3)null);
   }

   public AudioFileFilter(fu3 marker) {
      this();
   }
}
