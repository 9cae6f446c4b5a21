/*
 * Immutable description of a collection of remote files. It holds an id, a name, created and
 * modified dates, a Type, three flags, a stored size and an optional list of entries. Equality
 * covers the metadata but not size or entries, and the hash uses the id alone, so two objects with
 * the same metadata but different contents count as equal. Comparison accepts any FileCollection
 * and reads its fields through the interface getters.
 */
package com.jallevo.file;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class DefaultFileCollection<T extends RemoteFile> implements FileCollection<T> {

    private final long id;

    private final String name;

    private final Date created;

    private final Date modified;

    private final Type type;

    private final boolean localOnly;

    private final boolean readOnly;

    /**
     * `true` if current user is the owner of the collection.
     */
    private final boolean isMine;

    /**
     * The number of elements the collection contains.
     */
    private final int size;

    /**
     * May be null when built through the bit-mask constructor. The list given is kept as is, not
     * copied.
     */
    private final List<T> entries;

    /**
     * Checks that name, both dates and type are non-null; id, size and the flags are taken as
     * given. Size is not checked against the length of the entry list, so the two can differ. The
     * cast from List<? extends T> is unchecked and only widens the view of the same list.
     */
    public DefaultFileCollection(long id,
                                 String name,
                                 Date created,
                                 Date modified,
                                 Type type,
                                 boolean localOnly,
                                 boolean readOnly,
                                 boolean isMine,
                                 int size,
                                 List<? extends T> entries) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(modified, "modified");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.created = created;
        this.modified = modified;
        this.type = type;
        this.localOnly = localOnly;
        this.readOnly = readOnly;
        this.isMine = isMine;
        this.size = size;
        this.entries = (List<T>) entries;
    }

    /**
     * Bit 512 in i, the flag for the tenth parameter, replaces the list with null. For example, i
     * = 512 gives entries == null, while i = 0 keeps the list that was passed.
     */
    public DefaultFileCollection(long id,
                                 String name,
                                 Date created,
                                 Date modified,
                                 Type type,
                                 boolean localOnly,
                                 boolean readOnly,
                                 boolean isMine,
                                 int size,
                                 List list,
                                 int i,
                                 DefaultConstructorMarker defaultConstructorMarker) {
        this(id, name, created, modified, type, localOnly, readOnly, isMine, size, (i & 512) != 0 ? null : list);
    }

    /**
     * Compares the id first, then name and both dates with null-safe equality, then type by
     * reference, then the three flags; the first mismatch returns false. For example, two
     * collections with id 5 and equal metadata but sizes 3 and 10 are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FileCollection)) {
            return false;
        }

        if (this.getId() != ((FileCollection<?>) other).getId()) {
            return false;
        }

        if (!Intrinsics.areEqual(this.getName(), ((FileCollection<?>) other).getName())) {
            return false;
        }

        if (!Intrinsics.areEqual(this.getCreated(), ((FileCollection<?>) other).getCreated())) {
            return false;
        }

        if (!Intrinsics.areEqual(this.getModified(), ((FileCollection<?>) other).getModified())) {
            return false;
        }

        if (this.getType() != ((FileCollection<?>) other).getType()) {
            return false;
        }

        if (this.getLocalOnly() != ((FileCollection<?>) other).getLocalOnly()) {
            return false;
        }

        if (this.getReadOnly() != ((FileCollection<?>) other).getReadOnly()) {
            return false;
        }

        return this.isMine() == ((FileCollection<?>) other).isMine();
    }

    public Date getCreated() {
        return this.created;
    }

    public List<T> getEntries() {
        return this.entries;
    }

    public long getId() {
        return this.id;
    }

    public boolean getLocalOnly() {
        return this.localOnly;
    }

    public Date getModified() {
        return this.modified;
    }

    public String getName() {
        return this.name;
    }

    public boolean getReadOnly() {
        return this.readOnly;
    }

    public int getSize() {
        return this.size;
    }

    public Type getType() {
        return this.type;
    }

    /**
     * Derived from the id alone, which equals also compares, so equal collections always hash the
     * same.
     */
    public int hashCode() {
        return Long.hashCode(this.getId());
    }

    public boolean isMine() {
        return this.isMine;
    }

    /**
     * Leaves out the entries list. Size shows the stored count, which can differ from the list's
     * length.
     */
    public String toString() {
        long id = this.getId();
        String name = this.getName();
        Date created = this.getCreated();
        Date modified = this.getModified();
        Type type = this.getType();
        boolean localOnly = this.getLocalOnly();
        boolean readOnly = this.getReadOnly();
        boolean isMine = this.isMine();
        int size = this.getSize();

        return "DefaultFileCollection(" +
                "id=" + id + ", " +
                "name='" + name + "', " +
                "created=" + created + ", " +
                "modified=" + modified + ", " +
                "type=" + type + ", " +
                "localOnly=" + localOnly + ", " +
                "readOnly=" + readOnly + ", " +
                "isMine=" + isMine + ", " +
                "size=" + size +
                ")";
    }
}
