/*
 * Bound reference to CryptoViewModel.isStrongPassword. On each call, the receiver given at
 * construction is cast to CryptoViewModel and asked whether the password is strong. A null
 * password throws before that call.
 */
package com.jallevo.shares;

import com.jallevo.encryption.CryptoViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PasswordStrengthFunction extends FunctionReferenceImpl implements Function1<String, Boolean> {

    @Override
    public final Boolean invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((CryptoViewModel) this.receiver).isStrongPassword(p0);
    }

    public PasswordStrengthFunction(Object receiver) {
        super(1, receiver, CryptoViewModel.class, "isStrongPassword", "isStrongPassword(Ljava/lang/String;)Z", 0);
    }
}
