package com.jallevo.shares;

import com.jallevo.encryption.CryptoViewModel;

import unnamed.l03;
import unnamed.mi2;
import unnamed.oj2;

/**
 * Bound to CryptoViewModel.isStrongPassword. The receiver must be a CryptoViewModel, or invoke
 * fails on the cast.
 */
final class PasswordStrengthFunction extends oj2 implements mi2<String, Boolean> {

    @Override
    public final Boolean invoke(String p0) {
        l03.g(p0, "p0");
        return ((CryptoViewModel) this.receiver).isStrongPassword(p0);
    }

    public PasswordStrengthFunction(Object receiver) {
        super(1, receiver, CryptoViewModel.class, "isStrongPassword", "isStrongPassword(Ljava/lang/String;)Z", 0);
    }
}
