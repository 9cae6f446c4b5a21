/*
 * Maps a FileCollectionRule to a Flow that emits whenever the file collection store reports
 * changes, for use as a reload trigger. The rule's contents are ignored, so every rule gets the
 * same change stream.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.RemoteFile;
import com.jallevo.graph.UserScope;

import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

@UserScope
public final class FileCollectionReloadTriggerFactory implements Function1<FileCollectionRule, Flow<Object>> {
   private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore;

   @Override
   public Flow<Object> invoke(FileCollectionRule dataSpec) {
      Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
      // The store is fetched from its Provider on each call, not at construction.
      return this.fileCollectionsStore.get().observeChanges();
   }

   public FileCollectionReloadTriggerFactory(Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
      Intrinsics.checkNotNullParameter(fileCollectionsStore, "fileCollectionsStore");
      this.fileCollectionsStore = fileCollectionsStore;
   }
}
