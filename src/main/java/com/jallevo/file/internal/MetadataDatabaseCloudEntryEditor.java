/*
 * Gives the generic database editor its Metadata-specific parts: an insert writer, an update
 * writer and a loader, all bound to the database passed in. None of them is built in the
 * constructor. The writers are created on first access through the base class's scopedCloseable
 * wrapper, and the loader through a Kotlin lazy. The three getters only unwrap those lazies.
 */
package com.jallevo.file.internal;

import com.jallevo.database.CloseableEntityWriter;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;

public final class MetadataDatabaseCloudEntryEditor extends DatabaseCloudEntryEditor<Metadata> {
    private final Lazy insertWriter;
    private final Lazy updateWriter;
    private final Lazy cloudEntryLoader;

    public MetadataDatabaseCloudEntryEditor(SupportSQLiteDatabase database, boolean notifyChanges, Function0<Unit> disabledUntil) {
        super(database, notifyChanges, disabledUntil);
        this.insertWriter = scopedCloseable(() -> {
            return CloudEntryEntityWriters.createMetadataWriterForInsert(database, false);
        });
        this.updateWriter = scopedCloseable(() -> {
            return CloudEntryEntityWriters.createMetadataWriterForUpdate(database, false);
        });
        this.cloudEntryLoader = LazyKt.lazy(() -> {
            return new MetadataDatabaseCloudEntryLoader(database);
        });
    }

    // Applies the default arguments selected by the bit mask.
    public MetadataDatabaseCloudEntryEditor(SupportSQLiteDatabase database, boolean notifyChanges, Function0 disabledUntil, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 replaces notifyChanges with true and bit 4 replaces disabledUntil with null, while
        // the database has no default. For example, mask 6 becomes this(database, true, null)
        // whatever was passed for the last two arguments.
        this(database, (defaultsMask & 2) != 0 ? true : notifyChanges, (defaultsMask & 4) != 0 ? null : disabledUntil);
    }

    /**
     * The loader is created on the first call and the same instance is returned afterwards.
     */
    @Override
    public CloudEntryLoader<Metadata> getCloudEntryLoader() {
        return (CloudEntryLoader)this.cloudEntryLoader.getValue();
    }

    @Override
    public CloseableEntityWriter<Metadata> getInsertWriter() {
        return (CloseableEntityWriter)this.insertWriter.getValue();
    }

    @Override
    public CloseableEntityWriter<Metadata> getUpdateWriter() {
        return (CloseableEntityWriter)this.updateWriter.getValue();
    }
}
