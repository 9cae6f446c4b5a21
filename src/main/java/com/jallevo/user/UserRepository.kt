package com.jallevo.user

import com.jallevo.account.User
import rx.Observable

/**
 * The stored User of one account: its current value, a stream of its changes (as a [UserProvider]: the
 * graph hands the repository to the channels that read the user), and an editor to write it.
 */
interface UserRepository : UserProvider {

    override val user: User?

    override val userStream: Observable<User?>

    fun edit(): UserEditor
}
