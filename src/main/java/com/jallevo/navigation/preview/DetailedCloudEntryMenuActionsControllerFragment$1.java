/*
 * Fills in the header of a menu for one cloud entry. Given the fragment, a Context, the target
 * entry and a MenuConfiguration, it sets the title to the entry's name and the icon to the
 * drawable that FileIconLoaderKt builds from the entry and context. Its single shared INSTANCE is
 * the first argument to the fragment's superclass constructor. The untyped Function4 invoke casts
 * each argument in that order and returns Unit.
 */
package com.jallevo.navigation.preview;

import android.content.Context;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.navigation.actions.MenuConfiguration;
import com.jallevo.navigation.files.FileIconLoaderKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

final class DetailedCloudEntryMenuActionsControllerFragment$1 extends Lambda implements Function4 {
    public static final DetailedCloudEntryMenuActionsControllerFragment$1 INSTANCE = new DetailedCloudEntryMenuActionsControllerFragment$1();

    public DetailedCloudEntryMenuActionsControllerFragment$1() {
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object receiver, Object context, Object target, Object menuConfiguration) {
        invoke((DetailedCloudEntryMenuActionsControllerFragment) receiver, (Context) context, (DetailedCloudEntry) target, (MenuConfiguration) menuConfiguration);
        return Unit.INSTANCE;
    }

    public final void invoke(DetailedCloudEntryMenuActionsControllerFragment receiver, Context context, DetailedCloudEntry target, MenuConfiguration menuConfiguration) {
        // Each check throws before anything is written, so a null argument leaves
        // menuConfiguration unchanged.
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(menuConfiguration, "menuConfiguration");
        menuConfiguration.setTitle(target.getName());
        menuConfiguration.setIcon(FileIconLoaderKt.getFileIconDrawable(target, context));
    }
}
