/*
 * Forwards to the home activity, whose class name comes from a string resource, with the
 * open-crypto deep link as its data. It then finishes so it does not stay in the back stack.
 */
package com.jallevo.ui.encryption;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class CryptoActivity extends AppCompatActivity {
    public static final int $stable = 8;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent().setClassName(this, getString(R.string.activity_home)).setData(CryptoNavigationScreens.Deeplinks.INSTANCE.getOpenCrypto()));
        finish();
    }
}
