/*
 * Base for folder-navigation fragments over the encrypted area, holding the application's
 * CryptoManager from construction. Startup and folder opening both check whether crypto is
 * unlocked. When it is locked, init hands control to the subclass's lockCrypto instead of the
 * normal init. Opening a folder while locked does nothing, and opening one without internet shows
 * a dialog instead. Files open through an OpenCryptoFileController wrapped around the download
 * controller.
 */
package com.jallevo.library.navigation.crypto;

import android.support.annotation.NonNull;

import com.jallevo.library.BaseApplication;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.library.navigation.DownloadToInternalController;
import com.jallevo.navigation.NavigationControllerFragment;
import com.jallevo.navigation.OpenFileController;
import com.jallevo.library.utils.MobileinnoNetworking;
import com.jallevo.widget.SupportInfoDialog;

import java.util.ArrayDeque;

public abstract class CryptoNavigationController extends NavigationControllerFragment {
    private static final String TAG = CryptoNavigationController.class.getSimpleName();

    protected CryptoManager cryptoManager;

    public CryptoNavigationController() {
        this.cryptoManager = BaseApplication.getInstance().getCryptoManager();
    }

    @Override
    protected void init(@NonNull ArrayDeque<Long> folderIdStack) {
        if (!cryptoManager.isCryptoUnlocked()) {
            lockCrypto();
        } else {
            super.init(folderIdStack);
        }
    }

    @Override
    public void openFolder(long folderId) {
        // This reads the manager through the application again rather than using the cryptoManager
        // field. When crypto is locked, the request is dropped with no dialog.
        if(BaseApplication.getInstance().getCryptoManager().isCryptoUnlocked()) {
            if(!MobileinnoNetworking.haveInternet())
                SupportInfoDialog.makeNoInternetDialog(getActivity());
            else
                super.openFolder(folderId);
        }
    }

    @Override
    protected int getNavigationPresenterType() {
        return 101;
    }

    @Override
    @NonNull
    protected OpenFileController createOpenFileController() {
        return new OpenCryptoFileController(new DownloadToInternalController(fileActionsController.getDownloadController()));
    }

    /**
     * Called from init in place of the base init when crypto is locked. Subclasses decide what
     * happens then.
     */
    protected abstract void lockCrypto();
}
