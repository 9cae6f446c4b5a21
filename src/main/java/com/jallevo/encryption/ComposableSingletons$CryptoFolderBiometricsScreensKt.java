package com.jallevo.encryption;

import unnamed.aj2;
import unnamed.qj0;
import unnamed.xi0;
import unnamed.z27;

public final class ComposableSingletons$CryptoFolderBiometricsScreensKt {
    public static final ComposableSingletons$CryptoFolderBiometricsScreensKt INSTANCE = new ComposableSingletons$CryptoFolderBiometricsScreensKt();
    /**
     * Both fields are set once during class initialization. Each has a distinct key that must
     * match the V call in its lambda class.
     */
    public static aj2<qj0, Integer, z27> lambda_1 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-28494278, false, ComposableSingletons$CryptoFolderBiometricsScreensKt$1.INSTANCE);
    /**
     * This field is public and non-final, so reassigning it changes what getLambda_2 returns.
     */
    public static aj2<qj0, Integer, z27> lambda_2 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-402472498, false, ComposableSingletons$CryptoFolderBiometricsScreensKt$2.INSTANCE);

    public final aj2<qj0, Integer, z27> getLambda_1$encryption_release() {
        return lambda_1;
    }

    public final aj2<qj0, Integer, z27> getLambda_2$encryption_release() {
        return lambda_2;
    }
}
