/*
 * Creates database-backed RemoteFileMatcher instances for a set of folder ids and a recursive
 * flag. All of them share one open helper and one source of checksum providers.
 */
package com.jallevo.autoupload.scan;

import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DatabaseRemoteFileMatcherFactory implements RemoteFileMatcher.Factory {

    private final SupportSQLiteOpenHelper openHelper;
    private final Provider<ChecksumProvider> checksumProvider;

    public DatabaseRemoteFileMatcherFactory(SupportSQLiteOpenHelper openHelper, Provider<ChecksumProvider> checksumProvider) {
        super();
        this.openHelper = openHelper;
        this.checksumProvider = checksumProvider;
    }

    @Override
    public RemoteFileMatcher invoke(Set<Long> folderIds, boolean recursive) {
        // Each call returns a new matcher; wrapping the provider in DoubleCheck.lazy means the
        // ChecksumProvider is fetched only when the matcher first uses it and is reused from then
        // on.
        return new DatabaseRemoteFileMatcher(openHelper, DoubleCheck.lazy(checksumProvider), folderIds, recursive);
    }
}
