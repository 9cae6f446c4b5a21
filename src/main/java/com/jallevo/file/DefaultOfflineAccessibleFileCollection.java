/*
 * Adds an offline access state to a file collection and keeps the metadata, entries and size
 * handling of DefaultFileCollection. The state is set at construction and only read afterwards.
 * Equality extends the parent's check: the other object must be this class and have the same
 * state. The hash code stays the parent's id-based one.
 */
package com.jallevo.file;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A default implementation of {@link OfflineAccessibleFileCollection}.
 *
 */
public final class DefaultOfflineAccessibleFileCollection<T extends RemoteFile & OfflineAccessible> extends DefaultFileCollection<T> implements OfflineAccessibleFileCollection<T> {

    /**
     * The offline access state of the collection
     */
    private final OfflineAccessState offlineState;

    /**
     * Passes everything except offlineState to the parent, which does the null checks.
     * offlineState itself is not checked and may be stored as null.
     */
    public DefaultOfflineAccessibleFileCollection(long id,
                                                  String name,
                                                  Date created,
                                                  Date modified,
                                                  Type type,
                                                  boolean localOnly,
                                                  boolean readOnly,
                                                  boolean isMine,
                                                  int size,
                                                  List<? extends T> entries,
                                                  OfflineAccessState offlineState) {
        super(id,
                name,
                created,
                modified,
                type,
                localOnly,
                readOnly,
                isMine,
                size,
                entries);
        this.offlineState = offlineState;
    }

    /**
     * Bits mean the same as in the parent: bit 512 in i replaces the list with null, so i = 512
     * gives no entries. offlineState is always passed through unchanged.
     */
    public DefaultOfflineAccessibleFileCollection(long id,
                                                  String name,
                                                  Date created,
                                                  Date modified,
                                                  Type type,
                                                  boolean localOnly,
                                                  boolean readOnly,
                                                  boolean isMine,
                                                  int size,
                                                  List list,
                                                  OfflineAccessState offlineState,
                                                  int i,
                                                  DefaultConstructorMarker defaultConstructorMarker) {
        this(id,
                name,
                created,
                modified,
                type,
                localOnly,
                readOnly,
                isMine,
                size,
                (i & 512) != 0 ? null : list,
                offlineState);
    }

    /**
     * Only objects of this class can compare equal. The parent's field checks run next, then the
     * states are compared by reference. For example, two objects with the same id and metadata but
     * different states are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DefaultOfflineAccessibleFileCollection)) {
            return false;
        }

        if (!super.equals(other)) {
            return false;
        }

        return this.getOfflineState() == ((DefaultOfflineAccessibleFileCollection<?>) other).getOfflineState();
    }

    @Override
    public OfflineAccessState getOfflineState() {
        return this.offlineState;
    }

    /**
     * Stays the parent's id hash and leaves out the state. Equal objects still hash alike, because
     * they share an id.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
