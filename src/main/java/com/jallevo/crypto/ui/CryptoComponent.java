/*
 * An interface whose optional hook receives the previous and current CryptoState; by default it
 * only rejects nulls and does nothing else.
 */
package com.jallevo.crypto.ui;

import com.jallevo.crypto.CryptoState;

import kotlin.jvm.internal.Intrinsics;

public interface CryptoComponent {
    default void onCryptoStateChanged(CryptoState last, CryptoState current) {
        Intrinsics.checkNotNullParameter(last, "last");
        Intrinsics.checkNotNullParameter(current, "current");
    }
}
