/*
 * Storage for the account's User: load it, which may give null, write an updated one, and expose a
 * UserProvider over it.
 */
package com.jallevo.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.jallevo.user.UserProvider;

public interface UserRepository {

    @Nullable
    User loadUserAccount() throws Exception;

    void updateUserAccount(@NonNull User user) throws Exception;

    @NonNull
    UserProvider userProvider();

}
