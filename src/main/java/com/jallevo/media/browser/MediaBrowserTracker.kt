/*
 * Subscription hooks whose default bodies do nothing and return false, so implementers override
 * only what they use.
 */
package com.jallevo.media.browser

interface MediaBrowserTracker {

    fun subscribe(id: String, listener: (String) -> Unit): Boolean {
        return false
    }

    fun unsubscribe(id: String, listener: ((String) -> Unit)? = null): Boolean {
        return false
    }

    fun unsubscribeAll() { }
}
