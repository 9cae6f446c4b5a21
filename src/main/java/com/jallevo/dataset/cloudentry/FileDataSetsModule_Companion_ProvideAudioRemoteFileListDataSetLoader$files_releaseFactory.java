package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.AudioRemoteFile;

import java.util.List;

import unnamed.DatabaseOpenHelper;
import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Provider for the audio file list loader. It holds just the open-helper provider.
 */
public final class FileDataSetsModule_Companion_ProvideAudioRemoteFileListDataSetLoader$files_releaseFactory implements pi5<DataSetLoader<List<AudioRemoteFile>, FileDataSetRule>> {
  private final llc<DatabaseOpenHelper> openHelperProvider;

  private FileDataSetsModule_Companion_ProvideAudioRemoteFileListDataSetLoader$files_releaseFactory(
      llc<DatabaseOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DataSetLoader<List<AudioRemoteFile>, FileDataSetRule> get() {
    // Resolves the open helper and builds a new loader each time it is called.
    return provideAudioRemoteFileListDataSetLoader$files_release(openHelperProvider.get());
  }

  public static FileDataSetsModule_Companion_ProvideAudioRemoteFileListDataSetLoader$files_releaseFactory create(
      llc<DatabaseOpenHelper> openHelperProvider) {
    return new FileDataSetsModule_Companion_ProvideAudioRemoteFileListDataSetLoader$files_releaseFactory(openHelperProvider);
  }

  /**
   * Builds the loader straight from an open helper, with no factory instance needed.
   */
  public static DataSetLoader<List<AudioRemoteFile>, FileDataSetRule> provideAudioRemoteFileListDataSetLoader$files_release(
      DatabaseOpenHelper openHelper) {
    return h9c.e(FileDataSetsModule.Companion.provideAudioRemoteFileListDataSetLoader$files_release(openHelper));
  }
}
