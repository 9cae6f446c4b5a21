/*
 * Injects the dependencies of CryptoNavigationControllerFragment from Dagger providers. The
 * constructor or create stores eight providers, and injectMembers then fills the fragment. The
 * fields shared with the base navigation fragment go through that class's injector helpers, and
 * the last two assignments set the crypto-specific fields. The crypto data provider is handed out
 * twice: once to the base class and once to the fragment's own provider field.
 */
package com.jallevo.library.navigation.crypto;

import com.jallevo.library.actioncontrollers.DownloadController;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.crypto.CryptoDbDataProvider;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.library.navigation.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.NavigationPresenterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CryptoNavigationControllerFragment_MembersInjector
        implements MembersInjector<CryptoNavigationControllerFragment> {
    private final Provider<NavigationPresenterFactory> presenterFactoryProvider;
    private final Provider<EventDriver> eventDriverProvider;
    private final Provider<DBHelper> dbHelperProvider;
    /**
     * One provider serves two injection points, as its name says: the base-class crypto data
     * provider slot and the fragment's dataProviderProvider.
     */
    private final Provider<CryptoDbDataProvider> cryptoDataProviderAndDataProvider;
    /**
     * Supplies the plain database data provider for the base-class data provider slot.
     */
    private final Provider<DBDataProvider> dataProvider;
    private final Provider<UploadController> uploadControllerProvider;
    private final Provider<DownloadController> downloadControllerProvider;
    private final Provider<CryptoManager> cryptoManagerProvider;

    public CryptoNavigationControllerFragment_MembersInjector(
            Provider<NavigationPresenterFactory> presenterFactoryProvider,
            Provider<EventDriver> eventDriverProvider,
            Provider<DBHelper> dbHelperProvider,
            Provider<CryptoDbDataProvider> cryptoDataProviderAndDataProvider,
            Provider<DBDataProvider> dataProvider,
            Provider<UploadController> uploadControllerProvider,
            Provider<DownloadController> downloadControllerProvider,
            Provider<CryptoManager> cryptoManagerProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null provider is
        // stored without complaint.
        assert presenterFactoryProvider != null;
        this.presenterFactoryProvider = presenterFactoryProvider;
        assert eventDriverProvider != null;
        this.eventDriverProvider = eventDriverProvider;
        assert dbHelperProvider != null;
        this.dbHelperProvider = dbHelperProvider;
        assert cryptoDataProviderAndDataProvider != null;
        this.cryptoDataProviderAndDataProvider = cryptoDataProviderAndDataProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert uploadControllerProvider != null;
        this.uploadControllerProvider = uploadControllerProvider;
        assert downloadControllerProvider != null;
        this.downloadControllerProvider = downloadControllerProvider;
        assert cryptoManagerProvider != null;
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    /**
     * Static factory; the parameters go to the constructor in the same order.
     */
    public static MembersInjector<CryptoNavigationControllerFragment> create(
            Provider<NavigationPresenterFactory> presenterFactoryProvider,
            Provider<EventDriver> eventDriverProvider,
            Provider<DBHelper> dbHelperProvider,
            Provider<CryptoDbDataProvider> cryptoDataProviderAndDataProvider,
            Provider<DBDataProvider> dataProvider,
            Provider<UploadController> uploadControllerProvider,
            Provider<DownloadController> downloadControllerProvider,
            Provider<CryptoManager> cryptoManagerProvider) {
        return new CryptoNavigationControllerFragment_MembersInjector(
                presenterFactoryProvider,
                eventDriverProvider,
                dbHelperProvider,
                cryptoDataProviderAndDataProvider,
                dataProvider,
                uploadControllerProvider,
                downloadControllerProvider,
                cryptoManagerProvider);
    }

    @Override
    public void injectMembers(CryptoNavigationControllerFragment instance) {
        // Failing here stops the injection before any provider is resolved.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled first through the base injector's static helpers, in the
        // order they are called below.
        NavigationControllerFragment_MembersInjector.injectPresenterFactory(
                instance, presenterFactoryProvider);
        NavigationControllerFragment_MembersInjector.injectEventDriver(
                instance, eventDriverProvider);
        NavigationControllerFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider);
        // The crypto provider fills the base-class crypto slot, and the same provider is reused
        // for the assignment at the end.
        NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(
                instance, cryptoDataProviderAndDataProvider);
        NavigationControllerFragment_MembersInjector.injectDataProviderProvider(
                instance, dataProvider);
        NavigationControllerFragment_MembersInjector.injectUploadController(
                instance, uploadControllerProvider);
        NavigationControllerFragment_MembersInjector.injectDownloadController(
                instance, downloadControllerProvider);
        // The manager is resolved now with get(), so the fragment holds an instance, not a
        // provider.
        instance.cryptoManager = cryptoManagerProvider.get();
        // The provider itself is stored, so the fragment resolves the data provider only when it
        // asks. This runs after the base helpers, so it is the last write made here.
        instance.dataProviderProvider = cryptoDataProviderAndDataProvider;
    }

    /**
     * Same assignment as in injectMembers, exposed on its own for a single field.
     */
    public static void injectCryptoManager(
            CryptoNavigationControllerFragment instance,
            Provider<CryptoManager> cryptoManagerProvider) {
        instance.cryptoManager = cryptoManagerProvider.get();
    }

    /**
     * Stores the provider without resolving it, matching the assignment in injectMembers.
     */
    public static void injectDataProviderProvider(
            CryptoNavigationControllerFragment instance,
            Provider<CryptoDbDataProvider> dataProviderProvider) {
        instance.dataProviderProvider = dataProviderProvider;
    }
}
