package com.jallevo.encryption;

import unnamed.aj2;
import unnamed.cj2;
import unnamed.kh4;
import unnamed.qj0;
import unnamed.xi0;
import unnamed.z27;

public final class ComposableSingletons$EncryptionBiometricSettingsScreenKt {
    public static final ComposableSingletons$EncryptionBiometricSettingsScreenKt INSTANCE = new ComposableSingletons$EncryptionBiometricSettingsScreenKt();
    /**
     * All three fields are set once at class load. Each key differs and must match the V call in
     * its own lambda class.
     */
    public static aj2<qj0, Integer, z27> lambda_1 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-1071092636, false, ComposableSingletons$EncryptionBiometricSettingsScreenKt$1.INSTANCE);
    public static aj2<qj0, Integer, z27> lambda_2 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-632213309, false, ComposableSingletons$EncryptionBiometricSettingsScreenKt$2.INSTANCE);
    /**
     * lambda_3 takes a kh4 argument, so it is stored as a cj2, while lambda_1 and lambda_2 are
     * aj2.
     */
    public static cj2<kh4, qj0, Integer, z27> lambda_3 = (cj2<kh4, qj0, Integer, z27>) (cj2) xi0.c(981605219, false, ComposableSingletons$EncryptionBiometricSettingsScreenKt$3.INSTANCE);

    public final aj2<qj0, Integer, z27> getLambda_1$encryption_release() {
        return lambda_1;
    }

    public final aj2<qj0, Integer, z27> getLambda_2$encryption_release() {
        return lambda_2;
    }

    public final cj2<kh4, qj0, Integer, z27> getLambda_3$encryption_release() {
        return lambda_3;
    }
}
