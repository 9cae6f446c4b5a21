/*
 * Builds a reload trigger for a FileDataSetRule. If any of the rule's filters is an
 * InFileCollection, it returns the file collection store's change stream, conflated so a slow
 * collector sees only the latest change. Otherwise it returns an empty flow that never triggers.
 * The store is looked up through its Provider only when such a filter exists.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.RemoteFile;
import com.jallevo.graph.UserScope;

import java.util.Iterator;

import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@UserScope
public final class FileCollectionsReloadTriggerFactory implements Function1<FileDataSetRule, Flow<Object>> {
   private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore;

   @Override
   public Flow<Object> invoke(FileDataSetRule dataSpec) {
      Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
      Iterator iterator = dataSpec.getFilters().iterator();

      FileTreeFilter collectionFilter;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            FileTreeFilter it = (FileTreeFilter)element;
            if (!(it instanceof InFileCollection)) {
               continue;
            }

            collectionFilter = (FileTreeFilter)element;
            break;
         }

         // Reached only when the iterator runs out without finding an InFileCollection, including
         // when the filter set is empty.
         collectionFilter = null;
         break;
      }

      return (Flow)(collectionFilter != null ? FlowKt.conflate(this.fileCollectionsStore.get().observeChanges()) : FlowKt.emptyFlow());
   }

   public FileCollectionsReloadTriggerFactory(Provider<FileCollectionStore<RemoteFile>> fileCollectionsStore) {
      Intrinsics.checkNotNullParameter(fileCollectionsStore, "fileCollectionsStore");
      this.fileCollectionsStore = fileCollectionsStore;
   }
}
