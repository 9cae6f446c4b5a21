/*
 * Passcode unlock screen that adds screen tracking on top of the setup done by
 * PasscodeUnlockActivity.
 */
package com.jallevo.appnavigation.passcode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.TrackingUtils;

public class MainPassCodeUnlockActivity extends PasscodeUnlockActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        super.onCreate(savedInstanceState, account);
        // Sent after super.onCreate, so the base activity's setup with the account runs first.
        TrackingUtils.sendScreen("Password Protection", savedInstanceState);
    }
}
