/*
 * Routes an add-account request: with no current account it starts the activity named by
 * R.string.activity_login, otherwise it shows a long toast, and in both cases it closes straight
 * away.
 */
package com.jallevo.account.authenticator;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountState;
import com.jallevo.account.R;
import com.jallevo.graph.Injectable;

import javax.inject.Inject;

public class PCloudAuthenticatorActivity extends AppCompatActivity implements Injectable {

    @Inject
    AccountManager accountManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected accountManager is read here during onCreate, so it must already be set when
        // this line runs.
        if(accountManager.getCurrentState() == AccountState.NO_ACCOUNT) {
            startActivity(new Intent().setClassName(this, getString(R.string.activity_login)));
        } else {
            Toast.makeText(this, getString(R.string.remove_existing_account_entry),
                    Toast.LENGTH_LONG).show();
        }
        // Runs on both branches, so this activity never stays on screen; only the started activity
        // or the toast remains.
        finish();
    }
}
