package com.jallevo.account;

/**
 * Marks an activity that needs a signed-in account; AuthenticatedActivityLifecycleCallback sends
 * it to the login screen while there is none.
 */
public interface AuthenticatedActivity {
}
