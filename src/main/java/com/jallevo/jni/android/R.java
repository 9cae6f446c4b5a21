package com.jallevo.jni.android;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int androidx_startup = 2131951806;

        private string() {
        }
    }
}
