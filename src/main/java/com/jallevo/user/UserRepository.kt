package com.jallevo.user

import com.jallevo.account.User
import rx.Observable

/**
 * The stored User of one account: its current value, a stream of its changes, and an editor to
 * write it.
 */
interface UserRepository {

    val user: User?

    val userStream: Observable<User?>

    fun edit(): UserEditor
}
