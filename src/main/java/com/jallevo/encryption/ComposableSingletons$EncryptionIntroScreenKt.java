package com.jallevo.encryption;

import unnamed.aj2;
import unnamed.cj2;
import unnamed.fk5;
import unnamed.qj0;
import unnamed.xi0;
import unnamed.z27;

public final class ComposableSingletons$EncryptionIntroScreenKt {
    public static final ComposableSingletons$EncryptionIntroScreenKt INSTANCE = new ComposableSingletons$EncryptionIntroScreenKt();
    /**
     * All six fields are created once at class load. Each key is distinct and must equal the key
     * traced in its lambda class.
     */
    public static aj2<qj0, Integer, z27> lambda_1 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(928383261, false, ComposableSingletons$EncryptionIntroScreenKt$1.INSTANCE);
    public static aj2<qj0, Integer, z27> lambda_2 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-594539588, false, ComposableSingletons$EncryptionIntroScreenKt$2.INSTANCE);
    /**
     * lambda_3 to lambda_6 take a fk5 argument and so are cj2. lambda_1 and lambda_2 take none and
     * are aj2.
     */
    public static cj2<fk5, qj0, Integer, z27> lambda_3 = (cj2<fk5, qj0, Integer, z27>) (cj2) xi0.c(-80304803, false, ComposableSingletons$EncryptionIntroScreenKt$3.INSTANCE);
    public static cj2<fk5, qj0, Integer, z27> lambda_4 = (cj2<fk5, qj0, Integer, z27>) (cj2) xi0.c(-306897356, false, ComposableSingletons$EncryptionIntroScreenKt$4.INSTANCE);
    public static cj2<fk5, qj0, Integer, z27> lambda_5 = (cj2<fk5, qj0, Integer, z27>) (cj2) xi0.c(1625123843, false, ComposableSingletons$EncryptionIntroScreenKt$5.INSTANCE);
    /**
     * lambda_6 and lambda_3 show the same text. Merging them would also merge their keys.
     */
    public static cj2<fk5, qj0, Integer, z27> lambda_6 = (cj2<fk5, qj0, Integer, z27>) (cj2) xi0.c(777257608, false, ComposableSingletons$EncryptionIntroScreenKt$6.INSTANCE);

    public final aj2<qj0, Integer, z27> getLambda_1$encryption_release() {
        return lambda_1;
    }

    public final aj2<qj0, Integer, z27> getLambda_2$encryption_release() {
        return lambda_2;
    }

    public final cj2<fk5, qj0, Integer, z27> getLambda_3$encryption_release() {
        return lambda_3;
    }

    public final cj2<fk5, qj0, Integer, z27> getLambda_4$encryption_release() {
        return lambda_4;
    }

    public final cj2<fk5, qj0, Integer, z27> getLambda_5$encryption_release() {
        return lambda_5;
    }

    public final cj2<fk5, qj0, Integer, z27> getLambda_6$encryption_release() {
        return lambda_6;
    }
}
