package com.jallevo.shares;

import unnamed.Intrinsics;

public final class PermissionsKt {
    /**
     * manage is not required. CanEditPermission and CanManagePermission both pass, while
     * CanViewPermission does not.
     */
    public static final boolean canEdit(Permissions permissions) {
        Intrinsics.h(permissions, "<this>");
        return permissions.getCanRead() && permissions.getCanCreate() && permissions.getCanDelete() && permissions.getCanModify();
    }
}
