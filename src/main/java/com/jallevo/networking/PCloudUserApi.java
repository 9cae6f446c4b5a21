/*
 * Extends the user API contract with a Facebook token login that returns a FacebookLoginResponse
 * and is declared to throw IOException.
 */
package com.jallevo.networking;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.library.graph.qualifier.ProductId;
import com.jallevo.networking.response.FacebookLoginResponse;

import java.io.IOException;

public interface PCloudUserApi extends UserApi{

    /**
     * Only fbSuccess may be null. The token, country and vendor must be non-null.
     */
    public FacebookLoginResponse facebookLogin(@NonNull String fbToken,
                                               @Nullable String fbSuccess,
                                               @NonNull String country,
                                               @NonNull String vendor,
                                               @ProductId int pCloudProduct) throws IOException;
}
