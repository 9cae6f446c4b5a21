package com.jallevo.account

/**
 * Gives the resource that belongs to a key, for example the SharedPreferences of an account or the
 * API client of a service location.
 */
fun interface ResourceProvider<T, R> {

    operator fun get(key: T): R
}
