/*
 * An IntentService that runs the automatic upload migration for the main user session. onCreate
 * injects the service's fields before calling super.onCreate, then adds the service to the
 * injected CompositeDisposable. Each intent looks up the MainUserSessionComponent and calls
 * migrate on its handler. dispose disposes the service's own registry of actions and handles and
 * then stops the service.
 */
package com.jallevo.autoupload.migration;

import android.app.IntentService;
import android.content.Intent;

import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class BackgroundMigrationService extends IntentService implements Disposable {
    private static final String TAG = BackgroundMigrationService.class.getSimpleName();

    public BackgroundMigrationService() {
        super(TAG);
        // With redelivery on, if the process dies before onHandleIntent returns, the system
        // restarts the service and delivers the intent again, so the migration gets another
        // attempt.
        setIntentRedelivery(true);
    }

    @Inject
    CompositeDisposable compositeDisposable;

    @Override
    public void onCreate() {
        // Injection has to come first, because compositeDisposable stays null until it runs and is
        // used two lines below.
        AndroidInjection.inject(this);
        super.onCreate();
        compositeDisposable.add(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        new ComponentDelegate<>(this, MainUserSessionComponent.class).component()
                .automaticUploadMigrationHandler().migrate();
    }

    @Override
    public void dispose() {
        registry.dispose();
        stopSelf();
    }

    /**
     * What is added here is run or disposed together with this object.
     */
    private final com.jallevo.utils.Disposable registry = com.jallevo.utils.Disposable.create();

    @Override
    public boolean isDisposed() {
        return registry.isDisposed();
    }

    @Override
    public void plusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        registry.plusAssign(action);
    }

    @Override
    public void plusAssign(kotlinx.coroutines.DisposableHandle disposable) {
        registry.plusAssign(disposable);
    }

    @Override
    public void minusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        registry.minusAssign(action);
    }

    @Override
    public void minusAssign(kotlinx.coroutines.DisposableHandle disposable) {
        registry.minusAssign(disposable);
    }
}
