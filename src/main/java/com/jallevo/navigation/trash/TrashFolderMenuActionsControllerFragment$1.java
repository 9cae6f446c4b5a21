/*
 * Provides a shared, stateless four-argument callback that is handed to the trash menu
 * controller's constructor. It receives the controller, a context, the target entry and a menu
 * configuration, and fills the menu header from that entry.
 */
package com.jallevo.navigation.trash;

import android.content.Context;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.navigation.actions.MenuConfiguration;
import com.jallevo.utils.FileIconLoaderKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* Sets the menu title and icon from the selected entry. */
final class TrashFolderMenuActionsControllerFragment$1 extends Lambda implements Function4 {
    /**
     * One shared instance is enough because the callback keeps no state between calls.
     */
    public static final TrashFolderMenuActionsControllerFragment$1 INSTANCE = new TrashFolderMenuActionsControllerFragment$1();

    public TrashFolderMenuActionsControllerFragment$1() {
        super(4);
    }

    @Override
    public Object invoke(Object fragment, Object context, Object target, Object menuConfiguration) {
        invoke((TrashFolderMenuActionsControllerFragment) fragment, (Context) context, (DetailedCloudEntry) target, (MenuConfiguration) menuConfiguration);
        return Unit.INSTANCE;
    }

    public final void invoke(TrashFolderMenuActionsControllerFragment fragment, Context context, DetailedCloudEntry target, MenuConfiguration menuConfiguration) {
        // Every argument is checked for null first, so a null fails here rather than deeper in the
        // menu code.
        Intrinsics.checkNotNullParameter(fragment, "$this$null");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(menuConfiguration, "menuConfiguration");
        menuConfiguration.setTitle(target.getName());
        // The icon is resolved with the supplied context, not one held by the fragment.
        menuConfiguration.setIcon(FileIconLoaderKt.getFileIconDrawable(target, context));
    }
}
