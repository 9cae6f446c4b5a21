package com.jallevo.encryption;

import unnamed.aj2;
import unnamed.cj2;
import unnamed.fk5;
import unnamed.qj0;
import unnamed.xi0;
import unnamed.z27;

public final class ComposableSingletons$EnterCryptoPasswordScreenKt {
    public static final ComposableSingletons$EnterCryptoPasswordScreenKt INSTANCE = new ComposableSingletons$EnterCryptoPasswordScreenKt();
    /**
     * This field takes a fk5 argument, so it is a cj2. It is initialized once at class load, with
     * a key that matches its trace call.
     */
    public static cj2<fk5, qj0, Integer, z27> lambda_1 = (cj2<fk5, qj0, Integer, z27>) (cj2) xi0.c(-549052439, false, ComposableSingletons$EnterCryptoPasswordScreenKt$1.INSTANCE);
    public static aj2<qj0, Integer, z27> lambda_2 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(369553202, false, ComposableSingletons$EnterCryptoPasswordScreenKt$2.INSTANCE);
    /**
     * All three keys differ, and each must equal the V key in its own lambda class.
     */
    public static aj2<qj0, Integer, z27> lambda_3 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(1708768849, false, ComposableSingletons$EnterCryptoPasswordScreenKt$3.INSTANCE);

    public final cj2<fk5, qj0, Integer, z27> getLambda_1$encryption_release() {
        return lambda_1;
    }

    public final aj2<qj0, Integer, z27> getLambda_2$encryption_release() {
        return lambda_2;
    }

    public final aj2<qj0, Integer, z27> getLambda_3$encryption_release() {
        return lambda_3;
    }
}
