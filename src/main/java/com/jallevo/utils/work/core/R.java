package com.jallevo.utils.work.core;

public final class R {
  private R() {
  }

  public static final class bool {
    public static final int enable_system_alarm_service_default = 2131034118;

    public static final int enable_system_foreground_service_default = 2131034119;

    public static final int enable_system_job_service_default = 2131034120;

    public static final int workmanager_test_configuration = 2131034128;

    private bool() {
    }
  }

  public static final class string {
    public static final int androidx_startup = 2131951806;

    private string() {
    }
  }
}
