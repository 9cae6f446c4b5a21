package com.jallevo.ui.account

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.user.UserManager
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class InviteFriendViewModel(manager: UserManager) : OperationViewModel<String, UserManager>(manager) {

    /**
     * The link is the String result of the operation; the Rx call is awaited inside
     * withContext(Dispatchers.IO).
     */
    fun generateInviteFriendLink() {
        executeOperation {
            withContext(Dispatchers.IO) {
                RxUtils.await(inviteFriend().toSingle())
            }
        }
    }

}
