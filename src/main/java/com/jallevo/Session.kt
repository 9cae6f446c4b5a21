/*
 * Runs an action with the session marked active, unmarking it even on throw.
 */
package com.jallevo

inline fun <T> Session.whileMarkedAsActive(
    token: Any = Any(),
    action: () -> T
): T {
    markActive(token)
    try {
        return action()
    } finally {
        markInactive(token)
    }
}
