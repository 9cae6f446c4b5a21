/*
 * Supplies DefaultMediaUploadMigrationController instances for dagger from six providers: Context,
 * the auto-upload folder provider, the file operations manager, a CloudEntry loader, the migration
 * scanner and a parent CoroutineScope. The fields hold only providers, so nothing is resolved
 * until get() runs. The constructor is private, so create() is the only way to obtain this
 * factory.
 */
package com.jallevo.autoupload.migration;

import android.content.Context;

import com.jallevo.autoupload.folders.AutoUploadFolderProvider;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.FileOperationsManager;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultMediaUploadMigrationController_Factory implements Factory<DefaultMediaUploadMigrationController> {
  private final Provider<Context> contextProvider;

  private final Provider<AutoUploadFolderProvider> autoUploadFolderProvider;

  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<UploadedMediaMigrationScanner> scannerProvider;

  private final Provider<CoroutineScope> parentScopeProvider;

  private DefaultMediaUploadMigrationController_Factory(Provider<Context> contextProvider,
      Provider<AutoUploadFolderProvider> autoUploadFolderProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<UploadedMediaMigrationScanner> scannerProvider,
      Provider<CoroutineScope> parentScopeProvider) {
    this.contextProvider = contextProvider;
    this.autoUploadFolderProvider = autoUploadFolderProvider;
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.scannerProvider = scannerProvider;
    this.parentScopeProvider = parentScopeProvider;
  }

  @Override
  public DefaultMediaUploadMigrationController get() {
    // Each call pulls one value from every provider, in constructor order, and builds a new
    // controller. The scanner passed in is whichever UploadedMediaMigrationScanner binding the
    // graph resolves.
    return newInstance(contextProvider.get(), autoUploadFolderProvider.get(), fileOperationsManagerProvider.get(), cloudEntryLoaderProvider.get(), scannerProvider.get(), parentScopeProvider.get());
  }

  public static DefaultMediaUploadMigrationController_Factory create(
      Provider<Context> contextProvider,
      Provider<AutoUploadFolderProvider> autoUploadFolderProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<UploadedMediaMigrationScanner> scannerProvider,
      Provider<CoroutineScope> parentScopeProvider) {
    return new DefaultMediaUploadMigrationController_Factory(contextProvider, autoUploadFolderProvider, fileOperationsManagerProvider, cloudEntryLoaderProvider, scannerProvider, parentScopeProvider);
  }

  /**
   * Arguments are passed by position, so the parameter order here and in create() must stay
   * aligned with the controller constructor.
   */
  public static DefaultMediaUploadMigrationController newInstance(Context context,
      AutoUploadFolderProvider autoUploadFolderProvider,
      FileOperationsManager fileOperationsManager, CloudEntryLoader<CloudEntry> cloudEntryLoader,
      UploadedMediaMigrationScanner scanner, CoroutineScope parentScope) {
    return new DefaultMediaUploadMigrationController(context, autoUploadFolderProvider, fileOperationsManager, cloudEntryLoader, scanner, parentScope);
  }
}
