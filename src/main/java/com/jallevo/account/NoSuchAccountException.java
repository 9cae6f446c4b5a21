/*
 * Checked exception for an AccountEntry that has no matching account. The message embeds the
 * target's toString(), and getTarget() returns the target.
 */
package com.jallevo.account;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("KotlinInternal")
public final class NoSuchAccountException extends Exception {
    private final AccountEntry target;

    public final AccountEntry getTarget() {
        return this.target;
    }

    public NoSuchAccountException(AccountEntry target) {
        super("No matching account for `" + target + "` found.");
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
    }
}
