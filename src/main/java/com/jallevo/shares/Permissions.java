/*
 * Immutable value of five permission flags: read, create, modify, delete and manage. Equality,
 * hash and toString go through the getters, so a subclass that overrides them, such as the mutable
 * variant, compares by its own current flags. and, or and xor build new objects, and mutate gives
 * an editable copy. Ordering ranks only by a coarse level from the companion, so compareTo can
 * return 0 for unequal flag sets.
 */
package com.jallevo.shares;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class Permissions implements Serializable, Comparable<Permissions> {
    public static final Companion Companion = new Companion(null);
    private final boolean canRead;
    private final boolean canCreate;
    private final boolean canModify;
    private final boolean canDelete;
    private final boolean canManage;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // 0 = no read access, 1 = read only, 2 = full edit, 3 = full edit with manage
        private final int calculatePermissionPriority(Permissions permissions) {
            if (!permissions.getCanRead()) {
                return 0;
            }
            // Lacking any one of modify, delete or create caps the level at read-only, even when
            // manage is set; for example, read plus manage gives 1.
            if (!permissions.getCanModify() || !permissions.getCanDelete() || !permissions.getCanCreate()) {
                return 1;
            }
            return permissions.getCanManage() ? 3 : 2;
        }

        /**
         * Returns the sign of the level difference; for example, an edit set (2) against a manage
         * set (3) gives a negative result.
         */
        public final int compare(Permissions permissions, Permissions permissions1) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            Intrinsics.checkNotNullParameter(permissions1, "permissions1");
            return Intrinsics.compare(calculatePermissionPriority(permissions), calculatePermissionPriority(permissions1));
        }

        private Companion() {
        }
    }

    public Permissions() {
        this(false, false, false, false, false, 31, null);
    }

    /**
     * Mask 16 defaults manage to false.
     */
    public Permissions(boolean canRead, boolean canCreate, boolean canModify, boolean canDelete) {
        this(canRead, canCreate, canModify, canDelete, false, 16, null);
    }

    public Permissions(boolean canRead, boolean canCreate, boolean canModify, boolean canDelete, boolean canManage) {
        this.canRead = canRead;
        this.canCreate = canCreate;
        this.canModify = canModify;
        this.canDelete = canDelete;
        this.canManage = canManage;
    }

    /**
     * Each set bit of defaultsMask forces one flag to false whatever value was passed: 1 read, 2
     * create, 4 modify, 8 delete, 16 manage.
     */
    public Permissions(boolean canRead, boolean canCreate, boolean canModify, boolean canDelete, boolean canManage, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? false : canRead, (defaultsMask & 2) != 0 ? false : canCreate, (defaultsMask & 4) != 0 ? false : canModify, (defaultsMask & 8) != 0 ? false : canDelete, (defaultsMask & 16) != 0 ? false : canManage);
    }

    /**
     * component1 to component5 return the flags in constructor order for destructuring.
     */
    public final boolean component1() {
        return getCanRead();
    }

    public final boolean component2() {
        return getCanCreate();
    }

    public final boolean component3() {
        return getCanModify();
    }

    public final boolean component4() {
        return getCanDelete();
    }

    public final boolean component5() {
        return getCanManage();
    }

    /**
     * Accepts any Permissions subclass and compares the five getters, so a MutablePermissions with
     * the same flags equals an immutable one.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Permissions)) {
            return false;
        }
        Permissions permissions = (Permissions) other;
        if (getCanRead() != permissions.getCanRead() || getCanCreate() != permissions.getCanCreate() || getCanModify() != permissions.getCanModify() || getCanDelete() != permissions.getCanDelete() || getCanManage() != permissions.getCanManage()) {
            return false;
        }
        return true;
    }

    public boolean getCanCreate() {
        return this.canCreate;
    }

    public boolean getCanDelete() {
        return this.canDelete;
    }

    public boolean getCanManage() {
        return this.canManage;
    }

    public boolean getCanModify() {
        return this.canModify;
    }

    public boolean getCanRead() {
        return this.canRead;
    }

    public int hashCode() {
        return (((((((Boolean.hashCode(getCanRead()) * 31) + Boolean.hashCode(getCanCreate())) * 31) + Boolean.hashCode(getCanModify())) * 31) + Boolean.hashCode(getCanDelete())) * 31) + Boolean.hashCode(getCanManage());
    }

    /**
     * MutablePermissions takes delete before modify, so the arguments are reordered here and each
     * flag reaches its own field.
     */
    public MutablePermissions mutate() {
        return new MutablePermissions(getCanRead(), getCanCreate(), getCanDelete(), getCanModify(), getCanManage());
    }

    public Permissions or(Permissions other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return new Permissions(getCanRead() || other.getCanRead(), getCanCreate() || other.getCanCreate(), getCanModify() || other.getCanModify(), getCanDelete() || other.getCanDelete(), getCanManage() || other.getCanManage());
    }

    public String toString() {
        return "(canRead=" + getCanRead() + ", canCreate=" + getCanCreate() + ", canModify=" + getCanModify() + ", canDelete=" + getCanDelete() + ", canManage=" + getCanManage() + ")";
    }

    /**
     * Each flag is set where exactly one side has it. For example, read plus create xor read plus
     * delete gives create and delete.
     */
    public Permissions xor(Permissions that) {
        Intrinsics.checkNotNullParameter(that, "that");
        return new Permissions(getCanRead() ^ that.getCanRead(), getCanCreate() ^ that.getCanCreate(), getCanModify() ^ that.getCanModify(), getCanDelete() ^ that.getCanDelete(), getCanManage() ^ that.getCanManage());
    }

    public Permissions and(Permissions other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return new Permissions(getCanRead() && other.getCanRead(), getCanCreate() && other.getCanCreate(), getCanModify() && other.getCanModify(), getCanDelete() && other.getCanDelete(), getCanManage() && other.getCanManage());
    }

    @Override // java.lang.Comparable
    public int compareTo(Permissions other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Companion.compare(this, other);
    }
}
