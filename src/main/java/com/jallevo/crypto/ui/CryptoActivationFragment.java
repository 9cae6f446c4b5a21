/*
 * Screen for encryption activation that coordinates with CryptoActivationService over its
 * lifecycle. onCreate clears any earlier activation result notification. onStart stops the service
 * and onStop starts it again, so the service is stopped while this screen is started. Pressing
 * back closes the whole host activity.
 */
package com.jallevo.crypto.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.graph.Injectable;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.ui.encryption.R;
import com.jallevo.navigation.OnBackPressedListener;

import javax.inject.Inject;

public class CryptoActivationFragment extends ToolbarFragment implements Injectable, OnBackPressedListener {

    @Inject
    StatusBarNotifier statusBarNotifier;

    /**
     * Finishes the host activity instead of popping the back stack, and returns true to mark the
     * press as handled.
     */
    @Override
    public boolean onBackPressed() {
        requireActivity().finish();
        return true;
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        super.onConfigureToolbar(toolbar);
        toolbar.setTitle(R.string.pCloud_crypto);
        setHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs statusBarNotifier injected before this runs. It removes the notification id under
        // which the service posts its success or failure result.
        statusBarNotifier.removeAllNotifications(R.id.notification_id_crypto_activation_result);
    }

    @Nullable
    @Override
    public Toolbar onCreateToolbar(View root) {
        return root.findViewById(R.id.toolbar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crypto_activation, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        CryptoActivationService.stop(requireContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        CryptoActivationService.start(requireContext());
    }
}
