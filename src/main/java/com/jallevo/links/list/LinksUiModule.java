/*
 * Registers injectors for the links activities and fragments, and adds two screen-check keys to a
 * string set. Each @ContributesAndroidInjector method is paired with a module class below that
 * declares a subcomponent and binds its factory under the component's class key. The two @Provides
 * methods each put a constant string into the set qualified with @ScreenCheckKey.
 */
package com.jallevo.links.list;

import com.jallevo.graph.qualifier.ScreenCheckKey;
import com.jallevo.links.FileRequestsActivity;
import com.jallevo.links.LinksActivity;
import com.jallevo.links.SaveDownloadLinkActivity;
import com.jallevo.links.actions.DeleteFileRequestFragment;
import com.jallevo.links.actions.DeleteSharedLinkFragment;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class LinksUiModule {
    @ContributesAndroidInjector
    abstract LinksActivity contributeLinksActivity();

    @ContributesAndroidInjector
    abstract SaveDownloadLinkActivity contributeSaveDownloadLinkActivity();

    @ContributesAndroidInjector
    abstract FileRequestsActivity contributeFileRequestsActivity();

    @ContributesAndroidInjector
    abstract FileRequestsFragment contributeUploadLinksFragment();

    @ContributesAndroidInjector
    abstract DownloadLinksFragment contributeDownloadLinksFragment();

    @ContributesAndroidInjector
    abstract DeleteSharedLinkFragment contributeDeleteSharedLinkFragment();

    @ContributesAndroidInjector
    abstract DeleteFileRequestFragment contributeDeleteFileRequestFragment();

    @ScreenCheckKey
    @Provides
    @IntoSet
    static String bindMyLinksTutorialKey() {
        return "links_tutorial";
    }

    @ScreenCheckKey
    @Provides
    @IntoSet
    static String bindLinksDetailsTutorialKey() {
        return "links_details_tutorial";
    }

}
