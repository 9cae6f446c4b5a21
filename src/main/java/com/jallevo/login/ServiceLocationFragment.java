/*
 * Shows a loading screen while service locations are fetched through a ServiceLocationViewModel
 * scoped to the activity, then removes itself once they arrive. The view model's state LiveData
 * drives the screen. Idle starts a fetch, and Loading fades in the spinner and text and rotates
 * the spinner. Loaded stops the animations and removes the fragment, and Error fades in an error
 * layout whose action button fetches again. A back press also removes the fragment and tells any
 * parent found as Listener that loading was cancelled. viewModelFactory must be injected before
 * the view model is first read.
 */
package com.jallevo.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.jallevo.graph.Injectable;
import com.jallevo.navigation.OnBackPressedListener;
import com.jallevo.pcloud.R;
import com.jallevo.utils.AnimationsKt;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.PCloudIOUtils;
import com.jallevo.utils.ViewUtils;
import com.jallevo.widget.ErrorLayout;

import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;

public final class ServiceLocationFragment extends Fragment implements OnBackPressedListener, Injectable {

    public static final Companion Companion = new Companion();

    /**
     * The view model is created lazily without synchronization (NONE), because it is only read
     * from view callbacks; the first read needs an attached activity and the injected factory.
     */
    private final Lazy<ServiceLocationViewModel> serviceViewModelDelegate;
    public ViewModelProvider.Factory viewModelFactory;


    public ServiceLocationFragment() {
        super(R.layout.fragment_service_location_layout);
        serviceViewModelDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ServiceLocationFragmentViewModelInitializer(this, this)
        );
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public boolean onBackPressed() {
        // The fragment is removed before the listener is told, and returning true marks the back
        // press as handled here.
        FragmentUtils.removeSelf(this);
        Listener listener = AttachHelper.tryAnyParentAs(this, Listener.class);
        if(listener != null){
            listener.onServiceLocationLoadCancelled();
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner turns from 0 to 359.9 degrees every 2 seconds and repeats without end until
        // a state change cancels it.
        ObjectAnimator progressAnimation = ObjectAnimator.ofFloat(
                getView().findViewById(com.jallevo.googleplay.R.id.loadingIndicator),
                View.ROTATION,
                0.f, 359.9f
        );
        progressAnimation.setDuration(TimeUnit.SECONDS.toMillis(2));
        progressAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        AnimationsKt.setLifecycleOwner(progressAnimation, getViewLifecycleOwner());


        AnimatorSet loadingAnimation = new AnimatorSet();
        loadingAnimation.playTogether(
                ViewUtils.alphaAnimator(getView().findViewById(com.jallevo.googleplay.R.id.errorState), 0.f),
                ViewUtils.alphaAnimator(getView().findViewById(com.jallevo.googleplay.R.id.loadingIndicator), 1.f),
                ViewUtils.alphaAnimator(getView().findViewById(com.jallevo.googleplay.R.id.text), 1.f)
        );
        // The 500 ms start delay lets a fetch that finishes quickly reach Loaded and cancel this
        // fade before the loading UI ever appears.
        loadingAnimation.setStartDelay(500);
        loadingAnimation.setInterpolator(new AccelerateInterpolator());
        AnimationsKt.setLifecycleOwner(loadingAnimation, getViewLifecycleOwner());

        // The reverse of loadingAnimation, with no delay: the error layout becomes opaque while
        // the spinner and text go transparent.
        AnimatorSet errorAnimation = new AnimatorSet();
        errorAnimation.playTogether(
                ViewUtils.alphaAnimator(getView().findViewById(com.jallevo.googleplay.R.id.errorState), 1.f),
                ViewUtils.alphaAnimator(getView().findViewById(com.jallevo.googleplay.R.id.loadingIndicator), 0.f),
                ViewUtils.alphaAnimator(getView().findViewById(com.jallevo.googleplay.R.id.text), 0.f)
        );
        errorAnimation.setInterpolator(new AccelerateInterpolator());
        AnimationsKt.setLifecycleOwner(errorAnimation, getViewLifecycleOwner());

        Toolbar toolbar = getView().findViewById(com.jallevo.googleplay.R.id.toolbar);
        toolbar.setNavigationOnClickListener(a -> requireActivity().onBackPressed());

        ErrorLayout errorState = getView().findViewById(com.jallevo.googleplay.R.id.errorState);
        // The action button runs the fetch again; the view model ignores the request while a fetch
        // is still running.
        errorState.setActionButtonClickListener(action -> loadServiceLocations());


        // LiveData delivers the latest state once the view lifecycle is active, so a new view
        // model in Idle starts a fetch at once, while a recreated view replays the existing state.
        getServiceViewModel().serviceLocation().observe(getViewLifecycleOwner(), state -> {

            if (state instanceof ServiceLocationsState.Idle) {
                loadServiceLocations();
            } else if(state instanceof ServiceLocationsState.Loading){
                loadingAnimation.start();
                // Starting one fade cancels the other so the two never animate together.
                errorAnimation.cancel();

                progressAnimation.start();

            } else if(state instanceof ServiceLocationsState.Loaded){
                loadingAnimation.cancel();
                progressAnimation.cancel();
                // On success the fragment removes itself without calling Listener; only
                // onBackPressed reports a cancellation.
                FragmentUtils.removeSelf(this);

            } else if(state instanceof ServiceLocationsState.Error){
                loadingAnimation.cancel();
                errorAnimation.start();

                progressAnimation.cancel();

                Throwable throwable = ((ServiceLocationsState.Error) state).getThrowable();
                // Retry is enabled for network errors and for any error other than
                // NoServiceLocationsException; for example, an empty location list that was not a
                // network failure leaves it disabled.
                errorState.setActionButtonEnabled(PCloudIOUtils.isNetworkError(throwable) || !(throwable instanceof NoServiceLocationsException));
            }
        });

    }

    private ServiceLocationViewModel getServiceViewModel(){
        // The first call runs ServiceLocationFragmentViewModelInitializer, and later calls return
        // the same instance.
        return serviceViewModelDelegate.getValue();
    }
    private void loadServiceLocations(){
        getServiceViewModel().fetchServiceLocations();
    }


    public interface Listener {
        void onServiceLocationLoadCancelled();
    }

    public static ServiceLocationFragment newInstance(){
        return Companion.newInstance();
    }

    public static final class Companion {

        private Companion(){}

        public final ServiceLocationFragment newInstance(){
            return new ServiceLocationFragment();
        }
    }
}
