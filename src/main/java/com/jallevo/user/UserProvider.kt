package com.jallevo.user

import com.jallevo.account.User
import rx.Observable

/**
 * Kotlin form of UserProvider.java: exposes the user both as a single read and as a stream.
 */
interface UserProvider {
    val user: User?

    val userStream: Observable<User?>
}
