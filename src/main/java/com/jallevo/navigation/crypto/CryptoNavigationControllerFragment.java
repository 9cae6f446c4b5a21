/*
 * Base navigation fragment for encrypted folders that gates the shared navigation on
 * CryptoManager's state: init locks instead of loading history while the store is LOCKED, and
 * openFolder does nothing unless it is unlocked. Subclasses supply lockCrypto, every data provider
 * it creates comes from the injected CryptoDbDataProvider provider, and files open through a
 * crypto-specific controller.
 */
package com.jallevo.navigation.crypto;

import androidx.annotation.NonNull;

import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.graph.Injectable;
import com.jallevo.navigation.DataProvider;
import com.jallevo.navigation.DownloadToInternalController;
import com.jallevo.navigation.NavigationControllerFragment;
import com.jallevo.navigation.OpenFileController;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.settings.ScreenChecks;

import java.util.ArrayDeque;

import javax.inject.Inject;
import javax.inject.Provider;

public abstract class CryptoNavigationControllerFragment extends NavigationControllerFragment implements Injectable {

    @Inject
    Provider<CryptoManager> cryptoManager;

    @Inject
    ScreenChecks dbHelper;

    @Inject
    Provider<CryptoDbDataProvider> dataProviderProvider;

    @Inject
    NetworkStateObserver networkStateObserver;

    @Override
    public void openFolder(long folderId) {
        if (cryptoManager.get().isCryptoUnlocked()) {
            super.openFolder(folderId);
        }
    }

    @Override
    protected void init(@NonNull ArrayDeque<Long> foldersHistory) {
        if (cryptoManager.get().getState() == CryptoManager.CryptoState.LOCKED) {
            lockCrypto();
        } else {
            super.init(foldersHistory);
        }

    }

    @NonNull
    @Override
    protected DataProvider createDataProvider(int dataProviderType) {
        // The requested type is ignored, so every type the base class asks for gets a crypto
        // provider.
        return dataProviderProvider.get();
    }

    @NonNull
    @Override
    protected OpenFileController createOpenFileController() {
        // Wraps the base file-actions download controller in a DownloadToInternalController and
        // hands it, with the ScreenChecks field, to the crypto open controller.
        return new OpenCryptoFileController(new DownloadToInternalController(getFileActionsController().getDownloadController()), dbHelper);
    }

    protected abstract void lockCrypto();

    // Presenter type for crypto folder navigation.
    @Override
    protected int getNavigationPresenterType() {
        return 101;
    }

}
