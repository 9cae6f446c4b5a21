package com.jallevo.ui.files.search;

import kotlin.jvm.functions.Function1;

// Content type of every selected folder item: none.
public final class NullContentType implements Function1 {
    /**
     * Every row returns null, so all folder rows share a single content type.
     */
    public static final NullContentType INSTANCE = new NullContentType();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
