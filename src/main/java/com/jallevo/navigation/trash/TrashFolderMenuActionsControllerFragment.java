/*
 * Menu controller for trash entries. It passes three shared callbacks to its base class, which
 * fill the header, supply the action list and open details. It builds a two-item list of restore
 * and delete actions. Each action's handler calls a helper that adds a child action fragment to
 * this controller. It also exposes the current target's id as the set of action targets.
 */
package com.jallevo.navigation.trash;

import com.jallevo.file.ActionTargetProvider;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.navigation.actions.MenuActionsControllerFragment;
import com.jallevo.navigation.actions.menuactions.DeleteMenuAction;
import com.jallevo.navigation.actions.menuactions.MenuAction;
import com.jallevo.navigation.actions.menuactions.RestoreMenuAction;
import com.jallevo.navigation.actions.menuactions.SingleMenuAction;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class TrashFolderMenuActionsControllerFragment extends MenuActionsControllerFragment<DetailedCloudEntry, TrashFolderMenuActionsControllerFragment> implements ActionTargetProvider<String> {
    public static final int $stable = 8;
    /**
     * Package-visible so the list-supplier callback can return it. It is fixed at construction,
     * with restore first and delete second.
     */
    final List<SingleMenuAction> menuActions;

    @Override
    public Set<String> getActionTargets() {
        Set<String> set;
        CloudEntry target = getTarget();
        // Falls back to SetsKt.emptySet() when there is no target or when SetsKt.setOf returns null.
        if (target != null && (set = SetsKt.setOf(target.getId())) != null) {
            return set;
        }
        return SetsKt.emptySet();
    }

    public TrashFolderMenuActionsControllerFragment() {
        super(TrashFolderMenuActionsControllerFragment$1.INSTANCE, TrashFolderMenuActionsControllerFragment$2.INSTANCE, TrashFolderMenuActionsControllerFragment$3.INSTANCE, null, 8, null);
        // The handlers are inner classes that capture this controller, so each action always acts
        // on the controller that built it.
        this.menuActions = CollectionsKt.listOf(new RestoreMenuAction(new RestoreMenuActionCallback(), null, 2, null), new DeleteMenuAction(new DeleteMenuActionCallback(), null, 2, null));
    }

    /**
     * Restore handler: it ignores the action argument apart from its null check and routes to the
     * restore helper with the enclosing controller.
     */
    final class RestoreMenuActionCallback extends Lambda implements Function1 {
        RestoreMenuActionCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object action) {
            invoke((MenuAction) action);
            return Unit.INSTANCE;
        }

        public final void invoke(MenuAction it) {
            Intrinsics.checkNotNullParameter(it, "it");
            TrashFolderMenuActionsControllerFragmentKt.restore(TrashFolderMenuActionsControllerFragment.this);
        }
    }

    /**
     * Delete handler mirroring the restore one; it routes to the delete helper with the enclosing
     * controller.
     */
    final class DeleteMenuActionCallback extends Lambda implements Function1 {
        DeleteMenuActionCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object action) {
            invoke((MenuAction) action);
            return Unit.INSTANCE;
        }

        public final void invoke(MenuAction it) {
            Intrinsics.checkNotNullParameter(it, "it");
            TrashFolderMenuActionsControllerFragmentKt.delete(TrashFolderMenuActionsControllerFragment.this);
        }
    }
}
