package com.jallevo.encryption;

import unnamed.aj2;
import unnamed.qj0;
import unnamed.xi0;
import unnamed.z27;

public final class ComposableSingletons$CryptoBiometricSetupScreenKt {
    public static final ComposableSingletons$CryptoBiometricSetupScreenKt INSTANCE = new ComposableSingletons$CryptoBiometricSetupScreenKt();
    /**
     * This field is built once at class load. Its key -916339693 must match the key traced inside
     * the lambda body.
     */
    public static aj2<qj0, Integer, z27> lambda_1 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-916339693, false, ComposableSingletons$CryptoBiometricSetupScreenKt$1.INSTANCE);

    public final aj2<qj0, Integer, z27> getLambda_1$encryption_release() {
        return lambda_1;
    }
}
