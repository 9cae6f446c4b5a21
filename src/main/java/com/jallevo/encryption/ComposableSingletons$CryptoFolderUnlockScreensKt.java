package com.jallevo.encryption;

import unnamed.aj2;
import unnamed.qj0;
import unnamed.xi0;
import unnamed.z27;

public final class ComposableSingletons$CryptoFolderUnlockScreensKt {
    public static final ComposableSingletons$CryptoFolderUnlockScreensKt INSTANCE = new ComposableSingletons$CryptoFolderUnlockScreensKt();
    /**
     * This field is created once when the class loads. Its key must equal the one traced in
     * CryptoFolderUnlockScreensKt$1.
     */
    public static aj2<qj0, Integer, z27> lambda_1 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-564276210, false, ComposableSingletons$CryptoFolderUnlockScreensKt$1.INSTANCE);
    /**
     * This key is distinct from lambda_1 even though both lambdas draw the same dialog.
     */
    public static aj2<qj0, Integer, z27> lambda_2 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-385353082, false, ComposableSingletons$CryptoFolderUnlockScreensKt$2.INSTANCE);

    public final aj2<qj0, Integer, z27> getLambda_1$encryption_release() {
        return lambda_1;
    }

    public final aj2<qj0, Integer, z27> getLambda_2$encryption_release() {
        return lambda_2;
    }
}
