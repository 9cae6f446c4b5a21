package com.jallevo.navigation.trash;

import android.content.Context;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.navigation.actions.MenuConfiguration;
import com.jallevo.utils.FileIconLoaderKt;

import unnamed.ej2;
import unnamed.l03;
import unnamed.m93;
import unnamed.z27;

/* Sets the menu title and icon from the selected entry. */
final class TrashFolderMenuActionsControllerFragment$1 extends m93 implements ej2 {
    public static final TrashFolderMenuActionsControllerFragment$1 INSTANCE = new TrashFolderMenuActionsControllerFragment$1();

    public TrashFolderMenuActionsControllerFragment$1() {
        super(4);
    }

    @Override
    public Object invoke(Object fragment, Object context, Object target, Object menuConfiguration) {
        invoke((TrashFolderMenuActionsControllerFragment) fragment, (Context) context, (DetailedCloudEntry) target, (MenuConfiguration) menuConfiguration);
        return z27.a;
    }

    /**
     * The header shows the entry's name and an icon resolved from the entry and the context. All
     * four arguments are checked before they are used.
     */
    public final void invoke(TrashFolderMenuActionsControllerFragment fragment, Context context, DetailedCloudEntry target, MenuConfiguration menuConfiguration) {
        l03.g(fragment, "$this$null");
        l03.g(context, "context");
        l03.g(target, "target");
        l03.g(menuConfiguration, "menuConfiguration");
        menuConfiguration.setTitle(target.getName());
        menuConfiguration.setIcon(FileIconLoaderKt.getFileIconDrawable(target, context));
    }
}
