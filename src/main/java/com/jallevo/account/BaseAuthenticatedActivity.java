package com.jallevo.account;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity that requires authentication
 */
public abstract class BaseAuthenticatedActivity extends AppCompatActivity implements AuthenticatedActivity{

    private final AuthenticatedActivityDelegate authDelegate;

    public BaseAuthenticatedActivity() {
        // The delegate exists before any lifecycle callback reaches it.
        authDelegate = new AuthenticatedActivityDelegate(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This hook runs before super.onCreate restores saved state, so keep it first.
        authDelegate.onPreSuperCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        authDelegate.onCreate(savedInstanceState);
        // An unauthorized account has been sent to the login screen, which finishes this one.
        if (!isFinishing()) {
            onCreate(savedInstanceState, getAccount());
        }
    }

    /**
     * Called at the end of onCreate(Bundle) while the account is authorized, with that account;
     * screens that set themselves up for an account override it.
     */
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        authDelegate.onStart();
    }

    @CallSuper
    @Override
    protected void onStop() {
        // Mirror of onStart: the delegate stops before the superclass, and starts after it.
        authDelegate.onStop();
        super.onStop();
    }

    @NonNull
    public final AccountEntry getAccount() {
        return authDelegate.getUser();
    }
}
