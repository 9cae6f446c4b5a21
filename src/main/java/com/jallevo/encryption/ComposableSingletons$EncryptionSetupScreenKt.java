package com.jallevo.encryption;

import unnamed.aj2;
import unnamed.cj2;
import unnamed.fk5;
import unnamed.qj0;
import unnamed.xi0;
import unnamed.z27;

public final class ComposableSingletons$EncryptionSetupScreenKt {
    public static final ComposableSingletons$EncryptionSetupScreenKt INSTANCE = new ComposableSingletons$EncryptionSetupScreenKt();
    /**
     * Each field is built once at class load. Its key must equal the V key inside the matching
     * lambda class.
     */
    public static aj2<qj0, Integer, z27> lambda_1 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-1628271254, false, ComposableSingletons$EncryptionSetupScreenKt$1.INSTANCE);
    public static aj2<qj0, Integer, z27> lambda_2 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(164603977, false, ComposableSingletons$EncryptionSetupScreenKt$2.INSTANCE);
    /**
     * lambda_3 takes a fk5 argument and is stored as a cj2. The first two take none and are stored
     * as aj2.
     */
    public static cj2<fk5, qj0, Integer, z27> lambda_3 = (cj2<fk5, qj0, Integer, z27>) (cj2) xi0.c(380528213, false, ComposableSingletons$EncryptionSetupScreenKt$3.INSTANCE);

    public final aj2<qj0, Integer, z27> getLambda_1$encryption_release() {
        return lambda_1;
    }

    public final aj2<qj0, Integer, z27> getLambda_2$encryption_release() {
        return lambda_2;
    }

    public final cj2<fk5, qj0, Integer, z27> getLambda_3$encryption_release() {
        return lambda_3;
    }
}
