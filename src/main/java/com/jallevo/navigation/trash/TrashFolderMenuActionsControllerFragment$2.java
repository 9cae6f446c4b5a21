/*
 * Provides a shared, stateless callback that returns the controller's fixed action list whatever
 * entry is passed, so every entry gets the same restore and delete actions.
 */
package com.jallevo.navigation.trash;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.navigation.actions.menuactions.MenuAction;

import java.util.Collection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Supplies the fragment's menu actions for any entry. */
final class TrashFolderMenuActionsControllerFragment$2 extends Lambda<Collection<? extends MenuAction>> implements Function2<TrashFolderMenuActionsControllerFragment, DetailedCloudEntry, Collection<? extends MenuAction>> {
    public static final TrashFolderMenuActionsControllerFragment$2 INSTANCE = new TrashFolderMenuActionsControllerFragment$2();

    public TrashFolderMenuActionsControllerFragment$2() {
        super(2);
    }

    @Override
    public final Collection<? extends MenuAction> invoke(TrashFolderMenuActionsControllerFragment fragment, DetailedCloudEntry it) {
        Intrinsics.checkNotNullParameter(fragment, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns the field itself rather than a copy, so every caller shares the controller's
        // single list built in its constructor.
        return fragment.menuActions;
    }
}
