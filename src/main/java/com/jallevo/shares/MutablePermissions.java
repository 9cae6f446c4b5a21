/*
 * Editable set of the five permission flags. It keeps its own fields and overrides every getter,
 * so the inherited Permissions fields, which are all false, are never read, and the inherited
 * equals, hashCode and compareTo follow the current values. and, or and xor change this object in
 * place and return it for chaining. snapshot copies the current flags into an immutable
 * Permissions.
 */
package com.jallevo.shares;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MutablePermissions extends Permissions {
    private boolean canCreate;
    private boolean canDelete;
    private boolean canManage;
    private boolean canModify;
    private boolean canRead;

    public MutablePermissions() {
        this(false, false, false, false, false, 31, null);
    }

    /**
     * Parameter order is read, create, delete, modify, manage, which swaps delete and modify
     * compared with the Permissions constructor; callers must pass them in this order.
     */
    public MutablePermissions(boolean canRead, boolean canCreate, boolean canDelete, boolean canModify, boolean canManage) {
        super(false, false, false, false, false, 31, null);
        this.canRead = canRead;
        this.canCreate = canCreate;
        this.canDelete = canDelete;
        this.canModify = canModify;
        this.canManage = canManage;
    }

    /**
     * Each set bit of defaultsMask forces one flag to false: 1 read, 2 create, 4 delete, 8 modify,
     * 16 manage, so a mask of 31 clears all five.
     */
    public MutablePermissions(boolean canRead, boolean canCreate, boolean canDelete, boolean canModify, boolean canManage, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? false : canRead, (defaultsMask & 2) != 0 ? false : canCreate, (defaultsMask & 4) != 0 ? false : canDelete, (defaultsMask & 8) != 0 ? false : canModify, (defaultsMask & 16) != 0 ? false : canManage);
    }

    /**
     * Keeps a flag only if both sides have it. For example, read plus create combined with
     * read-only leaves only read.
     */
    public MutablePermissions and(Permissions other) {
        Intrinsics.checkNotNullParameter(other, "other");
        setCanRead(getCanRead() && other.getCanRead());
        setCanCreate(getCanCreate() && other.getCanCreate());
        setCanModify(getCanModify() && other.getCanModify());
        setCanDelete(getCanDelete() && other.getCanDelete());
        setCanManage(getCanManage() && other.getCanManage());
        return this;
    }

    @Override  // com.jallevo.shares.Permissions
    public boolean getCanCreate() {
        return this.canCreate;
    }

    @Override  // com.jallevo.shares.Permissions
    public boolean getCanDelete() {
        return this.canDelete;
    }

    @Override  // com.jallevo.shares.Permissions
    public boolean getCanManage() {
        return this.canManage;
    }

    @Override  // com.jallevo.shares.Permissions
    public boolean getCanModify() {
        return this.canModify;
    }

    @Override  // com.jallevo.shares.Permissions
    public boolean getCanRead() {
        return this.canRead;
    }

    /**
     * Returns this rather than a copy, so edits made through the result change this object.
     */
    @Override  // com.jallevo.shares.Permissions
    public MutablePermissions mutate() {
        return this;
    }

    public MutablePermissions or(Permissions other) {
        Intrinsics.checkNotNullParameter(other, "other");
        setCanRead(getCanRead() || other.getCanRead());
        setCanCreate(getCanCreate() || other.getCanCreate());
        setCanModify(getCanModify() || other.getCanModify());
        setCanDelete(getCanDelete() || other.getCanDelete());
        setCanManage(getCanManage() || other.getCanManage());
        return this;
    }

    public void setCanCreate(boolean canCreate) {
        this.canCreate = canCreate;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanManage(boolean canManage) {
        this.canManage = canManage;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    public void setCanRead(boolean canRead) {
        this.canRead = canRead;
    }

    /**
     * Passes modify before delete to match the Permissions constructor. The result does not follow
     * later edits made here.
     */
    public final Permissions snapshot() {
        return new Permissions(getCanRead(), getCanCreate(), getCanModify(), getCanDelete(), getCanManage());
    }

    /**
     * Flips each flag that is set in that. For example, read plus create xor read leaves only
     * create.
     */
    public MutablePermissions xor(Permissions that) {
        Intrinsics.checkNotNullParameter(that, "that");
        setCanRead(getCanRead() ^ that.getCanRead());
        setCanCreate(getCanCreate() ^ that.getCanCreate());
        setCanModify(getCanModify() ^ that.getCanModify());
        setCanDelete(getCanDelete() ^ that.getCanDelete());
        setCanManage(getCanManage() ^ that.getCanManage());
        return this;
    }
}
