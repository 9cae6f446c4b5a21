/*
 * Cloud entry store backed by one SQLite open helper. load() returns a single loader, built by the
 * loader factory on first use and reused afterwards, while edit() calls the editor factory every
 * time, giving a new editor per call. Both factories receive the same open helper.
 */
package com.jallevo.file.internal;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.CloudEntryStore;
import com.jallevo.file.CloudEntryStoreEditor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseCloudEntryStore<T extends CloudEntry> implements CloudEntryStore<T> {
    private final Lazy loader;
    private final SupportSQLiteOpenHelper openHelper;
    private final Function1<SupportSQLiteOpenHelper, DatabaseCloudEntryLoader<T>> loaderFactory;
    private final Function1<SupportSQLiteOpenHelper, DatabaseCloudEntryEditor<T>> editorFactory;

    public DatabaseCloudEntryStore(SupportSQLiteOpenHelper openHelper,
            Function1<? super SupportSQLiteOpenHelper, ? extends DatabaseCloudEntryLoader<T>> loaderFactory,
            Function1<? super SupportSQLiteOpenHelper, ? extends DatabaseCloudEntryEditor<T>> editorFactory) {
        super();
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        Intrinsics.checkNotNullParameter(loaderFactory, "loaderFactory");
        this.openHelper = openHelper;
        this.loaderFactory = (Function1<SupportSQLiteOpenHelper, DatabaseCloudEntryLoader<T>>) (Function1) loaderFactory;
        this.editorFactory = (Function1<SupportSQLiteOpenHelper, DatabaseCloudEntryEditor<T>>) (Function1) editorFactory;
        DatabaseCloudEntryStore store = this;
        // Kotlin's lazy uses synchronized initialization by default, so even concurrent first
        // calls to load() run the loader factory only once.
        this.loader = LazyKt.lazy(() -> loaderDelegate(store));
    }

    private final DatabaseCloudEntryLoader<T> getLoader() {
        return (DatabaseCloudEntryLoader<T>)this.loader.getValue();
    }

    @Override  // com.jallevo.file.CloudEntryStore
    public CloudEntryStoreEditor<T> edit() {
        // Not cached: each call builds a new editor on the same open helper.
        return this.editorFactory.invoke(this.openHelper);
    }

    @Override  // com.jallevo.file.CloudEntryStore
    public CloudEntryLoader<T> load() {
        return this.getLoader();
    }

    /**
     * Static initializer for the lazy loader; it receives the store explicitly and reads its
     * factory and helper.
     */
    private static final DatabaseCloudEntryLoader loaderDelegate(DatabaseCloudEntryStore store) {
        return (DatabaseCloudEntryLoader)store.loaderFactory.invoke(store.openHelper);
    }
}
