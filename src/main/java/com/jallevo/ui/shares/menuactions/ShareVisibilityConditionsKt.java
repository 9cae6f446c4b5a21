/*
 * Builds VisibilityCondition objects for share menu actions, each wrapping a supplier that may
 * return a null ShareEntry. The supplier is called again on every check, not once when the
 * condition is built, so each result follows whatever entry is current at that moment. A null
 * entry makes every condition false, so no share-specific action shows without an entry.
 */
package com.jallevo.ui.shares.menuactions;

import com.jallevo.shares.PermissionsKt;
import com.jallevo.shares.ShareEntry;
import com.jallevo.ui.menuactions.VisibilityCondition;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ShareVisibilityConditionsKt {
    /**
     * The entry must exist and its permissions must pass both getCanManage and
     * PermissionsKt.canEdit; failing either check hides the action.
     */
    public static final VisibilityCondition canManageShare(final Function0<? extends ShareEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                // Each call re-reads the entry, so one condition object stays valid while the
                // selected share changes.
                ShareEntry shareEntry = entryLambda.invoke();
                return shareEntry != null && shareEntry.getPermissions().getCanManage() && PermissionsKt.canEdit(shareEntry.getPermissions());
            }
        });
    }

    /**
     * For a non-null entry this is the exact opposite of isPending; a null entry makes both false.
     */
    public static final VisibilityCondition isActive(final Function0<? extends ShareEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                ShareEntry shareEntry = entryLambda.invoke();
                return shareEntry != null && !shareEntry.getPending();
            }
        });
    }

    /**
     * A null entry counts as not business.
     */
    public static final VisibilityCondition isBusiness(final Function0<? extends ShareEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                ShareEntry shareEntry = entryLambda.invoke();
                return shareEntry != null && shareEntry.getBusiness();
            }
        });
    }

    public static final VisibilityCondition isIncoming(final Function0<? extends ShareEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                ShareEntry shareEntry = entryLambda.invoke();
                // A null entry gives a null type, which never equals INCOMING, so the check
                // returns false instead of throwing.
                ShareEntry.Type type = shareEntry != null ? shareEntry.getType() : null;
                return type == ShareEntry.Type.INCOMING;
            }
        });
    }

    public static final VisibilityCondition isOutgoing(final Function0<? extends ShareEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                ShareEntry shareEntry = entryLambda.invoke();
                // This uses the same null handling as isIncoming, so an absent entry is neither
                // incoming nor outgoing.
                ShareEntry.Type type = shareEntry != null ? shareEntry.getType() : null;
                return type == ShareEntry.Type.OUTGOING;
            }
        });
    }

    public static final VisibilityCondition isPending(final Function0<? extends ShareEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                ShareEntry shareEntry = entryLambda.invoke();
                return shareEntry != null && shareEntry.getPending();
            }
        });
    }
}
