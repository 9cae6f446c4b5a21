package com.jallevo.file.internal;

import com.jallevo.database.CloseableEntityWriter;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.DetailedCloudEntry;

import unnamed.cha;
import unnamed.f64;
import unnamed.f72;
import unnamed.j95;
import unnamed.ou4;
import unnamed.u6b;
import unnamed.x75;

/**
 * Editor for DetailedCloudEntry rows. Each getter returns the value held by a delegate that the
 * constructor builds, so nothing is created in the getters themselves.
 */
public final class DefaultDatabaseCloudEntryEditor extends DatabaseCloudEntryEditor<DetailedCloudEntry> {
    private final x75 insertWriter$delegate;
    private final x75 updateWriter$delegate;
    private final x75 cloudEntryLoader$delegate;

    // Default-arguments constructor: bit 2 selects the default for useTransactions, bit 4 for onMainThread.
    public DefaultDatabaseCloudEntryEditor(cha database, boolean useTransactions, f64 onMainThread, int defaults, f72 marker) {
        // If bit 4 is set, onMainThread becomes null even when a value was passed. The marker
        // argument is never read.
        this(database, (defaults & 2) != 0 ? true : useTransactions, (defaults & 4) != 0 ? null : onMainThread);
    }

    public DefaultDatabaseCloudEntryEditor(final cha database, boolean useTransactions, f64<u6b> onMainThread) {
        super(database, useTransactions, onMainThread);
        // Only the two writers are passed to scopedCloseable. The loader goes through j95.a
        // instead.
        this.insertWriter$delegate = scopedCloseable(() -> insertWriter_delegate$lambda$0(database));
        this.updateWriter$delegate = scopedCloseable(() -> updateWriter_delegate$lambda$1(database));
        this.cloudEntryLoader$delegate = j95.a(() -> cloudEntryLoader_delegate$lambda$2(database));
    }

    private static final DefaultDetailedDatabaseCloudEntryLoader cloudEntryLoader_delegate$lambda$2(cha database) {
        ou4.g(database, "$database");
        return new DefaultDetailedDatabaseCloudEntryLoader(database);
    }

    @Override
    public CloudEntryLoader<DetailedCloudEntry> getCloudEntryLoader() {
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

    private static final CloseableEntityWriter insertWriter_delegate$lambda$0(cha database) {
        ou4.g(database, "$database");
        // Both writers get the same database and the same false flag. They differ only in insert
        // versus update.
        return CloudEntryEntityWriters.createDetailedCloudEntryWriterForInsert(database, false);
    }

    private static final CloseableEntityWriter updateWriter_delegate$lambda$1(cha database) {
        ou4.g(database, "$database");
        return CloudEntryEntityWriters.createDetailedCloudEntryWriterForUpdate(database, false);
    }
}
