/*
 * Declares what an API client must supply: a way to open a connection, the socket factory it uses,
 * and separate interceptor collections for requests and responses.
 */
package com.jallevo.library.networking.api;

import android.support.annotation.NonNull;

import com.jallevo.library.networking.PCSocketFactory;

import java.io.IOException;
import java.util.Collection;

interface ApiClient
{
    @NonNull
    PCloudAPI createConnection() throws IOException;

    @NonNull
    PCSocketFactory socketFactory();

    @NonNull
    Collection<Interceptor> requestInterceptors();

    @NonNull
    Collection<Interceptor> responseInterceptors();
}
