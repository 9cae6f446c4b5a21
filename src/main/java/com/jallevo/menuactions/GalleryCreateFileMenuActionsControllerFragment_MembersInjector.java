/*
 * Injects the gallery create-file menu builder into
 * GalleryCreateFileMenuActionsControllerFragment. The injector keeps a Provider, and on each
 * injectMembers call it takes one value from it and writes that value to the fragment's
 * menuActionsListProvider field.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;

import com.jallevo.file.ShareableCloudEntry;
import com.jallevo.graph.qualifier.GalleryMenuActions;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;

import kotlin.jvm.functions.Function3;
import dagger.MembersInjector;
import javax.inject.Provider;
import kotlin.Unit;

public final class GalleryCreateFileMenuActionsControllerFragment_MembersInjector implements MembersInjector<GalleryCreateFileMenuActionsControllerFragment> {
    private final Provider<Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit>> menuActionsListProvider;

    private GalleryCreateFileMenuActionsControllerFragment_MembersInjector(Provider<Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit>> menuActionsListProvider) {
        this.menuActionsListProvider = menuActionsListProvider;
    }

    public static MembersInjector<GalleryCreateFileMenuActionsControllerFragment> create(Provider<Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit>> menuActionsListProvider) {
        return new GalleryCreateFileMenuActionsControllerFragment_MembersInjector(menuActionsListProvider);
    }

    /**
     * The qualifier marks that the gallery variant of the create-file menu function is the one
     * written here, not the default one.
     */
    @GalleryMenuActions
    public static void injectMenuActionsListProvider(GalleryCreateFileMenuActionsControllerFragment instance, Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit> menuActionsListProvider) {
        instance.menuActionsListProvider = menuActionsListProvider;
    }

    @Override
    public void injectMembers(GalleryCreateFileMenuActionsControllerFragment instance) {
        // The provider is read once per injected fragment, so the field gets whatever that
        // provider returns at injection time.
        injectMenuActionsListProvider(instance, this.menuActionsListProvider.get());
    }
}
