/*
 * Ranks three access levels, each with fixed flag values, and maps a business share's flags to the
 * level they qualify for.
 */
package com.jallevo.subscriptions.model;

import java.util.Comparator;

public enum Permission {
    CanView(1, true, false, false, false, false),
    CanEdit(2, true, true, true, true, false),
    CanManage(3, true, true, true, true, true);

    public final boolean canRead;
    public final boolean canModify;
    public final boolean canCreate;
    public final boolean canDelete;
    public final boolean canManage;

    private final int priority;
    private static PermissionComparator comparator = new PermissionComparator();

    Permission(int priority,
               boolean canRead,
               boolean canModify,
               boolean canCreate,
               boolean canDelete,
               boolean canManage) {
        this.priority = priority;
        this.canRead = canRead;
        this.canModify = canModify;
        this.canCreate = canCreate;
        this.canDelete = canDelete;
        this.canManage = canManage;
    }

    /**
     * Orders by priority, not by declaration order, so compare(CanView, CanEdit) is 1 - 2 = -1 and
     * compare(CanManage, CanView) is 3 - 1 = 2.
     */
    public static int compare(Permission p1, Permission p2) {
        return comparator.compare(p1, p2);

    }

    /**
     * Manage is checked first, so canManage alone gives CanManage. A share with none of manage,
     * modify, create or delete falls to CanView, even when canRead is false.
     */
    public static Permission getForBaShare(PCBAShare share) {
        if (share.isCanManage()) {
            return Permission.CanManage;
        }
        if (share.hasEditPermissions()) {
            return Permission.CanEdit;
        }
        return Permission.CanView;
    }

    private static class PermissionComparator implements Comparator<Permission> {
        @Override
        public int compare(Permission p1, Permission p2) {
            return p1.priority - p2.priority;
        }
    }
}
