package com.jallevo.account

/**
 * Kotlin form of SignInController.java (its suspend members, with the parameter names and
 * nullability its implementation and callers use).
 */
interface SignInController {

    suspend fun startSignIn(
        requestId: String,
        expirationTime: Long,
        entry: AccountEntry?
    ): SignInRequest

    /**
     * Rejects a request that is no longer valid by throwing InvalidSignInRequestException.
     */
    @Throws(InvalidSignInRequestException::class)
    suspend fun validate(request: SignInRequest): SignInRequest

    suspend fun completeSignIn(request: SignInRequest)

    suspend fun clearExpiredRequests()
}
