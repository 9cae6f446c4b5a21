/*
 * Shows, as a dialog, the list of devices read from the shared TwoFactorViewModel. The factory is
 * injected into viewModelFactory, and the view model is resolved lazily from the parent fragment
 * or the activity. onViewCreated wires a RecyclerView to a DevicesAdapter, an OK button that
 * dismisses the dialog, and an observer that refills the adapter whenever the device list changes.
 */
package com.jallevo.login.twofactorauth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.tracking.Screen;
import com.jallevo.widget.DebounceOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

@Screen("2FA - Logged Devices")
public final class DevicesDialogFragment extends DialogFragment implements Injectable {

    /**
     * Set by the members injector or by setViewModelFactory; reading it through the getter before
     * then throws.
     */
    @NotNull
    public ViewModelProvider.Factory viewModelFactory;

    // Resolves the view model shared with the parent fragment (or the hosting activity).
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new DevicesDialogFragment$$special$$inlined$lazyFromParent$1(this, this));

    @NotNull
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        // Throws UninitializedPropertyAccessException instead of returning null, so a missed
        // injection fails with a clear error.
        if (viewModelFactory == null)  {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return viewModelFactory;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog title and applies the app's alert dialog theme. setStyle has to run
        // before the dialog is created, which is why it is called in onCreate.
        this.setStyle(STYLE_NO_TITLE, R.style.Theme_PCloud_Dialog_Alert);
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.jallevo.pcloud.R.layout.layout_2fa_devices_list, container, false);
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DevicesAdapter adapter = new DevicesAdapter();
        // getView is the layout just returned by onCreateView, so these lookups find children of
        // the inflated list layout.
        RecyclerView recycler = (RecyclerView)this.getView().findViewById(com.jallevo.googleplay.R.id.recycler);
        Intrinsics.checkNotNullExpressionValue(recycler, "recycler");
        recycler.setAdapter(adapter);
        recycler = (RecyclerView)this.getView().findViewById(com.jallevo.googleplay.R.id.recycler);
        Intrinsics.checkNotNullExpressionValue(recycler, "recycler");
        // The layout manager is needed because a RecyclerView without one lays out no rows. The
        // default LinearLayoutManager stacks them vertically.
        recycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        MaterialButton okButton = (MaterialButton)this.getView().findViewById(com.jallevo.googleplay.R.id.btn_ok);
        // The click handler is wrapped in DebounceOnClickListener with an interval of 500, and it
        // only dismisses the dialog.
        okButton.setOnClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                DevicesDialogFragment.this.dismiss();
            }
        }, 500L));
        // This call runs the lazy delegate the first time it is made. Observing with the view
        // lifecycle owner ends updates when the view is destroyed, so a recreated view gets a
        // fresh adapter and a fresh observer.
        this.getViewModel().getDevices().observe(this.getViewLifecycleOwner(), new DevicesDialogFragment$onViewCreated$2<>(adapter));
    }

    public final void setViewModelFactory(@NotNull ViewModelProvider.Factory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "<set-?>");
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * The delegate uses LazyThreadSafetyMode.NONE, which has no locking, so it must be read from
     * one thread only.
     */
    private final TwoFactorViewModel getViewModel() {
        return (TwoFactorViewModel)this.viewModel$delegate.getValue();
    }

    public void onDestroyView() {
        super.onDestroyView();
    }
}
