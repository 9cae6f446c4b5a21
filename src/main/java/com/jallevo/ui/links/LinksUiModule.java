/*
 * Declares bindings for the shared links feature. The module contributes SharedLinksActivity and
 * binds three presenters to the Presenter type, each tagged with PresenterKey naming its own
 * class. It binds six view models to ViewModel in the same way, with ViewModelKey tags. It also
 * binds LinkNavigationSettings to the shared-preferences implementation within UserScope. All
 * methods are abstract, so they only declare bindings and their bodies are never called.
 */
package com.jallevo.ui.links;

import androidx.lifecycle.ViewModel;

import com.jallevo.graph.PresenterKey;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.ui.LinkNavigationSettings;
import com.jallevo.ui.LinkNavigationSettingsViewModel;
import com.jallevo.ui.SharedPrefsLinkNavigationSettings;
import com.jallevo.ui.links.details.LinkViewersViewModel;
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel;
import com.jallevo.ui.links.details.SharedLinkViewModel;
import com.jallevo.ui.links.details.UploadAccessViewModel;
import com.jallevo.ui.links.share.ShareDownloadLinkPresenter;
import com.jallevo.ui.menuactions.deletefilerequest.DeleteFileRequestPresenter;
import com.jallevo.ui.menuactions.deletepublink.DeleteSharedLinkPresenter;

import com.elsalix.mvp.Presenter;

public abstract class LinksUiModule {
    public static final int $stable = 0;

    /**
     * Returning the activity type links SharedLinksActivity to the subcomponent declared in
     * LinksUiModule_ContributeLinksActivity.
     */
    public abstract SharedLinksActivity contributeLinksActivity();

    /**
     * The key's class must match the parameter type, or a lookup by that class finds a different
     * presenter.
     */
    @PresenterKey(DeleteFileRequestPresenter.class)
    public abstract Presenter<?> bindDeleteFileRequestPresenter$links_release(DeleteFileRequestPresenter presenter);

    @PresenterKey(DeleteSharedLinkPresenter.class)
    public abstract Presenter<?> bindDeleteSharedLinkPresenter$links_release(DeleteSharedLinkPresenter presenter);

    @PresenterKey(ShareDownloadLinkPresenter.class)
    public abstract Presenter<?> bindShareDownloadLinkPresenter$links_release(ShareDownloadLinkPresenter presenter);

    /**
     * Each view model binding names its own class in the key, and two methods must not share one
     * key.
     */
    @ViewModelKey(SharedLinkViewModel.class)
    public abstract ViewModel bindSharedLinkViewModel(SharedLinkViewModel viewModel);

    @ViewModelKey(SharedLinkDataSetViewModel.class)
    public abstract ViewModel bindSharedLinkDataSetViewModel(SharedLinkDataSetViewModel viewModel);

    @ViewModelKey(SharedLinkOperationsViewModel.class)
    public abstract ViewModel bindSharedLinkOperationsViewModel(SharedLinkOperationsViewModel viewModel);

    @ViewModelKey(UploadAccessViewModel.class)
    public abstract ViewModel bindUploadAccessViewModel(UploadAccessViewModel viewModel);

    @ViewModelKey(LinkViewersViewModel.class)
    public abstract ViewModel bindLinkViewersViewModel(LinkViewersViewModel viewModel);

    @ViewModelKey(LinkNavigationSettingsViewModel.class)
    public abstract ViewModel bindLinkNavigationSettingsViewModel(LinkNavigationSettingsViewModel viewModel);

    /**
     * UserScope means one SharedPrefsLinkNavigationSettings instance serves every
     * LinkNavigationSettings request within that scope.
     */
    @UserScope
    public abstract LinkNavigationSettings bindLinkNavigationSettings$links_release(SharedPrefsLinkNavigationSettings settings);
}
