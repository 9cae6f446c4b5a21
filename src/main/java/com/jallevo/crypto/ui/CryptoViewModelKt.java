/*
 * Holds one private float constant, 9999.0f, and no other members.
 */
package com.jallevo.crypto.ui;

public final class CryptoViewModelKt {
    private static final float MINIMUM_PASS_STRENGTH = 9999.0f;
}
