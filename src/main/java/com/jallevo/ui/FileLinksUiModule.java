/*
 * Abstract binding declarations for the links screens. Each method takes a concrete view model or
 * presenter and returns its base type, ViewModel or Presenter<?>, so callers get the
 * implementation through the base type. View models carry @ViewModelKey and presenters carry
 * @PresenterKey, each naming the class of its own parameter. SharedPrefsLinkNavigationSettings is
 * offered as the LinkNavigationSettings interface under @UserScope.
 */
package com.jallevo.ui;

import com.jallevo.graph.PresenterKey;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.ui.filerequests.FileRequestsDataSetViewModel;
import com.jallevo.ui.links.SharedLinkDataSetViewModel;
import com.jallevo.ui.links.details.LinkViewersViewModel;
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel;
import com.jallevo.ui.links.details.SharedLinkViewModel;
import com.jallevo.ui.links.details.UploadAccessViewModel;
import com.jallevo.ui.links.share.ShareDownloadLinkPresenter;
import com.jallevo.ui.menuactions.deletefilerequest.DeleteFileRequestPresenter;
import com.jallevo.ui.menuactions.deletepublink.DeleteSharedLinkPresenter;

import com.elsalix.mvp.Presenter;
import androidx.lifecycle.ViewModel;

public abstract class FileLinksUiModule {

    /**
     * Each key class here matches its parameter's type and appears only once in this module.
     */
    @ViewModelKey(UploadAccessViewModel.class)
    public abstract ViewModel bindUploadAccessViewModel(UploadAccessViewModel uploadAccessViewModel);
    
    @ViewModelKey(SharedLinkOperationsViewModel.class)
    public abstract ViewModel bindSharedLinkOperationsViewModel(SharedLinkOperationsViewModel sharedLinkOperationsViewModel);

    /**
     * Presenter bindings return Presenter<?>, leaving the view type open to whoever fetches them
     * by key.
     */
    @PresenterKey(DeleteFileRequestPresenter.class)
    public abstract Presenter<?> bindDeleteFileRequestPresenter$links_release(DeleteFileRequestPresenter deleteFileRequestPresenter);

    @PresenterKey(DeleteSharedLinkPresenter.class)
    public abstract Presenter<?> bindDeleteSharedLinkPresenter$links_release(DeleteSharedLinkPresenter deleteSharedLinkPresenter);

    @ViewModelKey(FileRequestsDataSetViewModel.class)
    public abstract ViewModel bindFileRequestsDataSetViewModel(FileRequestsDataSetViewModel fileRequestsDataSetViewModel);

    @ViewModelKey(SharedLinkDataSetViewModel.class)
    public abstract ViewModel bindSharedLinkDataSetViewModel(SharedLinkDataSetViewModel sharedLinkDataSetViewModel);

    @ViewModelKey(SharedLinkViewModel.class)
    public abstract ViewModel bindSharedLinkViewModel(SharedLinkViewModel linkDetailsViewModel);

    @ViewModelKey(LinkViewersViewModel.class)
    public abstract ViewModel bindLinkViewersViewModel(LinkViewersViewModel linkViewersViewModel);

    @UserScope
    public abstract LinkNavigationSettings bindLinkNavigationSettings$links_release(SharedPrefsLinkNavigationSettings sharedPrefsLinkNavigationSettings);

    @ViewModelKey(LinkNavigationSettingsViewModel.class)
    public abstract ViewModel bindLinkNavigationSettingsViewModel(LinkNavigationSettingsViewModel viewModel);

    @PresenterKey(ShareDownloadLinkPresenter.class)
    public abstract Presenter<?> bindShareDownloadLinkPresenter$links_release(ShareDownloadLinkPresenter presenter);

}
