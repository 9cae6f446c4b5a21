package com.jallevo.shares;

import com.jallevo.holders.PCBAShare;

import java.util.Comparator;

/**
 * Three access levels, each fixed to a set of capability flags and a priority that orders them.
 * getForBaShare maps a share to a level, and compare ranks two levels by priority.
 */
public enum Permission {

    CanView(1, true, false, false, false, false),
    CanEdit(2, true, true, true, true, false),
    CanManage(3, true, true, true, true, true);

    public final boolean canRead;
    public final boolean canModify;
    public final boolean canCreate;
    public final boolean canDelete;
    public final boolean canManage;

    private static PermissionComparator comparator = new PermissionComparator();
    private final int priority;

    Permission(int priority, boolean canRead, boolean canModify, boolean canCreate, boolean canDelete, boolean canManage) {
        this.priority = priority;
        this.canRead = canRead;
        this.canModify = canModify;
        this.canCreate = canCreate;
        this.canDelete = canDelete;
        this.canManage = canManage;

    }

    public static int compare(Permission lhs, Permission rhs) {
        return comparator.compare(lhs, rhs);
    }

    /**
     * The manage flag is checked first, so a share that can both manage and edit maps to
     * CanManage; one with neither flag maps to CanView.
     */
    public static Permission getForBaShare(PCBAShare baShare) {
        return baShare.isCanManage()
                ? CanManage
                : baShare.hasEditPermissions()
                ? CanEdit
                : CanView;
    }

    private static class PermissionComparator implements Comparator<Permission> {
        @Override
        public int compare(Permission lhs, Permission rhs) {
            // Returns the difference of the priorities, e.g. CanView against CanManage gives 1 - 3
            // = -2, so higher levels sort after lower ones.
            return lhs.priority - rhs.priority;
        }
    }

}
