package com.jallevo.account;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Used to store unfinished sign in requests. Each request is identified by its request id.
 *
 */
public interface SignInRequestStore {

    /**
     * Loads all sign in requests that are present in the request store at the time of execution.
     */
    @NotNull
    Object getAll(@NotNull Continuation<? super List<SignInRequest>> continuation);

    /**
     * Gets an entry in the {@link SignInRequestStore} based on its id.
     *
     * @param requestId The request id.
     */
    @Nullable
    Object get(@NotNull String requestId, @NotNull Continuation<? super SignInRequest> continuation);

    /**
     * Adds or updates a {@link SignInRequest request} based on its id.
     */
    @NotNull
    Object addOrUpdate(
            @NotNull SignInRequest request,
            @NotNull Continuation<? super Boolean> continuation);

    /**
     * Removes a {@link SignInRequest request} based on its id.
     *
     * @param requestId The request id of the request that will be removed.
     */
    @NotNull
    Object remove(@NotNull String requestId, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Removes any expired requests.
     */
    @NotNull
    Object removeExpired(@NotNull Continuation<? super Boolean> continuation);
}
