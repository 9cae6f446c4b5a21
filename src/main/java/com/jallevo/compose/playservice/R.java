package com.jallevo.compose.playservice;

public final class R {
    private R() {}

    public static final class string {
        public static final int subtitle_enable_google_play_services = 0x7f1306d1;
        public static final int subtitle_install_google_play_services = 0x7f1306d5;
        public static final int subtitle_invalid_google_play_services = 0x7f1306d6;
        public static final int subtitle_update_google_play_services = 0x7f1306df;
        public static final int title_enable_google_play_services = 0x7f130746;
        public static final int title_install_google_play_services = 0x7f130757;
        public static final int title_invalid_google_play = 0x7f130758;
        public static final int title_update_google_play_services = 0x7f13077a;

        private string() {}
    }
}
