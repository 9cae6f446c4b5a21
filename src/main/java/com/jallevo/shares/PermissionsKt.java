/*
 * canEdit needs read, create, delete and modify all set and ignores manage, so CanEditPermission
 * passes.
 */
package com.jallevo.shares;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsKt {
    public static final boolean canEdit(Permissions permissions) {
        Intrinsics.checkNotNullParameter(permissions, "<this>");
        return permissions.getCanRead() && permissions.getCanCreate() && permissions.getCanDelete() && permissions.getCanModify();
    }
}
