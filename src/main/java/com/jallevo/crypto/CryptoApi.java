/*
 * Declares crypto endpoints by API method name through @Method. Each root lookup exists twice,
 * bound to the same method name: as a blocking call that throws IOException and as an Rx Single.
 */
package com.jallevo.crypto;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.RequestBody;

import java.io.IOException;

import rx.Single;

/**
 * Interface for the Crypto API.
 */
public interface CryptoApi {

    @Method("crypto_getroot")
    CryptoFolderResponse getCryptoRootFolder() throws IOException;

    @Method("crypto_getroot")
    Single<CryptoFolderResponse> loadCryptoRootFolder();

    @Method("crypto_getroots")
    CryptoRootFoldersResponse getAllCryptoRootFolders() throws IOException;

    @Method("crypto_getroots")
    Single<CryptoRootFoldersResponse> loadAllCryptoRootFolders();

    @Method("crypto_changeuserprivate")
    Single<ApiResponse> changeCryptoPassword(@RequestBody ChangeCryptoPasswordRequest request);

    @Method("crypto_sendchangeuserprivate")
    Single<ApiResponse> sendChangePasswordEmail();

    /**
     * Both folder-creation calls send the same CreateCryptoFolderRequest and differ only in the
     * API method they name.
     */
    @Method("createfolder")
    CryptoFolderResponse createCryptoFolder(@RequestBody CreateCryptoFolderRequest createFolderRequest) throws IOException;

    @Method("createfolderifnotexists")
    CryptoFolderResponse createOrReturnCryptoFolder(@RequestBody CreateCryptoFolderRequest createFolderRequest) throws IOException;
}
