package com.jallevo.account.pcloud.store;

public final class R {

    private R() { }

    public static final class color {
        public static final int ic_adaptive_background_layer = 0x7f0600a8;

        private color() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100001;
        public static final int ic_launcher_foreground = 0x7f100002;
        public static final int ic_launcher_round = 0x7f100003;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int applicationId = 0x7f1300c1;
        public static final int authenticator_account_label = 0x7f1300c4;
        public static final int authenticator_account_type = 0x7f1300c5;

        private string() {
        }
    }

    public static final class xml {
        public static final int authenticator = 0x7f160001;

        private xml() {
        }
    }
}
