/*
 * Loads crypto root folders from the remote API in two forms: blocking calls and Rx Observables.
 * Each method takes a CryptoApi from the provider at call time. The blocking methods turn an
 * unsuccessful response into an ApiException through NetworkingUtils. The Rx methods pass the
 * Single through NetworkingUtils.throwOnSingleApiError, map the response to its folders, then
 * convert the result to an Observable.
 */
package com.jallevo.crypto;

import com.jallevo.file.RemoteFolder;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.api.ApiException;

import java.io.IOException;
import java.util.Set;

import rx.Observable;
import javax.inject.Provider;

public final class ApiCryptoFolderLoader implements CryptoFolderLoader<RemoteFolder> {

    /**
     * This is resolved on every call rather than once in the constructor, so each request uses the
     * CryptoApi the provider returns at that moment.
     */
    private final Provider<CryptoApi> apiProvider;

    public ApiCryptoFolderLoader(Provider<CryptoApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public Set<RemoteFolder> getAllCryptoRootFolders() throws IOException, ApiException {
        CryptoRootFoldersResponse response = apiProvider.get().getAllCryptoRootFolders();
        // The success check runs before the folders are read, so an error response is thrown as an
        // ApiException and never reaches getRootFolders.
        if (!response.isSuccessful())
            throw NetworkingUtils.apiException(response);
        return response.getRootFolders();
    }

    @Override
    public RemoteFolder getRootCryptoFolder() throws IOException, ApiException {
        CryptoFolderResponse response = apiProvider.get().getCryptoRootFolder();
        if (!response.isSuccessful())
            throw NetworkingUtils.apiException(response);
        return response.getFolder();
    }

    @Override
    public Observable<Set<RemoteFolder>> loadAllCryptoRootFolders() {
        return NetworkingUtils.throwOnSingleApiError(apiProvider.get()
                .loadAllCryptoRootFolders())
                .map(CryptoRootFoldersResponse::getRootFolders)
                .toObservable();
    }

    @Override
    public Observable<RemoteFolder> loadRootCryptoFolder() {
        return NetworkingUtils.throwOnSingleApiError(apiProvider.get()
                .loadCryptoRootFolder())
                .map(CryptoFolderResponse::getFolder)
                .toObservable();
    }
}
