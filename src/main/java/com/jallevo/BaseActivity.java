package com.jallevo;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AuthenticatedActivity;
import com.jallevo.account.AuthenticatedActivityDelegate;
import com.jallevo.utils.ErrorListener;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements AuthenticatedActivity {
    @Inject
    ErrorListener errorListener;

    private final AuthenticatedActivityDelegate authDelegate;

    private Map<String, Object> retainedStateMap;

    {
        authDelegate = new AuthenticatedActivityDelegate(this);
    }

    public BaseActivity() {
    }

    public BaseActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        // Subclasses that are Injectable are injected by DependencyInjectionActivityCallbacks, and
        // PasscodeLockApplicationCallback attaches the passcode guard to UserSessionComponent
        // activities; both run from super.onCreate.

        // The auth delegate gets one call before super.onCreate and one after it, and that order
        // must hold.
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

    @Override
    protected void onStart() {
        super.onStart();
        authDelegate.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        authDelegate.onStop();
    }

    @Override
    protected void onResume() {
        // The current graph binds no ErrorListener (it has no EventDriver), so none is registered.
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @NonNull
    public final AccountEntry getAccount() {
        return authDelegate.getUser();
    }


    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Hands the same map on across configuration changes. If none was retained, an empty map
        // is passed instead.
        return getCustomNonConfigurationInstance();
    }

    /**
     * Retained state is a String-keyed TreeMap, so names must not be null. A retained value that
     * is not a Map is replaced by a new empty map.
     */
    protected Map<String, Object> getCustomNonConfigurationInstance() {
        if (retainedStateMap != null) {
            return retainedStateMap;
        }
        Object retainedState = getLastCustomNonConfigurationInstance();
        if (retainedState != null && retainedState instanceof Map) {
            return retainedStateMap = (Map<String, Object>) retainedState;
        }
        return retainedStateMap = new TreeMap<>();
    }

    protected void retainState(String name, Object value) {
        Map<String, Object> customStateMap = getCustomNonConfigurationInstance();
        customStateMap.put(name, value);
    }

    @Nullable
    protected Object getRetainedState(String name) {
        Map<String, Object> customStateMap = getCustomNonConfigurationInstance();
        return customStateMap.get(name);
    }

    protected AccountEntry getAccountEntry() {
        return authDelegate.getUser();
    }
}
