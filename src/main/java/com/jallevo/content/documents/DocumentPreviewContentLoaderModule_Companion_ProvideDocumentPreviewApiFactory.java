/*
 * Factory that supplies the DocumentPreviewApi by resolving the ApiComposer provider on each get()
 * and passing it to the Companion's provideDocumentPreviewApi. The static create builds the
 * factory from a provider, and the static provideDocumentPreviewApi runs the same provision
 * without a factory instance.
 */
package com.jallevo.content.documents;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentPreviewContentLoaderModule_Companion_ProvideDocumentPreviewApiFactory implements Factory<DocumentPreviewApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  private DocumentPreviewContentLoaderModule_Companion_ProvideDocumentPreviewApiFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public DocumentPreviewApi get() {
    return provideDocumentPreviewApi(apiComposerProvider.get());
  }

  public static DocumentPreviewContentLoaderModule_Companion_ProvideDocumentPreviewApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new DocumentPreviewContentLoaderModule_Companion_ProvideDocumentPreviewApiFactory(apiComposerProvider);
  }

  // If compose returns null, the null check throws a NullPointerException, so callers never
  // receive a null API.
  public static DocumentPreviewApi provideDocumentPreviewApi(ApiComposer apiComposer) {
    // The composed API is passed through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(DocumentPreviewContentLoaderModule.Companion.provideDocumentPreviewApi(apiComposer));
  }
}
