/*
 * Holds the service-location load state and runs at most one fetch at a time.
 * fetchServiceLocations subscribes to the account manager's service locations on the io scheduler
 * with a 15-second timeout. It publishes Loading on subscribe, then Loaded or Error on the main
 * thread. An empty list is reported as an Error wrapping NoServiceLocationsException. The state
 * starts as Idle and is exposed read-only through serviceLocation.
 */
package com.jallevo.login;

import androidx.lifecycle.LiveData;

import com.jallevo.account.PCloudAccountManager;
import com.jallevo.ui.util.RxViewModel;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import rx.Subscription;

public final class ServiceLocationViewModel extends RxViewModel {

    public ServiceLocationViewModel(PCloudAccountManager accountManager) {
        this.accountManager = accountManager;
    }

    private final MutableLiveData<ServiceLocationsState> mutableServiceLocationsState;
    private final LiveData<ServiceLocationsState> serviceLocationsLiveData;

    private final PCloudAccountManager accountManager;
    /**
     * Non-null only while a fetch is running; fetchServiceLocations uses it to skip duplicate
     * calls.
     */
    private Subscription subscription;

    {
        mutableServiceLocationsState = new MutableLiveData<>(ServiceLocationsState.Idle.INSTANCE);
        serviceLocationsLiveData = mutableServiceLocationsState;
    }


    public void fetchServiceLocations(){
        if(subscription == null){
            // If nothing arrives within 15 seconds, the fetch fails and goes through the same
            // Error path as other failures.
            subscription = accountManager.serviceLocations()
                    .timeout(15, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> mutableServiceLocationsState.setValue(ServiceLocationsState.Loading.INSTANCE))
                    .doOnTerminate(() -> subscription = null)
                    .subscribe(
                            serviceLocations -> {
                                if (!serviceLocations.isEmpty()) {
                                    mutableServiceLocationsState.setValue(new ServiceLocationsState.Loaded(serviceLocations));
                                } else {
                                    mutableServiceLocationsState.setValue(new ServiceLocationsState.Error(new NoServiceLocationsException()));
                                }
                            },
                            throwable -> mutableServiceLocationsState.setValue(new ServiceLocationsState.Error(throwable))
                    );
        }
    }
    @Override
    public void onCleared() {
        super.onCleared();
        if (subscription != null) {
            // Stops a running fetch when the view model is cleared so no state is set afterwards.
            subscription.unsubscribe();
            subscription = null;
        }
    }

    public LiveData<ServiceLocationsState> serviceLocation(){
        return serviceLocationsLiveData;
    }
}
