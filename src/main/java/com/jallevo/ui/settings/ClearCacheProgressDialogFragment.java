/*
 * A progress dialog that cannot be cancelled, which starts a cache clear and closes itself when
 * the clear finishes. Its view model is scoped to the fragment and outlives a configuration
 * change. A recreated dialog therefore reuses the running clear and only resumes observing the
 * loading flag, dismissing once that flag turns false.
 */
package com.jallevo.ui.settings;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.jallevo.widget.SupportProgressDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public final class ClearCacheProgressDialogFragment extends SupportProgressDialogFragment {

    public static final int $stable = 8;

    /**
     * Built on first access without locking. It is read only from onCreate, which runs on the main
     * thread.
     */
    private final Lazy<ViewModel> clearCacheViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ClearCacheViewModelInitializer(null, this, this));

    private ClearCacheViewModel getClearCacheViewModel() {
        return (ClearCacheViewModel) clearCacheViewModel.getValue();
    }

    public static final ClearCacheProgressDialogFragment newInstance() {
        return Companion.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only start clearing on first creation, not after a configuration change
        if (savedInstanceState == null) {
            getClearCacheViewModel().clearCache();
        }
        LiveData<Boolean> loadingState = getClearCacheViewModel().getLoadingState();
        Function1<Boolean, Unit> onLoadingStateChanged = loading -> {
            if (!loading) {
                dismiss();
            }
            return Unit.INSTANCE;
        };
        // With the fragment as lifecycle owner, updates stop once the fragment is destroyed. The
        // flag starts true, so the dialog stays open until the clear ends, and a dialog recreated
        // after the clear has ended is dismissed at once.
        loadingState.observe(this, new LoadingStateObserver(onLoadingStateChanged));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ClearCacheProgressDialogFragment newInstance() {
            SupportProgressDialogFragment.Companion companion = SupportProgressDialogFragment.Companion;
            ClearCacheProgressDialogFragment fragment = new ClearCacheProgressDialogFragment();
            Options options = new Options();
            options.setMessageRes(R.string.action_deleting);
            // Not cancelable, so the user cannot close the dialog before clearing ends.
            options.setCancelable(false);
            return companion.withOptions(fragment, options);
        }

    }

    public static final ClearCacheProgressDialogFragment.Companion Companion = new ClearCacheProgressDialogFragment.Companion((DefaultConstructorMarker)null);

}
