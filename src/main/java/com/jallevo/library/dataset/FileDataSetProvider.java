/*
 * Loads file lists for a DataSetRule and builds the event streams that tell the reloading base
 * class when to load again. onLoadDataSet hands the rule to the injected loader and wraps a
 * non-null result as an unmodifiable list. onCreateUpdateTriggerObservable asks
 * TriggerFilterBuilder for a filter built from the rule and applies it to the file-operation
 * stream on the computation scheduler. For rules limited to favourites, it merges in a second
 * stream of favourite-change events from the EventDriver, filtered the same way. The small private
 * filter classes each test one condition, and TriggerFilterBuilder chooses which of them to
 * combine into a CompositeFilter.
 */
package com.jallevo.library.dataset;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DataSetLoader;
import com.jallevo.favourites.FavouriteChangedEvent;
import com.jallevo.model.FileOperationDiffEntry;
import com.jallevo.library.model.PCFile;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class FileDataSetProvider extends ReloadingDataSetProvider<List<PCFile>, DataSetRule> {
    private DataSetLoader<List<PCFile>, DataSetRule> dataSetLoader;
    private SubscriptionStreamsProvider streamsProvider;
    private EventDriver eventDriver;
    /**
     * Created once in the constructor and holds no state, so every call to
     * onCreateUpdateTriggerObservable can reuse it.
     */
    private TriggerFilterBuilder filterBuilder;
    @Inject
    public FileDataSetProvider(DataSetLoader<List<PCFile>, DataSetRule> dataSetLoader,
                               SubscriptionStreamsProvider streamsProvider,
                               EventDriver eventDriver) {
        this.dataSetLoader = dataSetLoader;
        this.streamsProvider = streamsProvider;
        this.eventDriver = eventDriver;
        filterBuilder = new TriggerFilterBuilder();
    }

    @Nullable
    @Override
    protected List<PCFile> onLoadDataSet(DataSetRule dataSetRule) throws Exception{
        List<PCFile> results = dataSetLoader.loadDataSet(dataSetRule);
        // A null result is passed on unchanged; the base class turns it into an
        // EntryNotFoundException error.
        return results != null ? Collections.unmodifiableList(results) : null;
    }

    @NonNull
    @Override
    protected Observable<? extends Void> onCreateUpdateTriggerObservable(DataSetRule dataSetRule) {
        // This throws IllegalArgumentException when the target id starts with neither "d" nor "f",
        // so a bad rule fails as soon as getDataSet is called, before anything subscribes.
        Filter<FileOperationDiffEntry> diffFilter = filterBuilder.buildDiffFilter(dataSetRule);
        // Each matching entry is mapped to a null Void, because the base class only needs to know
        // that a reload is due, not what changed.
        Observable<Void> diffObservable = streamsProvider.fileOperations()
                .observeOn(Schedulers.computation())
                .filter(diffFilter)
                .map(pcFileOperationDiffEntry -> (Void) null);

        // Favourite-change events are watched only for favourites rules. Other rules react to file
        // operations alone.
        if (dataSetRule.limitToFavorites()){
            Filter<FavouriteChangedEvent> favEventFilter = filterBuilder.buildFavouriteEventsFilter(dataSetRule);
            Observable<Void> favouriteChangeObservable = createFavouritesChangeObservable()
                    .observeOn(Schedulers.computation())
                    .filter(favEventFilter)
                    .map(pcFileOperationDiffEntry -> (Void) null);

            diffObservable = Observable.merge(diffObservable, favouriteChangeObservable);
        }

        return diffObservable;
    }

    /**
     * Each subscriber registers its own listener and unregisters it on unsubscribe. The
     * isUnsubscribed check drops events that arrive in between, and onBackpressureBuffer holds
     * events until a slow consumer requests them.
     */
    private Observable<FavouriteChangedEvent> createFavouritesChangeObservable(){
        return Observable.create(subscriber -> {
            EventDriver.EventListener<FavouriteChangedEvent> listener = new EventDriver.EventListener<FavouriteChangedEvent>() {
                @Override
                public void onEvent(FavouriteChangedEvent event) {
                    if (!subscriber.isUnsubscribed()){
                        subscriber.onNext(event);
                    }
                }
            };
            eventDriver.register(listener);
            subscriber.add(Subscriptions.create(() -> eventDriver.unregister(listener)));
        }).onBackpressureBuffer();
    }

    private static class CategoryFavEventFilter implements Filter<FavouriteChangedEvent> {
        private Collection<Integer> categoryFilters;

        public CategoryFavEventFilter(Collection<Integer> fileCategoryFilters) {
            this.categoryFilters = new ArrayList<>(fileCategoryFilters);
        }

        @Override
        public Boolean call(FavouriteChangedEvent value) {
            return categoryFilters.contains(value.getFile().category);
        }
    }

    private static class FavouritesRootEventFilter implements Filter<FavouriteChangedEvent> {
        @Override
        public Boolean call(FavouriteChangedEvent value) {
            // Matches favourite changes whose file has parentfolder_id 0. It is used when the rule
            // has neither a target id nor categories.
            return value.getFile().parentfolder_id == 0;
        }
    }

    private static class FolderFavEventFilter implements Filter<FavouriteChangedEvent> {
        private final long folderId;

        public FolderFavEventFilter(String fileId) {
            // Drops the one-character type prefix and parses the rest, so "d15214" becomes 15214.
            // An id with nothing numeric after the prefix, such as "d", makes Long.parseLong throw
            // NumberFormatException.
            this(Long.parseLong(fileId.substring(1, fileId.length())));
        }

        public FolderFavEventFilter(long folderId) {
            this.folderId = folderId;
        }

        @Override
        public Boolean call(FavouriteChangedEvent value) {
            return value.getFile().parentfolder_id == this.folderId;
        }
    }

    private static class FileFavEventFilter implements Filter<FavouriteChangedEvent> {
        private final long fileId;

        public FileFavEventFilter(String fileId) {
            this(Long.parseLong(fileId.substring(1, fileId.length())));
        }

        public FileFavEventFilter(long fileId) {
            this.fileId = fileId;
        }

        @Override
        public Boolean call(FavouriteChangedEvent value) {
            // Compares against fileId only, so a favourite change matches when its file has
            // exactly the targeted id.
            return value.getFile().fileId == this.fileId;
        }
    }

    private static class NamePCDiffFilter implements Filter<FileOperationDiffEntry> {
        private final String searchQuery;

        public NamePCDiffFilter(String searchQuery) {
            this.searchQuery = searchQuery.toLowerCase(Locale.US);
        }

        @Override
        public Boolean call(FileOperationDiffEntry pcFileOperationDiffEntry) {
            Boolean modified = nameContainsQuery(pcFileOperationDiffEntry.metadata().name);

            // For "modifyfile" events the old name counts too. With query "rep", a rename from
            // "report.pdf" to "summary.pdf" fails on the new name but matches on the old one, so
            // the list reloads and the renamed entry can drop out.
            if (pcFileOperationDiffEntry.eventType().equals("modifyfile")){
                PCFile beforeMetadata = pcFileOperationDiffEntry.metadataBefore();
                modified = beforeMetadata != null && nameContainsQuery(beforeMetadata.name) || modified;
            }

            return modified;
        }

        private boolean nameContainsQuery(String name){
            // The name and the query are both lower-cased, using Locale.US so the result does not
            // depend on the device locale. A null name never matches.
            return name != null && name.toLowerCase(Locale.US).contains(searchQuery);
        }
    }

    private static class FilesOnlyPCDiffFilter implements Filter<FileOperationDiffEntry> {
        @Override
        public Boolean call(FileOperationDiffEntry pcFileOperationDiffEntry) {
            // Entries whose metadata fileId is 0 are rejected. Every other entry passes.
            return pcFileOperationDiffEntry.metadata().fileId != 0;
        }
    }

    private static class CategoryPCDiffFilter implements Filter<FileOperationDiffEntry> {
        private Collection<Integer> categoryFilters;

        public CategoryPCDiffFilter(Collection<Integer> fileCategoryFilters) {
            this.categoryFilters = new ArrayList<>(fileCategoryFilters);
        }

        @Override
        public Boolean call(FileOperationDiffEntry pcFileOperationDiffEntry) {
            // A change matches if either the new or the old category is in the set. A file moved
            // out of a filtered category therefore still triggers a reload.
            return categoryFilters.contains(pcFileOperationDiffEntry.metadata().category) ||
                    pcFileOperationDiffEntry.metadataBefore() != null && categoryFilters.contains(pcFileOperationDiffEntry.metadataBefore().category) ;
        }
    }

    private static class FilePCDiffFilter implements Filter<FileOperationDiffEntry> {
        private final long fileId;

        public FilePCDiffFilter(String fileId) {
            // Same prefix stripping as the folder filters: "f42" becomes file id 42.
            this(Long.parseLong(fileId.substring(1, fileId.length())));
        }

        public FilePCDiffFilter(long fileId) {
            this.fileId = fileId;
        }

        @Override
        public Boolean call(FileOperationDiffEntry pcFileOperationDiffEntry) {
            return pcFileOperationDiffEntry.metadata().fileId == this.fileId;
        }
    }

    private static class FolderPCDiffNameFilter implements Filter<FileOperationDiffEntry> {
        private final long folderId;

        public FolderPCDiffNameFilter(String fileId) {
           this(Long.parseLong(fileId.substring(1, fileId.length())));
        }

        public FolderPCDiffNameFilter(long folderId) {
            this.folderId = folderId;
        }

        @Override
        public Boolean call(FileOperationDiffEntry pcFileOperationDiffEntry) {
            // Only entries whose current parentfolder_id equals the folder id match. The old
            // metadata is not checked here.
            return pcFileOperationDiffEntry.metadata().parentfolder_id == this.folderId;
        }
    }

    static class TriggerFilterBuilder {
        /**
         * Returns an accept-all filter when the rule is not limited to favourites. Otherwise it
         * adds exactly one filter: the target id comes first, then categories, and finally the
         * favourites-root filter.
         */
        protected Filter<FavouriteChangedEvent> buildFavouriteEventsFilter(DataSetRule dataSetRule){
            Filter<FavouriteChangedEvent> diffFilter;
            if (!dataSetRule.limitToFavorites()){
                diffFilter = (pcFileOperationDiffEntry) -> true;
            }else{
                List<Filter<FavouriteChangedEvent>> favouritesChangeFilters = new ArrayList<Filter<FavouriteChangedEvent>>();

                String targetFileId = dataSetRule.getTargetFileId();
                if (targetFileId != null){
                    if (targetFileId.startsWith("d")){
                        favouritesChangeFilters.add(new FolderFavEventFilter(targetFileId));
                    }else if(targetFileId.startsWith("f")){
                        favouritesChangeFilters.add(new FileFavEventFilter(targetFileId));
                    }else{
                        // The empty string and any id without a "d" or "f" prefix end up here.
                        throw new IllegalArgumentException("Invalid or empty file id in the provided data set rule.");
                    }
                }else if (!dataSetRule.getCategoryFilters().isEmpty()){
                    favouritesChangeFilters.add(new CategoryFavEventFilter(dataSetRule.getCategoryFilters()));
                }else{
                    favouritesChangeFilters.add(new FavouritesRootEventFilter());
                }
                diffFilter = new CompositeFilter<FavouriteChangedEvent>(favouritesChangeFilters);
            }
            return diffFilter;
        }

        /**
         * A target id takes precedence over categories, so categories are ignored whenever a
         * target is set. The name-query and files-only filters are added independently of both.
         * With an empty rule the composite gets an empty list.
         */
        protected Filter<FileOperationDiffEntry> buildDiffFilter(DataSetRule dataSetRule){
            List<Filter<FileOperationDiffEntry>> diffFilters = new ArrayList<>();

            String targetFileId = dataSetRule.getTargetFileId();
            if (targetFileId != null){
                if (targetFileId.startsWith("d")){
                    diffFilters.add(new FolderPCDiffNameFilter(targetFileId));
                }else if(targetFileId.startsWith("f")){
                    diffFilters.add(new FilePCDiffFilter(targetFileId));
                }else{
                    throw new IllegalArgumentException("Invalid or empty file id in the provided data set rule.");
                }
            }else if (!dataSetRule.getCategoryFilters().isEmpty()){
                diffFilters.add(new CategoryPCDiffFilter(dataSetRule.getCategoryFilters()));
            }

            String searchQuery = dataSetRule.getFilenameQuery();
            if (searchQuery != null){
                diffFilters.add(new NamePCDiffFilter(searchQuery));
            }


            if(dataSetRule.limitToFiles()){
                diffFilters.add(new FilesOnlyPCDiffFilter());
            }

            // This composite is the single predicate applied to the file-operation stream in
            // onCreateUpdateTriggerObservable.
            return new CompositeFilter<>(diffFilters);
        }
    }
}
