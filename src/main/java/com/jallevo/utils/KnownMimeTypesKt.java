/*
 * Exposes a list of known MIME types that is built on first access by a lazy initializer and
 * reused afterwards.
 */
package com.jallevo.utils;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class KnownMimeTypesKt {

  private static final Lazy knownMimeTypesDelegate = LazyKt.lazy(
          KnownMimeTypesKt$KnownMimeTypes$2.INSTANCE);

  public static final List<MimeType> getKnownMimeTypes() {
    return (List) knownMimeTypesDelegate.getValue();
  }
}
