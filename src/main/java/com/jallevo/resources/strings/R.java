package com.jallevo.resources.strings;

public final class R {
    private R() {}

    public static final class string {
        public static final int action_contact_us = 2131951676;

        public static final int action_dismiss = 2131951693;

        public static final int action_enable = 2131951695;

        public static final int action_install = 2131951703;

        public static final int action_retry = 2131951726;

        public static final int action_setup = 2131951739;

        public static final int action_update = 2131951747;

        public static final int error_description = 2131952251;

        public static final int error_title = 2131952295;

        private string() {}
    }
}
