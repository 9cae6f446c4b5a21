/*
 * Loads lists of PCFile for a DataSetRule and builds the update-trigger observable that the
 * ReloadingDataSetProvider base requests through onCreateUpdateTriggerObservable. Loading is
 * passed straight to the DataSetLoader. The trigger comes from the SubscriptionManager's diff
 * stream, keeps only file operations, and passes them through a CompositeFilter built from the
 * rule. For favourites-only rules it is merged with favourite-change events from the EventDriver.
 * TriggerFilterBuilder chooses from the small private filters below, and each of them checks one
 * field of the changed entry's metadata.
 */
package com.jallevo.dataset;

import androidx.annotation.NonNull;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DataSetLoader;
import com.jallevo.favourites.FavouriteChangedEvent;
import com.jallevo.model.PCFile;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.PCDiffEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.schedulers.Schedulers;

public class FileDataSetProvider extends ReloadingDataSetProvider<List<PCFile>, DataSetRule> {

    private DataSetLoader<List<PCFile>, DataSetRule> dataSetLoader;
    private SubscriptionManager streamsProvider;
    private TriggerFilterBuilder filterBuilder;
    private EventDriver eventDriver;

    @Inject
    FileDataSetProvider(DataSetLoader<List<PCFile>, DataSetRule> dataSetLoader, SubscriptionManager streamsProvider,
                        EventDriver eventDriver) {
        this.dataSetLoader = dataSetLoader;
        this.streamsProvider = streamsProvider;
        this.eventDriver = eventDriver;
        this.filterBuilder = new TriggerFilterBuilder();
    }

    @Override
    @NonNull
    protected Observable<List<PCFile>> onLoadDataSet(final DataSetRule param) {
        return dataSetLoader.loadDataSet(param);
    }

    @Override
    @NonNull
    protected Observable<? extends Void> onCreateUpdateTriggerObservable(final DataSetRule paramAtBuild) {
        // Built once from paramAtBuild, so this trigger keeps matching against the rule it was
        // created with.
        Filter<FileOperationDiffEntry> diffFilter = filterBuilder.buildDiffFilter(paramAtBuild);
        // Each matching file operation becomes a null Void item, so subscribers learn only that
        // something changed, not what changed. The filtering after observeOn runs on the
        // computation scheduler.
        Observable<Void> pcDiffTrigger = streamsProvider.monitor(DiffChannel.class)
                .observeOn(Schedulers.computation())
                .filter(PCDiffEntry::isFileOperation)
                .cast(FileOperationDiffEntry.class)
                .filter(diffFilter)
                .map(event -> null);
        // Favourite changes are watched only for favourites-only rules. For every other rule, the
        // diff stream alone drives updates.
        if(paramAtBuild.limitToFavorites()){
            Filter<FavouriteChangedEvent> favouritesFilter = filterBuilder.buildFavouriteEventsFilter(paramAtBuild);
            Observable<Void> favUpdate = createFavouritesChangeObservable()
                    .observeOn(Schedulers.computation())
                    .filter(favouritesFilter)
                    .map(event -> null);
            // merge emits items from both streams as they arrive, so a matching diff or a matching
            // favourite change each produce a trigger.
            return Observable.merge(pcDiffTrigger, favUpdate);
        }
        return pcDiffTrigger;
    }

    private Observable<FavouriteChangedEvent> createFavouritesChangeObservable(){
        // Registers a fresh listener with the EventDriver on each subscription and unregisters it
        // through setCancellation when that subscription ends. BackpressureMode.LATEST keeps only
        // the newest event if the consumer falls behind.
        return Observable.create(emitter -> {
            EventDriver.EventListener<FavouriteChangedEvent> actualListener = new EventDriver.EventListener<FavouriteChangedEvent>() {
                @Override
                public void onEvent(FavouriteChangedEvent event) {
                    emitter.onNext(event);
                }
            };
            eventDriver.register(actualListener);
            emitter.setCancellation(() -> eventDriver.unregister(actualListener));
        }, Emitter.BackpressureMode.LATEST);
    }

    static class TriggerFilterBuilder {
        protected Filter<FavouriteChangedEvent> buildFavouriteEventsFilter(DataSetRule rule){
            // onCreateUpdateTriggerObservable calls this only when limitToFavorites() is true, so
            // this branch matters only for other callers.
            if(!rule.limitToFavorites()){
                return event -> true;
            }

            List<Filter<FavouriteChangedEvent>> filters = new ArrayList<>();
            final String targetFolderId = rule.getTargetFileId();
            if(targetFolderId != null){
                // The first letter selects the filter and the rest is the numeric id. For example,
                // "d42" passes events whose parentfolder_id is 42, and "f42" passes those whose
                // fileId is 42. Any other id, including an empty string, throws
                // IllegalArgumentException.
                if(targetFolderId.startsWith("d")){
                    filters.add(new FolderFavEventFilter(targetFolderId));
                } else if(targetFolderId.startsWith("f")){
                    filters.add(new FileFavEventFilter(targetFolderId));
                } else {
                    throw new IllegalArgumentException("Invalid or empty file id in the provided data set rule.");
                }
            } else if(!rule.getCategoryFilters().isEmpty()){
                filters.add(new CategoryFavEventFilter(rule.getCategoryFilters()));
            } else {
                filters.add(new FavouritesRootEventFilter());
            }
            return new CompositeFilter<>(filters);
        }

        /**
         * As in the favourites filter, the target id and the categories exclude each other. The
         * name query and the files-only flag add further filters on top, and with nothing set the
         * list is empty.
         */
        protected Filter<FileOperationDiffEntry> buildDiffFilter(DataSetRule rule){
            List<Filter<FileOperationDiffEntry>> filters = new ArrayList<>();
            final String targetFolderId = rule.getTargetFileId();
            if(targetFolderId != null){
                if(targetFolderId.startsWith("d")){
                    filters.add(new FolderPCDiffNameFilter(targetFolderId));
                } else if(targetFolderId.startsWith("f")){
                    filters.add(new FilePCDiffFilter(targetFolderId));
                } else {
                    throw new IllegalArgumentException("Invalid or empty file id in the provided data set rule.");
                }
            } else if(!rule.getCategoryFilters().isEmpty()){
                filters.add(new CategoryPCDiffFilter(rule.getCategoryFilters()));
            }
            final String nameQuery = rule.getFilenameQuery();
            if(nameQuery != null){
                filters.add(new NamePCDiffFilter(nameQuery));
            }
            if(rule.limitToFiles()){
                filters.add(new FilesOnlyPCDiffFilter());
            }
            return new CompositeFilter<>(filters);
        }
    }


    private static class FolderPCDiffNameFilter implements Filter<FileOperationDiffEntry> {
        private final long folderId;

        public FolderPCDiffNameFilter(String targetFolderId) {
            // Drops the leading type letter, so "d42" gives 42. A rest that is not a number, as in
            // "d" alone, throws NumberFormatException.
            this(Long.parseLong(targetFolderId.substring(1, targetFolderId.length())));
        }

        public FolderPCDiffNameFilter(long folderId) {
            this.folderId = folderId;
        }

        @Override
        public Boolean call(FileOperationDiffEntry o) {
            // Compares only the metadata after the operation with the folder id.
            return o.metadata().parentfolder_id == folderId;
        }
    }

    private static class FilePCDiffFilter implements Filter<FileOperationDiffEntry>{
        private final long fileId;

        public FilePCDiffFilter(String targetFileId) {
            // Parses the id the same way as FolderPCDiffNameFilter: "f7" gives 7.
            this(Long.parseLong(targetFileId.substring(1, targetFileId.length())));
        }

        public FilePCDiffFilter(long fileId) {
            this.fileId = fileId;
        }

        @Override
        public Boolean call(FileOperationDiffEntry operationEvent) {
            return operationEvent.metadata().fileId == fileId;
        }
    }

    private static class CategoryPCDiffFilter implements Filter<FileOperationDiffEntry> {
        private Collection<Integer> categoryFilters;

        public CategoryPCDiffFilter(Collection<Integer> categoryFilters) {
            this.categoryFilters = new ArrayList<>(categoryFilters);
        }

        @Override
        public Boolean call(FileOperationDiffEntry fileOperationEntry) {
            // Also checks the category before the change, so an entry whose category changed away
            // from a watched one still passes. metadataBefore() may be null and is then skipped.
            return categoryFilters.contains(fileOperationEntry.metadata().category)
                    || (fileOperationEntry.metadataBefore() != null && categoryFilters.contains(fileOperationEntry.metadataBefore().category));
        }

    }

    private static class FilesOnlyPCDiffFilter implements Filter<FileOperationDiffEntry>{
        @Override
        public Boolean call(FileOperationDiffEntry operationEntry) {
            // Entries whose metadata has fileId 0 are rejected.
            return operationEntry.metadata().fileId != 0;
        }
    }

    private static class NamePCDiffFilter implements Filter<FileOperationDiffEntry>{
        private final String searchQuery;

        public NamePCDiffFilter(String searchQuery) {
            // The query is lowercased once here with Locale.US, and nameContainsQuery lowercases
            // names the same way, giving a case-insensitive substring match. For example, query
            // "Rep" matches "my_report.pdf".
            this.searchQuery = searchQuery.toLowerCase(Locale.US);
        }

        @Override
        public Boolean call(FileOperationDiffEntry operationEntry) {
            boolean newNameMatchesQuery = nameContainsQuery(operationEntry.metadata().name);
            // For "modifyfile" events the old name counts too, so a rename away from the query
            // still passes. Other event types check only the new name.
            if(operationEntry.eventType().equals("modifyfile")){
                PCFile prevMetadata = operationEntry.metadataBefore();
                boolean oldNameMatchesQuery = prevMetadata != null && nameContainsQuery(prevMetadata.name);
                return newNameMatchesQuery || oldNameMatchesQuery;
            }
            return newNameMatchesQuery;
        }

        private boolean nameContainsQuery(String name){
            // The name and the query are both lowercased, with Locale.US.
            return name != null && name.toLowerCase(Locale.US).contains(searchQuery);
        }
    }


    private static class FavouritesRootEventFilter implements Filter<FavouriteChangedEvent>{
        @Override
        public Boolean call(FavouriteChangedEvent favouriteChangedEvent) {
            // Only favourites whose file has parentfolder_id 0 pass.
            return favouriteChangedEvent.getFile().parentfolder_id == 0;
        }
    }

    private static class CategoryFavEventFilter implements Filter<FavouriteChangedEvent> {
        private Collection<Integer> categoryFilters;

        public CategoryFavEventFilter(Collection<Integer> categoryFilters) {
            // The categories are copied into a list, so later changes to the passed collection do
            // not affect this filter.
            this.categoryFilters = new ArrayList<>(categoryFilters);
        }

        @Override
        public Boolean call(FavouriteChangedEvent favouriteEvent) {
            return categoryFilters.contains(favouriteEvent.getFile().category);
        }
    }

    private static class FileFavEventFilter implements Filter<FavouriteChangedEvent> {
        private final long fileId;

        public FileFavEventFilter(String targetFileId) {
            this(Long.parseLong(targetFileId.substring(1, targetFileId.length())));
        }

        public FileFavEventFilter(long fileId) {
            this.fileId = fileId;
        }

        @Override
        public Boolean call(FavouriteChangedEvent favouriteChangedEvent) {
            return favouriteChangedEvent.getFile().fileId == fileId;
        }
    }

    private static class FolderFavEventFilter implements Filter<FavouriteChangedEvent> {
        private final long folderId;

        public FolderFavEventFilter(String targetFolderId) {
            this(Long.parseLong(targetFolderId.substring(1, targetFolderId.length())));
        }

        public FolderFavEventFilter(long folderId) {
            this.folderId = folderId;
        }

        @Override
        public Boolean call(FavouriteChangedEvent favouriteChangedEvent) {
            // Matches on the favourite file's parentfolder_id, with the id parsed from a "d" id as
            // in FolderPCDiffNameFilter.
            return favouriteChangedEvent.getFile().parentfolder_id == folderId;
        }
    }
}
