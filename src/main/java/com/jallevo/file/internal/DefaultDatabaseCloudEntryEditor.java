/*
 * Supplies the base editor with three database helpers for DetailedCloudEntry rows: a loader, an
 * insert writer and an update writer. Each is built from the same SupportSQLiteDatabase on its
 * first getter call, not in the constructor. The two writers are wrapped by the base class's
 * scopedCloseable, while the loader uses a plain Kotlin lazy. The base class reads all three
 * through the overridden getters.
 */
package com.jallevo.file.internal;

import com.jallevo.database.CloseableEntityWriter;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.DetailedCloudEntry;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;

public final class DefaultDatabaseCloudEntryEditor extends DatabaseCloudEntryEditor<DetailedCloudEntry> {
    /**
     * Holds the insert writer until first use; getInsertWriter reads it through getValue.
     */
    private final Lazy insertWriter$delegate;
    private final Lazy updateWriter$delegate;
    /**
     * Plain Kotlin lazy, which by default builds the loader once even when several threads ask at
     * the same time.
     */
    private final Lazy cloudEntryLoader$delegate;

    // Default-arguments constructor: bit 2 selects the default for useTransactions, bit 4 for onMainThread.
    public DefaultDatabaseCloudEntryEditor(SupportSQLiteDatabase database, boolean useTransactions, Function0 onMainThread, int defaults, DefaultConstructorMarker marker) {
        // Example: defaults = 6 sets both bits, so the editor is built with useTransactions true
        // and onMainThread null, whatever values were passed.
        this(database, (defaults & 2) != 0 ? true : useTransactions, (defaults & 4) != 0 ? null : onMainThread);
    }

    public DefaultDatabaseCloudEntryEditor(final SupportSQLiteDatabase database, boolean useTransactions, Function0<Unit> onMainThread) {
        // The base class is set up before any helper exists, and the lambdas below capture only
        // the database.
        super(database, useTransactions, onMainThread);
        // Only the two writers are passed to scopedCloseable. The loader goes through LazyKt.lazy
        // instead.
        this.insertWriter$delegate = scopedCloseable(() -> insertWriter_delegate$lambda$0(database));
        this.updateWriter$delegate = scopedCloseable(() -> updateWriter_delegate$lambda$1(database));
        this.cloudEntryLoader$delegate = LazyKt.lazy(() -> cloudEntryLoader_delegate$lambda$2(database));
    }

    /**
     * Runs on the first getCloudEntryLoader call and builds a loader bound to the editor's
     * database.
     */
    private static final DefaultDetailedDatabaseCloudEntryLoader cloudEntryLoader_delegate$lambda$2(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$database");
        return new DefaultDetailedDatabaseCloudEntryLoader(database);
    }

    @Override
    public CloudEntryLoader<DetailedCloudEntry> getCloudEntryLoader() {
        // The first call builds the loader; later calls return that same instance.
        return (CloudEntryLoader) this.cloudEntryLoader$delegate.getValue();
    }

    @Override
    public CloseableEntityWriter<DetailedCloudEntry> getInsertWriter() {
        return (CloseableEntityWriter) this.insertWriter$delegate.getValue();
    }

    @Override
    public CloseableEntityWriter<DetailedCloudEntry> getUpdateWriter() {
        return (CloseableEntityWriter) this.updateWriter$delegate.getValue();
    }

    private static final CloseableEntityWriter insertWriter_delegate$lambda$0(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$database");
        // Passes false as the factory's second argument; the update writer below passes the same
        // value.
        return CloudEntryEntityWriters.createDetailedCloudEntryWriterForInsert(database, false);
    }

    private static final CloseableEntityWriter updateWriter_delegate$lambda$1(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$database");
        return CloudEntryEntityWriters.createDetailedCloudEntryWriterForUpdate(database, false);
    }
}
