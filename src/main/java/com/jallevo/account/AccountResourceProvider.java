package com.jallevo.account;

/**
 * Gives the resource that belongs to the account with the given user id.
 */
public interface AccountResourceProvider<T> {

    T get(long userId);
}
