package com.jallevo.navigation.preview;

import android.content.Context;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.navigation.actions.MenuConfiguration;
import com.jallevo.navigation.files.FileIconLoaderKt;

import unnamed.gu6;
import unnamed.k53;
import unnamed.lf2;
import unnamed.lw2;

/**
 * Four-argument callback (super(4)) that fills the menu header for one DetailedCloudEntry.
 */
final class DetailedCloudEntryMenuActionsControllerFragment$1 extends k53 implements lf2 {
    public static final DetailedCloudEntryMenuActionsControllerFragment$1 INSTANCE = new DetailedCloudEntryMenuActionsControllerFragment$1();

    public DetailedCloudEntryMenuActionsControllerFragment$1() {
        super(4);
    }

    @Override // unnamed.lf2
    public Object invoke(Object receiver, Object context, Object target, Object menuConfiguration) {
        invoke((DetailedCloudEntryMenuActionsControllerFragment) receiver, (Context) context, (DetailedCloudEntry) target, (MenuConfiguration) menuConfiguration);
        return gu6.a;
    }

    public final void invoke(DetailedCloudEntryMenuActionsControllerFragment receiver, Context context, DetailedCloudEntry target, MenuConfiguration menuConfiguration) {
        lw2.g(receiver, "$this$null");
        lw2.g(context, "context");
        lw2.g(target, "target");
        lw2.g(menuConfiguration, "menuConfiguration");
        // The title is the entry name and the icon comes from the entry and context. Nothing else
        // on menuConfiguration is set here.
        menuConfiguration.setTitle(target.getName());
        menuConfiguration.setIcon(FileIconLoaderKt.getFileIconDrawable(target, context));
    }
}
