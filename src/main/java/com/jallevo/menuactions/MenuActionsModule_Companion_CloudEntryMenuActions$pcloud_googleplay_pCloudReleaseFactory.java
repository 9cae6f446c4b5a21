/*
 * Supplies the single-entry cloud menu builder to Dagger. Both get and the static method ask the
 * MenuActionsModule companion for its shared builder and pass the result through a null check. The
 * factory is stateless and kept as one instance in the holder class, created when create is first
 * called.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function2;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class MenuActionsModule_Companion_CloudEntryMenuActions$pcloud_googleplay_pCloudReleaseFactory implements Factory<Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntry>, Fragment, Unit>> {

    public static final class InstanceHolder {
        static final MenuActionsModule_Companion_CloudEntryMenuActions$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new MenuActionsModule_Companion_CloudEntryMenuActions$pcloud_googleplay_pCloudReleaseFactory();

        private InstanceHolder() {
        }
    }

    public static MenuActionsModule_Companion_CloudEntryMenuActions$pcloud_googleplay_pCloudReleaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntry>, Fragment, Unit> cloudEntryMenuActions$pcloud_googleplay_pCloudRelease() {
        // The companion returns the value of the builder's INSTANCE field on each call, so
        // repeated calls yield that same object.
        return Preconditions.checkNotNull(MenuActionsModule.Companion.cloudEntryMenuActions$pcloud_googleplay_pCloudRelease());
    }

    @Override
    public Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntry>, Fragment, Unit> get() {
        return cloudEntryMenuActions$pcloud_googleplay_pCloudRelease();
    }
}
