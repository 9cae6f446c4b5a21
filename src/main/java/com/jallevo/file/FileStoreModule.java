/*
 * Each provider checks its open helper for null and builds one database-backed object over it. The
 * entity converters are shared singletons, and each one's projection travels with it.
 */
package com.jallevo.file;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jallevo.file.internal.CloudEntryEntityConverter;
import com.jallevo.file.internal.DatabaseCloudEntryLoader;
import com.jallevo.file.internal.DatabaseCloudEntryStore;
import com.jallevo.file.internal.DatabaseFileCollectionStore;
import com.jallevo.file.internal.MetadataDatabaseCloudEntryEditor;
import com.jallevo.file.internal.MetadataDatabaseCloudEntryLoader;
import com.jallevo.file.internal.RemoteFileEntityConverter;
import com.jallevo.graph.UserScope;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user session's file stores over its SQLite database: the metadata store that diffs write to,
 * the store of remote-file collections, and the plain (non-crypto) cloud entry loader.
 */
@Module
public abstract class FileStoreModule {

    @Provides
    @UserScope
    public static CloudEntryStore<Metadata> bindMetadataCloudEntryStore(SupportSQLiteOpenHelper openHelper) {
        // Throws NullPointerException naming openHelper if Java code passes null.
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        // The loader and editor are built by lambdas from the helper the store passes in. This
        // binding opens no writable database; one is requested only when the store invokes the
        // editor lambda.
        return new DatabaseCloudEntryStore<Metadata>(openHelper,
                helper -> new MetadataDatabaseCloudEntryLoader(helper),
                helper -> new MetadataDatabaseCloudEntryEditor(helper.getWritableDatabase(), true, null));
    }

    @Provides
    @UserScope
    public static FileCollectionStore<RemoteFile> bindRemoteFileFileCollectionStore(SupportSQLiteOpenHelper openHelper) {
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        RemoteFileEntityConverter converter = RemoteFileEntityConverter.INSTANCE;
        // Projection and converter come from the same singleton, so the two stay in step.
        return new DatabaseFileCollectionStore<RemoteFile>(openHelper, converter.getProjection(), converter);
    }

    @Provides
    @UserScope
    public static CloudEntryLoader<CloudEntry> provideDatabaseCloudEntryLoader(SupportSQLiteOpenHelper openHelper) {
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        CloudEntryEntityConverter converter = CloudEntryEntityConverter.INSTANCE;
        // This uses the same pairing as the collection store, typed for any CloudEntry.
        return new DatabaseCloudEntryLoader<CloudEntry>(openHelper, converter.getProjection(), converter);
    }
}
