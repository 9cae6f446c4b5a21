package com.jallevo.login;

import com.jallevo.pcloud.R;

import android.transition.Transition;
import androidx.compose.foundation.layout.Arrangement;

public final class LoginActivityKt {

  private static final long FADE_DURATION = 175L;
  private static final long SHARED_DURATION = 300L;
  private static final String KEY_STARTED_STATE = "LoginActivity.KEY_STARTED_STATE";
  private static final String TAG_VERIFY_EMAIL = "LoginActivity.TAG_VERIFY_EMAIL";
  private static final String TAG_SERVICE_LOCATION_FRAGMENT = "LoginActivity.TAG_SERVICE_LOCATION_FRAGMENT";
  private static final String TAG_TWO_FACTOR_AUTH = "LoginActivity.TAG_TWO_FACTOR_AUTH";
  static final int[] ONBOARDING_SHARED_ELEMENTS = new int[]{R.id.create_account_button};
  static final int[] LOGIN_TO_FORGOT_PASS_ELEMENTS = new int[]{R.id.email_layout, R.id.login_button};
  static final Transition STARTING_TRANSITION = (new Arrangement()).setDuration(FADE_DURATION);
  /**
   * Delayed 175 + 300 = 475 ms, the fade plus the shared duration, so it starts after both have
   * run and then lasts 175 ms.
   */
  static final Transition ENDING_TRANSITION = (new Arrangement()).setDuration(FADE_DURATION).setStartDelay(FADE_DURATION + SHARED_DURATION);
  
}
