/*
 * Supplies a DocumentCache from FilePreviewModule's static provider method. The factory holds no
 * state, so create always returns the same shared INSTANCE, while each get calls the module method
 * again.
 */
package com.jallevo.filepreview;

import com.jallevo.filepreview.documents.DocumentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilePreviewModule_ProvideDocumentCacheFactory implements Factory<DocumentCache> {
  private static final FilePreviewModule_ProvideDocumentCacheFactory INSTANCE = new FilePreviewModule_ProvideDocumentCacheFactory();

  @Override
  public DocumentCache get() {
    return provideInstance();
  }

  public static DocumentCache provideInstance() {
    return proxyProvideDocumentCache();
  }

  public static FilePreviewModule_ProvideDocumentCacheFactory create() {
    return INSTANCE;
  }

  public static DocumentCache proxyProvideDocumentCache() {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(FilePreviewModule.provideDocumentCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
