/*
 * Maps each GooglePlayProduct subtype to its ProductType: Crypto, Storage and Passwords map to
 * their own constants, and Other maps to UNKNOWN. Any other subtype throws
 * NoWhenBranchMatchedException, so a new subtype needs its own branch here.
 */
package com.jallevo.payments;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePlayProductKt {
    public static final ProductType getType(GooglePlayProduct $this$type) {
        Intrinsics.checkNotNullParameter($this$type, "<this>");
        if ($this$type instanceof GooglePlayProduct.Crypto) {
            return ProductType.CRYPTO;
        } else if ($this$type instanceof GooglePlayProduct.Storage) {
            return ProductType.STORAGE_PLAN;
        } else if ($this$type instanceof GooglePlayProduct.Passwords) {
            return ProductType.PASSWORDS;
        } else if ($this$type instanceof GooglePlayProduct.Other) {
            return ProductType.UNKNOWN;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
