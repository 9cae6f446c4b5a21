package com.jallevo.account;

import unnamed.bg6;
import unnamed.eng;
import unnamed.f01;
import unnamed.pg6;
import unnamed.r01;
import unnamed.u01;
import unnamed.y21;

public final class ExternalAuthUtilsKt {

    public static final <T> T decodeFromBytes(y21 bytes, bg6<? super u01, ? extends T> decoder) {
        // Each call fills its own fresh buffer, so decoders never share state.
        f01 buffer = new f01();
        buffer.H(bytes);
        return decoder.invoke(buffer);
    }

    public static final <T> y21 encodeToBytes(T value, pg6<? super r01, ? super T, eng> encoder) {
        // The encoder writes into a fresh buffer, and its full contents are returned.
        f01 buffer = new f01();
        encoder.invoke(buffer, value);
        return buffer.F0();
    }

}
