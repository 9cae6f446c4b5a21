/*
 * Wires the user-scoped loaders, providers and change-trigger factories for the file, album,
 * artist, file-collection and playlist data sets. Each abstract method takes a concrete class as
 * its parameter and returns the loader, provider or Function1 type that other code asks for.
 * Methods qualified @Files or @FileCollections share their qualifier with the two trigger-factory
 * sets declared first. Loaders that need a SupportSQLiteOpenHelper, entity converters, projections
 * or lambdas are built by hand in Companion. The factory classes in this package call those
 * Companion methods and reject a null result.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.database.EntityConverter;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.DataSetLoaders;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.ElementGroup;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.file.Album;
import com.jallevo.file.Artist;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.FileCollection;
import com.jallevo.file.OfflineAccessibleFileCollection;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.RemoteFolder;
import com.jallevo.file.internal.AudioFileEntityConverter;
import com.jallevo.file.internal.FileCollectionEntityConverter;
import com.jallevo.file.internal.MetadataEntityConverter;
import com.jallevo.file.internal.OfflineFileCollectionEntityConverter;
import com.jallevo.graph.UserScope;
import com.jallevo.navigation.trash.TrashDataSetLoader;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Provider;

/**
 * Abstract, so it cannot be instantiated itself; every concrete body lives in Companion.
 */
public abstract class FileDataSetsModule {
    /**
     * The single Companion instance, which the factory classes reach as
     * FileDataSetsModule.Companion.
     */
    public static final Companion Companion = new Companion();

    @Files
    public abstract Set<Function1<FileDataSetRule, Flow<Object>>> declareFileChangeTriggerFactories$files_release();

    @FileCollections
    public abstract Set<Function1<FileCollectionRule, Flow<Object>>> declareFileCollectionChangeTriggerFactories$files_release();

    /**
     * FileDataSetLoader specialised to AudioRemoteFile serves as the audio data-set loader; both
     * element type arguments of FileDataSet are AudioRemoteFile here.
     */
    @UserScope
    public abstract DataSetLoader<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule> provideAudioFilesDataSetLoader$files_release(FileDataSetLoader<AudioRemoteFile> loader);

    @UserScope
    public abstract DataSetLoader<List<String>, FileDataSetRule> bindCloudEntryIdsDataSetLoader$files_release(CloudEntryIdsLoader loader);

    @FileIds
    @UserScope
    public abstract DataSetLoader<List<Long>, FileDataSetRule> bindFileIdsDataSetLoader$files_release(FileIdsIdsLoader loader);

    @FolderIds
    @UserScope
    public abstract DataSetLoader<List<Long>, FileDataSetRule> bindFolderIdsDataSetLoader$files_release(FolderIdsIdsLoader loader);

    @UserScope
    public abstract DataSetLoader<List<ElementGroup>, FileDataSetRule> bindElementGroupLoader$files_release(ElementGroupLoader loader);

    /**
     * Unlike the other loaders, this one is keyed by an ItemAtGroupPositionSpec rather than a
     * rule, and loads a single String.
     */
    @UserScope
    public abstract DataSetLoader<String, ItemAtGroupPositionSpec> bindItemAtGroupPositionLoader$files_release(ItemAtGroupPositionLoader loader);

    /**
     * Album provider and loader share the type IndexBasedDataSet<Album, AlbumRule>; the artist
     * pair below follows the same pattern with ArtistRule.
     */
    @UserScope
    public abstract DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule> bindAlbumDataSetProvider$files_release(AlbumDataSetProvider provider);

    @UserScope
    public abstract DataSetLoader<IndexBasedDataSet<Album, AlbumRule>, AlbumRule> provideAlbumsDataSetLoader$files_release(AlbumDatabaseDataSetLoader loader);

    @UserScope
    public abstract DataSetProvider<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule> bindArtistDataSetProvider$files_release(ArtistDataSetProvider provider);

    @UserScope
    public abstract DataSetLoader<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule> provideArtistDataSetLoader$files_release(ArtistDatabaseDataSetLoader loader);

    /**
     * FileDataSetProvider backs both this audio binding and bindPCFileDataSetProvider; only the
     * type arguments tell the two apart.
     */
    @UserScope
    public abstract DataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>
    bindAudioFileDataSetProvider$files_release(FileDataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule> provider);

    @UserScope
    public abstract DataSetProvider<IndexBasedDataSet<FileCollection<RemoteFile>, FileCollectionRule>, FileCollectionRule>
    bindFileCollectionListDataSetProvider$files_release(FileCollectionDataSetProvider<FileCollection<RemoteFile>> provider);

    /**
     * Its element type, OfflineAccessibleFileCollection<AudioRemoteFile>, matches the loaders
     * built by bindPlaylistListDataSetLoader and bindPlaylistDataSetLoader in Companion.
     */
    @UserScope
    public abstract DataSetProvider<IndexBasedDataSet<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>, FileCollectionRule>
    bindPlaylistsDataSetProvider$files_release(OfflineFileCollectionDataSetProvider<OfflineAccessibleFileCollection<AudioRemoteFile>> provider);

    @UserScope
    public abstract DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>
    bindPCFileDataSetProvider$files_release(FileDataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> provider);

    /**
     * From here on, each trigger factory class is exposed as a Function1 from a rule to
     * Flow<Object>, under the qualifier written above it.
     */
    @UserScope
    @Files
    public abstract Function1<FileDataSetRule, Flow<Object>>
    bindFilesTriggerFactory$files_release(FileDiffReloadTriggerFactory factory);

    @UserScope
    @Files
    public abstract Function1<AlbumRule, Flow<Object>> bindAlbumsTriggerFactory$files_release(AlbumsReloadTriggerFactory factory);

    @UserScope
    @Files
    public abstract Function1<ArtistRule, Flow<Object>> bindArtistTriggerFactory$files_release(ArtistsReloadTriggerFactory factory);

    @UserScope
    @FileCollections
    public abstract Function1<FileCollectionRule, Flow<Object>>
    bindFileCollectionReloadTriggerFactory$files_release(FileCollectionReloadTriggerFactory factory);

    @UserScope
    @Files
    public abstract Function1<FileDataSetRule, Flow<Object>>
    bindFavouritesFilesReloadTriggerFactory$files_release(FavouritesFilesReloadTriggerFactory factory);

    @UserScope
    @Files
    public abstract Function1<FileDataSetRule, Flow<Object>>
    bindOfflineAccessStateTriggerFactory$files_release(OfflineFilesReloadTriggerFactory factory);

    @UserScope
    @Files
    public abstract Function1<FileDataSetRule, Flow<Object>>
    bindFileCollectionsReloadTriggerFactory$files_release(FileCollectionsReloadTriggerFactory factory);

    @UserScope
    @FileCollections
    public abstract Function1<FileCollectionRule, Flow<Object>>
    bindOfflineCollectionsTriggerFactory$files_release(OfflineFileCollectionsReloadTriggerFactory factory);

    @UserScope
    @Files
    public abstract Function1<FileDataSetRule, Flow<Object>>
    bindExclusionsTriggerFactory$files_release(CloudEntryExclusionsTriggerFactory factory);

    /**
     * Builds the loaders that need converters, projections or lambdas; each method constructs new
     * objects every time it is called.
     */
    public static final class Companion {

        /**
         * Private, so the static Companion field holds the only instance.
         */
        private Companion() {}

        @UserScope
        public final DataSetLoader<List<AudioRemoteFile>, FileDataSetRule> provideAudioRemoteFileListDataSetLoader$files_release(SupportSQLiteOpenHelper openHelper) {
            // The arguments are helper, projection, converter; the collection loaders below take
            // the converter before the projection. AudioFileEntityConverter.INSTANCE supplies
            // both.
            return new PlainFilesListLoader<>(openHelper, AudioFileEntityConverter.INSTANCE.getProjection(), AudioFileEntityConverter.INSTANCE);
        }

        @UserScope
        public final DataSetLoader<List<FileCollection<RemoteFile>>, FileCollectionRule>
        bindFileCollectionListDataSetLoader$files_release(SupportSQLiteOpenHelper openHelper) {
            // The cast to raw EntityConverter stops the compiler checking the converter's
            // RemoteFile type argument against the loader's own.
            return new FileCollectionListDataLoader<>(openHelper,
                    (EntityConverter) new FileCollectionEntityConverter<RemoteFile>(),
                    FileCollectionEntityConverter.Companion.getProjection()
            );
        }

        @UserScope
        public final DataSetLoader<FileCollection<RemoteFile>, FileCollectionRule>
        bindRemoteFileCollectionDataSetLoader$files_release(SupportSQLiteOpenHelper openHelper) {
            // Same converter type and projection as the list loader above, but
            // FileCollectionDataLoader yields one collection; each loader gets its own new
            // converter instance.
            return new FileCollectionDataLoader<>(openHelper,
                    (EntityConverter) new FileCollectionEntityConverter<RemoteFile>(),
                    FileCollectionEntityConverter.Companion.getProjection()
            );
        }

        @UserScope
        public final DataSetLoader<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>
        bindPCFileDataSetLoader$files_release(FileDataSetLoader<DetailedCloudEntry> filesLoader,
                                              TrashDataSetLoader trashLoader) {
            // Files loader first and trash loader second, in the order DataSetLoaders.compose
            // receives them.
            return DataSetLoaders.compose(filesLoader, trashLoader);
        }

        @UserScope
        public final DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule> provideDetailedCloudEntryListDataSetLoader$files_release(SupportSQLiteOpenHelper openHelper,
                                                                                                                                      Provider<CryptoManager> cryptoManagerProvider) {
            // Reads entries through the shared MetadataEntityConverter.INSTANCE and its
            // projection, with no crypto involved.
            PlainFilesListLoader<DetailedCloudEntry> plainFilesListLoader = new PlainFilesListLoader<>(openHelper,
                    MetadataEntityConverter.INSTANCE.getProjection(),
                    MetadataEntityConverter.INSTANCE);

            // Takes the same projection and converter plus two lambdas;
            // cryptoManagerProvider.get() runs only inside them, so CryptoManager is resolved when
            // the loader calls them, not when this method runs.
            EncryptedFilesListLoader encryptedFilesListLoader = new EncryptedFilesListLoader(
                    openHelper,
                    MetadataEntityConverter.INSTANCE.getProjection(),
                    MetadataEntityConverter.INSTANCE,
                    folderId -> {
                        try {
                            // Makes a name encoder for one folder; the cast turns the lambda
                            // argument into a long before createNameEncoder gets it.
                            return cryptoManagerProvider.get().createNameEncoder((long) folderId);
                        } catch (Throwable thrown) {
                            // rethrow never returns, and the throw in front of it only tells the
                            // compiler that the lambda ends here; the Throwable leaves unchanged,
                            // checked or not.
                            throw rethrow(thrown);
                        }
                    },
                    () -> {
                        // Reads the current crypto roots each time the lambda runs; the state is
                        // cast to Iterable<RemoteFolder>, so any other state type fails with
                        // ClassCastException here.
                        Iterable<RemoteFolder> state = (Iterable<RemoteFolder>) cryptoManagerProvider.get().cryptoRoots().getState();
                        // A LinkedHashSet keeps the roots' order and drops repeats: roots with ids
                        // 7, 3, 7 give {7, 3}, and no roots give an empty set.
                        LinkedHashSet folderIds = new LinkedHashSet<>();
                        for (RemoteFolder folder : state) {
                            folderIds.add(folder.getId());
                        }
                        return folderIds;
                    }
            );
            // The plain loader goes first and the encrypted one second, in the order compose
            // receives them.
            return DataSetLoaders.compose(plainFilesListLoader, encryptedFilesListLoader);
        }

        @UserScope
        public final DataSetLoader<List<OfflineAccessibleFileCollection<AudioRemoteFile>>, FileCollectionRule>
        bindPlaylistListDataSetLoader$files_release(SupportSQLiteOpenHelper openHelper) {
            // Playlist lists use OfflineFileCollectionEntityConverter and its projection; the raw
            // cast has the same effect as in the collection loaders.
            return new FileCollectionListDataLoader<>(openHelper,
                    (EntityConverter) new OfflineFileCollectionEntityConverter<AudioRemoteFile>(),
                    OfflineFileCollectionEntityConverter.Companion.getProjection()
            );
        }

        @UserScope
        public final DataSetLoader<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>
        bindPlaylistDataSetLoader$files_release(SupportSQLiteOpenHelper openHelper) {
            // Single-playlist counterpart of the list loader above, with its own new converter
            // instance.
            return new FileCollectionDataLoader<>(openHelper,
                    (EntityConverter) new OfflineFileCollectionEntityConverter<AudioRemoteFile>(),
                    OfflineFileCollectionEntityConverter.Companion.getProjection());
        }

        // Passes a checked exception on without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is erased, so the unchecked cast does nothing at run time and thrown leaves as it
            // is; the RuntimeException return type is never produced.
            throw (T) thrown;
        }
    }
}
