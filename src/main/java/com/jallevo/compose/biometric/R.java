package com.jallevo.compose.biometric;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int biometric_unlock_description_error_general = 2131951841;

    public static final int biometric_unlock_description_error_not_enrolled_prompt = 2131951842;

    public static final int biometric_unlock_label_error_lockout = 2131951843;

    public static final int biometric_unlock_label_error_not_enrolled = 2131951844;

    public static final int error_not_supported_on_this_device = 2131952285;

    public static final int label_biometric_unavailable = 2131952529;

    public static final int label_biometric_unlock = 2131952530;

    public static final int label_use_biometric_unlock = 2131952864;

    public static final int message_biometric_unlock_enabled = 2131953044;

    public static final int title_disable_biometric_auth = 2131953472;

    private string() {
    }
  }
}
