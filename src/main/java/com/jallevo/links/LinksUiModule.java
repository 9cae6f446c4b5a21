/*
 * Dependency module for the shared-link screens. It declares abstract methods only and has no
 * behaviour of its own. Each @ViewModelKey method takes one concrete view model and returns it as
 * ViewModel, which pairs that class with its implementation. The parameterless contribute methods
 * name the activities, the service and the fragments this module covers. Adding a screen means
 * adding a declaration of the matching shape.
 */
package com.jallevo.links;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.links.actions.DeleteSharedLinkFragment;
import com.jallevo.links.details.LinkViewersViewModel;
import com.jallevo.links.details.PremiumFeatureFragment;
import com.jallevo.links.details.ShareLinkUploadAccessFragment;
import com.jallevo.links.details.SharedLinkDetailsFragment;
import com.jallevo.links.details.SharedLinkOperationsViewModel;
import com.jallevo.links.details.SharedLinkViewModel;
import com.jallevo.links.details.UploadAccessViewModel;
import com.jallevo.links.share.ShareDownloadLinkFragment;

import androidx.lifecycle.ViewModel;

public abstract class LinksUiModule {
    public static final int $stable = 0;

    @ViewModelKey(SharedLinkViewModel.class)
    public abstract ViewModel sharedLinkViewModel(SharedLinkViewModel viewModel);

    /**
     * The method name, suffix included, is used as it stands.
     */
    public abstract DeleteSharedLinkFragment contributeDeleteSharedLinkFragment$pcloud_ui_release();

    public abstract ShareDownloadLinkFragment contributeShareDownloadLinkFragment();

    @ViewModelKey(LinkViewersViewModel.class)
    public abstract ViewModel linkViewersViewModel(LinkViewersViewModel model);

    public abstract SaveSharedLinkService contributeSaveSharedLinkService();

    public abstract SaveDownloadLinkActivity contributeSaveDownloadLinkActivity();

    public abstract SharedLinkDetailsFragment contributeShareLinkDetailsFragment();

    public abstract PremiumFeatureFragment contributePremiumFeatureFragment();

    @ViewModelKey(SharedLinkOperationsViewModel.class)
    public abstract ViewModel sharedLinkOperationsViewModel(SharedLinkOperationsViewModel viewModel);

    public abstract ShareLinkUploadAccessFragment contributeShareLinkUploadAccessFragment();

    public abstract SharedLinksFragment contributeSharedLinksFragment();

    /**
     * SharedLinkDataSetViewModel_Factory supplies the instance bound by this method.
     */
    @ViewModelKey(SharedLinkDataSetViewModel.class)
    public abstract ViewModel sharedLinkDataSetViewModel(SharedLinkDataSetViewModel dataSetViewModel);

    public abstract SharedLinksActivity contributeLinksActivity();

    public abstract SharedLinkActionsFragment contributeSharedLinkActionsFragment();

    @ViewModelKey(UploadAccessViewModel.class)
    public abstract ViewModel uploadAccessViewModel(UploadAccessViewModel viewModel);
}
