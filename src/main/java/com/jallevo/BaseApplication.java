/*
 * Application base that, on creation, sets up a main-thread Handler for the static toast helpers
 * and paints each new activity's decor view with the theme's defaultWindowBackground when that
 * attribute resolves. A static block sets an RxJava system property on Samsung devices running
 * Android 5.0.
 */
package com.jallevo;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatDelegate;

import com.jallevo.graph.PCloudDaggerApplication;
import com.jallevo.graph.components.ComponentProvider;
import com.jallevo.utils.ThemeUtils;

public abstract class BaseApplication extends PCloudDaggerApplication implements ComponentProvider {

    static {
        // Runs once during class initialization, before onCreate, so the property is already set
        // when later code reads it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && "samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            System.setProperty("rx.unsafe-disable", "True");
        }
    }

    public static final String TAG = "BaseApplication";
    private static BaseApplication instance;

    /**
     * Assigned only in onCreate, so both toast methods require onCreate to have run first.
     */
    static Handler handler;

    @Deprecated
    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    /**
     * Overrides the default BaseApplication instance; used by tests.
     */
    @VisibleForTesting
    protected static synchronized void setInstance(BaseApplication application) {
        // Both accessors lock the class object, so a value stored here is seen by later
        // getInstance calls on other threads.
        instance = application;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        handler = new Handler(Looper.getMainLooper());

        registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks(){
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                int windowBackgroundAttr = ThemeUtils.resolveAttribute(activity, com.jallevo.utils.R.attr.defaultWindowBackground);
                // A zero result means the attribute did not resolve, and the decor view keeps its
                // existing background.
                if(windowBackgroundAttr != 0) {
                    activity.getWindow().getDecorView().setBackgroundResource(windowBackgroundAttr);
                }
            }
        });
    }

    public boolean isDebug() {
        return false;
    }

    /**
     * @param message text to be displayed in a toaster popup at any point of the application,
     *                executed on the application main thread
     */
    public static void toast(final String message) {
        // Posting moves Toast creation onto the main looper, so this can be called from any
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getInstance(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void toast(@StringRes int message) {
        handler.post(() -> Toast.makeText(getInstance(), message, Toast.LENGTH_SHORT).show());
    }

    @Deprecated
    public static String getCurrentLanguage() {
        // Returns the language code of the configuration's primary locale, such as "en".
        return getInstance().getResources().getConfiguration().locale.getLanguage();
    }
}
