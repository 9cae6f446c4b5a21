package com.jallevo.compose.payments;

public final class R {
    private R() {}

    public static final class string {
        public static final int label_google_play_currently_unavailable = 0x7f130406;
        public static final int label_google_play_general_error = 0x7f130407;
        public static final int label_google_play_unavailable = 0x7f130408;
        public static final int title_google_play_currently_unavailable = 0x7f130753;
        public static final int title_google_play_unavailable = 0x7f130754;

        private string() {}
    }
}
