package com.jallevo.compose.promotion;

public final class R {
    private R() {}

    public static final class string {
        public static final int error_inactive_promotion = 0x7f130281;

        private string() {}
    }
}
