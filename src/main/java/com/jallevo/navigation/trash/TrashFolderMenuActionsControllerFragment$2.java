package com.jallevo.navigation.trash;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.navigation.actions.menuactions.MenuAction;

import java.util.Collection;

import unnamed.aj2;
import unnamed.l03;
import unnamed.m93;

/* Supplies the fragment's menu actions for any entry. */
final class TrashFolderMenuActionsControllerFragment$2 extends m93<Collection<? extends MenuAction>> implements aj2<TrashFolderMenuActionsControllerFragment, DetailedCloudEntry, Collection<? extends MenuAction>> {
    public static final TrashFolderMenuActionsControllerFragment$2 INSTANCE = new TrashFolderMenuActionsControllerFragment$2();

    public TrashFolderMenuActionsControllerFragment$2() {
        super(2);
    }

    @Override
    public final Collection<? extends MenuAction> invoke(TrashFolderMenuActionsControllerFragment fragment, DetailedCloudEntry it) {
        l03.g(fragment, "$this$null");
        l03.g(it, "it");
        return fragment.menuActions;
    }
}
