/*
 * Suspend-style get and set of a password lock signature string; setting yields a Boolean.
 */
package com.jallevo.account;

import kotlin.coroutines.Continuation;

public interface PasswordLockStorage {
    Object getPasswordLockSignature(Continuation<? super String> continuation);

    Object setPasswordLock(String signature, Continuation<? super Boolean> continuation);
}
