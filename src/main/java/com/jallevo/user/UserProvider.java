/*
 * Supplies a User either directly or as an rx Observable of User values.
 */
package com.jallevo.user;

import com.jallevo.account.User;

import rx.Observable;

public interface UserProvider {
    User getUser();

    Observable<User> getUserStream();
}
