/*
 * Declares the sign-in steps as Kotlin suspend functions. Each takes a Continuation and returns
 * either the result or the suspension marker. startSignIn yields a SignInRequest, validate may
 * throw InvalidSignInRequestException, completeSignIn takes a request, and clearExpiredRequests
 * needs no arguments.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SignInController {

    @Nullable
    Object startSignIn(
            @Nullable String password,
            long retentionDeadline,
            @NotNull AccountEntry account,
            @NotNull Continuation<? super SignInRequest> continuation);

    @Nullable
    Object validate(
            @NotNull SignInRequest request,
            @NotNull Continuation<? super SignInRequest> continuation) throws InvalidSignInRequestException;

    @Nullable
    Object completeSignIn(
            @NotNull SignInRequest request,
            @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object clearExpiredRequests(@NotNull Continuation<? super Unit> continuation);
}
