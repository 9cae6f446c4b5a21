/*
 * Declares how file-action presenters and view models reach the dependency graph. Each abstract
 * method takes one concrete presenter or view model and exposes it as the general Presenter or
 * ViewModel type. A PresenterKey or ViewModelKey annotation names the class it is filed under. The
 * companion adds one string, the crypto export alert key, under the ScreenCheckKey qualifier, and
 * a separate Dagger factory calls it to provide that value.
 */
package com.jallevo.menuactions;

import com.jallevo.graph.PresenterKey;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.graph.qualifier.ScreenCheckKey;
import com.jallevo.menuactions.addtohome.AddToHomeViewModel;
import com.jallevo.menuactions.cleartrash.ClearTrashActionPresenter;
import com.jallevo.menuactions.collections.FileCollectionOperationViewModel;
import com.jallevo.menuactions.copy.CopyActionPresenter;
import com.jallevo.menuactions.createfilerequest.FileRequestActionPresenter;
import com.jallevo.menuactions.createfolder.CreateFolderActionPresenter;
import com.jallevo.menuactions.createpublink.CreatePublinkActionPresenter;
import com.jallevo.menuactions.move.MoveActionPresenter;
import com.jallevo.menuactions.rename.RenameActionPresenter;
import com.jallevo.menuactions.restore.RestoreActionPresenter;
import com.jallevo.ui.menuactions.delete.DeleteActionPresenter;
import com.jallevo.ui.menuactions.download.DownloadActionPresenter;
import com.jallevo.ui.menuactions.offlineaccess.OfflineAccessActionPresenter;
import com.jallevo.ui.menuactions.uploads.UploadActionPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.elsalix.mvp.Presenter;
import androidx.lifecycle.ViewModel;

public abstract class FileActionsModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the same literal on every call, so the factory wrapping it always gets a
         * non-null result.
         */
        @ScreenCheckKey
        public final String bindCryptoExportAlertKey() {
            return "crypto_export_alert";
        }
    }

    /**
     * The key class in each annotation matches the method's parameter type, so a lookup by that
     * class yields that presenter.
     */
    @PresenterKey(ClearTrashActionPresenter.class)
    public abstract Presenter<?> bindClearTrashActionPresenter$menuactions_release(ClearTrashActionPresenter presenter);

    @PresenterKey(CopyActionPresenter.class)
    public abstract Presenter<?> bindCopyActionPresenter$menuactions_release(CopyActionPresenter presenter);

    @PresenterKey(CreateFolderActionPresenter.class)
    public abstract Presenter<?> bindCreateFolderActionPresenter$menuactions_release(CreateFolderActionPresenter presenter);

    @PresenterKey(CreatePublinkActionPresenter.class)
    public abstract Presenter<?> bindCreatePublinkActionPresenter$menuactions_release(CreatePublinkActionPresenter presenter);

    @PresenterKey(DeleteActionPresenter.class)
    public abstract Presenter<?> bindDeleteActionPresenter$menuactions_release(DeleteActionPresenter presenter);

    /**
     * Takes a RestoreActionPresenter and files it under that class's key, so this binding supplies
     * the restore presenter.
     */
    @PresenterKey(RestoreActionPresenter.class)
    public abstract Presenter<?> bindDeleteSharedLinkPresenter$menuactions_release(RestoreActionPresenter presenter);

    @PresenterKey(DownloadActionPresenter.class)
    public abstract Presenter<?> bindDownloadActionPresenter$menuactions_release(DownloadActionPresenter presenter);

    @PresenterKey(FileRequestActionPresenter.class)
    public abstract Presenter<?> bindFileRequestActionPresenter$menuactions_release(FileRequestActionPresenter presenter);

    @PresenterKey(MoveActionPresenter.class)
    public abstract Presenter<?> bindMoveActionPresenter$menuactions_release(MoveActionPresenter presenter);

    @PresenterKey(OfflineAccessActionPresenter.class)
    public abstract Presenter<?> bindOfflineAccessActionPresenter$menuactions_release(OfflineAccessActionPresenter presenter);

    @PresenterKey(RenameActionPresenter.class)
    public abstract Presenter<?> bindRenameActionPresenter$menuactions_release(RenameActionPresenter presenter);

    @PresenterKey(UploadActionPresenter.class)
    public abstract Presenter<?> bindUploadActionPresenter$menuactions_release(UploadActionPresenter presenter);

    /**
     * View models are keyed the same way, by their own class, and exposed as ViewModel.
     */
    @ViewModelKey(AddToHomeViewModel.class)
    public abstract ViewModel bindAddToHomeViewModel$menuactions_release(AddToHomeViewModel viewModel);

    @ViewModelKey(FileCollectionOperationViewModel.class)
    public abstract ViewModel bindFileCollectionOperationViewModel$menuactions_release(FileCollectionOperationViewModel viewModel);

    /**
     * CloudEntryViewModel lives in this package, so it needs no import.
     */
    @ViewModelKey(CloudEntryViewModel.class)
    public abstract ViewModel cloudEntryViewModel$menuactions_release(CloudEntryViewModel viewModel);
}
