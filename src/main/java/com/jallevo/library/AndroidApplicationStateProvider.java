/*
 * Tracks whether the app is in the foreground by counting started activities through lifecycle
 * callbacks that startMonitoring registers. Raw signals go into stateSubject, are debounced for
 * one second and deduplicated, and only then update the stored state and reach external
 * subscribers. getState and changeState share the object's lock.
 */
package com.jallevo.library;

import android.app.Activity;
import android.app.Application;

import com.jallevo.ApplicationState;
import com.jallevo.ApplicationStateProvider;
import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.utils.SLog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

class AndroidApplicationStateProvider implements ApplicationStateProvider {

    public static final String TAG = AndroidApplicationStateProvider.class.getSimpleName();

    private Application application;
    private Subject<ApplicationState, ApplicationState> stateSubject =
            PublishSubject.<ApplicationState>create().toSerialized();
    private Subject<ApplicationState, ApplicationState> externalStreamSubject =
            PublishSubject.<ApplicationState>create().toSerialized();

    private final SimpleActivityLifecycleCallbacks mLifecycleCallbacks = new SimpleActivityLifecycleCallbacks(){

        @Override
        public void onActivityStopped(Activity activity) {
            // The count reaches zero only after every started activity has stopped; a stop that
            // leaves others started sends nothing.
            runningActivitiesCount--;
            if(runningActivitiesCount <= 0) {
                stateSubject.onNext(ApplicationState.IN_BACKGROUND);
                SLog.d(TAG,  "About to enter background...");
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            runningActivitiesCount++;
            // Every start sends IN_FOREGROUND, even when other activities were already started;
            // the downstream filter drops the repeats.
            if(runningActivitiesCount > 0) {
                stateSubject.onNext(ApplicationState.IN_FOREGROUND);
                SLog.d(TAG, "Entering foreground...");
            }
        }
    };

    private ApplicationState applicationState = ApplicationState.IN_BACKGROUND;

    private int runningActivitiesCount = 0;


    AndroidApplicationStateProvider() {
        // The initial state is set before subscribing, and the external stream is a
        // PublishSubject, so this first value is only stored and reaches no subscriber.
        changeState(ApplicationState.IN_BACKGROUND);
        // debounce passes a value only after one second with no newer one, so a
        // background-then-foreground pair inside a second collapses to the foreground value.
        // changeState is then called on RxJava's computation scheduler, not the main thread.
        stateSubject.onBackpressureBuffer()
                .debounce(1, TimeUnit.SECONDS)
                .distinctUntilChanged()
                .forEach(this::changeState);
    }

    @Override
    public ApplicationState getState() {
        synchronized (this) {
            return applicationState;
        }
    }

    @Override
    public Observable<ApplicationState> getStateStream() {
        // Subscribers see only changes made after they subscribe; the current value comes from
        // getState.
        return externalStreamSubject.asObservable().onBackpressureBuffer();
    }

    @Override
    public Observable<ApplicationState> state() {
        return getStateStream();
    }

    public void startMonitoring(Application application){
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    private void changeState(ApplicationState newState) {
        synchronized (this) {
            this.applicationState = newState;
            externalStreamSubject.onNext(applicationState);

            SLog.d(TAG, "Application state changed to %s.", applicationState);
        }
    }
}
