package com.jallevo.content.documents;

import com.jallevo.networking.api.ApiComposer;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Provides the document preview API from the composer provider, read on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentPreviewContentLoaderModule_Companion_ProvideDocumentPreviewApiFactory implements pi5<DocumentPreviewApi> {
  private final llc<ApiComposer> apiComposerProvider;

  private DocumentPreviewContentLoaderModule_Companion_ProvideDocumentPreviewApiFactory(
      llc<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public DocumentPreviewApi get() {
    return provideDocumentPreviewApi(apiComposerProvider.get());
  }

  public static DocumentPreviewContentLoaderModule_Companion_ProvideDocumentPreviewApiFactory create(
      llc<ApiComposer> apiComposerProvider) {
    return new DocumentPreviewContentLoaderModule_Companion_ProvideDocumentPreviewApiFactory(apiComposerProvider);
  }

  public static DocumentPreviewApi provideDocumentPreviewApi(ApiComposer apiComposer) {
    // The composed API is passed through h9c.e before it is handed out.
    return h9c.e(DocumentPreviewContentLoaderModule.Companion.provideDocumentPreviewApi(apiComposer));
  }
}
