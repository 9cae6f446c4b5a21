/*
 * Dagger factory for ContentUrisProviderClient. create stores one Provider per dependency: the
 * authority string, the CryptoManager, the SQLite open helper, the document descriptor provider,
 * the content loader and the edit-complete action. get resolves all of them except the
 * CryptoManager, which is passed on as its Provider, and newInstance always constructs a new
 * client.
 */
package com.jallevo.content;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ContentUrisProviderClient_Factory implements Factory<ContentUrisProviderClient> {
  private final Provider<String> authorityProvider;

  /**
   * Handed to the client unresolved, so the CryptoManager is only obtained when the client asks
   * for it, not when the client is built.
   */
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private final Provider<DocumentDescriptorProvider> descriptorProvider;

  private final Provider<ContentLoader> contentLoaderProvider;

  private final Provider<DocumentDescriptorProvider.EditCompleteAction> editCompleteActionProvider;

  @Override
  public ContentUrisProviderClient get() {
    return newInstance(authorityProvider.get(), cryptoManagerProvider, openHelperProvider.get(), descriptorProvider.get(), contentLoaderProvider.get(), editCompleteActionProvider.get());
  }

  private ContentUrisProviderClient_Factory(Provider<String> authorityProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<DocumentDescriptorProvider> descriptorProvider,
      Provider<ContentLoader> contentLoaderProvider,
      Provider<DocumentDescriptorProvider.EditCompleteAction> editCompleteActionProvider) {
    this.authorityProvider = authorityProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.openHelperProvider = openHelperProvider;
    this.descriptorProvider = descriptorProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.editCompleteActionProvider = editCompleteActionProvider;
  }

  public static ContentUrisProviderClient_Factory create(
      Provider<String> authorityProvider, Provider<CryptoManager> cryptoManagerProvider,
          Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<DocumentDescriptorProvider> descriptorProvider,
      Provider<ContentLoader> contentLoaderProvider,
      Provider<DocumentDescriptorProvider.EditCompleteAction> editCompleteActionProvider) {
    return new ContentUrisProviderClient_Factory(authorityProvider, cryptoManagerProvider, openHelperProvider, descriptorProvider, contentLoaderProvider, editCompleteActionProvider);
  }

  /**
   * The fifth argument is a ContentLoader instance, not a provider, despite its name;
   * cryptoManager is the only Provider the client constructor takes.
   */
  public static ContentUrisProviderClient newInstance(String authority,
      javax.inject.Provider<CryptoManager> cryptoManager, SupportSQLiteOpenHelper openHelper,
      DocumentDescriptorProvider descriptor, ContentLoader contentLoaderProvider,
      DocumentDescriptorProvider.EditCompleteAction editCompleteAction) {
    return new ContentUrisProviderClient(authority, cryptoManager, openHelper, descriptor, contentLoaderProvider, editCompleteAction);
  }
}
