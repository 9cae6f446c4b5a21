/*
 * Supplies the FileCollectionStore of RemoteFile entries by passing the open helper from its
 * provider to FileStoreModule. The public constructor and create() produce equivalent factories.
 */
package com.jallevo.file;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileStoreModule_BindRemoteFileFileCollectionStoreFactory implements Factory<FileCollectionStore<RemoteFile>> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  public FileStoreModule_BindRemoteFileFileCollectionStoreFactory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public FileCollectionStore<RemoteFile> get() {
    // Every call yields a new DatabaseFileCollectionStore over the helper the provider gives at
    // that moment.
    return bindRemoteFileFileCollectionStore(openHelperProvider.get());
  }

  public static FileStoreModule_BindRemoteFileFileCollectionStoreFactory create(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileStoreModule_BindRemoteFileFileCollectionStoreFactory(openHelperProvider);
  }

  public static FileCollectionStore<RemoteFile> bindRemoteFileFileCollectionStore(SupportSQLiteOpenHelper openHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FileStoreModule.bindRemoteFileFileCollectionStore(openHelper));
  }
}
