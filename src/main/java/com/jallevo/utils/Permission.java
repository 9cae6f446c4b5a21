/*
 * Ranks share permissions from view to manage, each level carrying fixed capability flags.
 * getForBaShare maps a share's flags to a level, and compare orders levels by their priority.
 */
package com.jallevo.utils;

import com.jallevo.model.PCBAShare;

import java.util.Comparator;

public enum Permission {
    /**
     * CanEdit and CanManage differ only in canManage; CanView can only read.
     */
    CanView(1, true, false, false, false, false),
    CanEdit(2, true, true, true, true, false),
    CanManage(3, true, true, true, true, true);

    private final int priority;
    public final boolean canRead;
    public final boolean canModify;
    public final boolean canCreate;
    public final boolean canDelete;
    public final boolean canManage;

    private static PermissionComparator comparator = new PermissionComparator();

    Permission(int priority, boolean canRead, boolean canModify, boolean canCreate, boolean canDelete, boolean canManage) {
        this.priority = priority;
        this.canRead = canRead;
        this.canModify = canModify;
        this.canCreate = canCreate;
        this.canDelete = canDelete;
        this.canManage = canManage;
    }

    /**
     * Returns the priority difference, so compare(CanView, CanManage) is 1 - 3 = -2, negative when
     * the first argument grants less.
     */
    public static int compare(Permission o1, Permission o2) {
        return comparator.compare(o1, o2);
    }

    public static Permission getForBaShare(PCBAShare baShare) {
        // Manage rights win over edit rights; a share with neither falls back to CanView.
        if (baShare.isCanManage()) {
            return CanManage;
        }

        if (baShare.hasEditPermissions()) {
            return CanEdit;
        }

        return CanView;
    }

    private static class PermissionComparator implements Comparator<Permission> {

        @Override
        public int compare(Permission lhs, Permission rhs) {
            return lhs.priority - rhs.priority;
        }
    }
}
