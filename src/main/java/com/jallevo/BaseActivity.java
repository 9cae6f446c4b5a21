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
import com.jallevo.appnavigation.passcode.PasscodeLockGuard;
import com.jallevo.graph.UserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.utils.ErrorListener;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements AuthenticatedActivity {
    @Inject
    ErrorListener errorListener;

    private final AuthenticatedActivityDelegate authDelegate;

    private PasscodeLockGuard passcodeLockGuard;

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
        // Members are injected before super.onCreate, so errorListener is in place before any
        // lifecycle callback here uses it.
        UserSessionComponent component = new ComponentDelegate<>(this, UserSessionComponent.class).component();
        component.inject(this);

        // The auth delegate gets one call before super.onCreate and one after it, and that order
        // must hold.
        authDelegate.onPreSuperCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        authDelegate.onCreate(savedInstanceState);

        passcodeLockGuard = PasscodeLockGuard.guard(this);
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
        // The error listener is registered only while the activity is resumed. It is added after
        // super.onResume and removed before super.onPause.
        super.onResume();
        errorListener.register(this);
    }

    @Override
    protected void onPause() {
        errorListener.unregister();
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
        Object retainedState = getLastCustomNonConfigurationInstance();
        if (retainedState != null && retainedState instanceof Map) {
            return (Map<String, Object>) retainedState;
        }
        return new TreeMap<>();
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
