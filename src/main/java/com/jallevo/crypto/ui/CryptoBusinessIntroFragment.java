/*
 * Shows an intro screen with a toolbar and a setup button. The toolbar gets the crypto title and
 * up navigation. A tap on the button is forwarded to the parent, which must implement Listener,
 * through AttachHelper.parentAs, which is called again on every click.
 */
package com.jallevo.crypto.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.jallevo.R;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.DebounceOnClickListener;

public final class CryptoBusinessIntroFragment extends ToolbarFragment {

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        super.onConfigureToolbar(toolbar);
        toolbar.setTitle(R.string.pCloud_crypto);
        setHomeAsUpEnabled(true);
    }

    @Override
    public Toolbar onCreateToolbar(View view) {
        // The cast fails if the toolbar id in this layout is bound to some other view type.
        Object toolbarView = view.findViewById(R.id.toolbar);
        return (Toolbar) toolbarView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_business_crypto_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() returns the same view that onCreateView gave back, so it is non-null at this
        // point.
        MaterialButton setupButton = getView().findViewById(R.id.setupBtn);

        // The handler is wrapped in DebounceOnClickListener with 500 ms, and the parent is looked
        // up on each click, not cached.
        setupButton.setOnClickListener(
                new DebounceOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                AttachHelper.parentAs(CryptoBusinessIntroFragment.this, Listener.class)
                                        .onSetupCryptoButtonClicked();
                            }
                        },
                        500L
                )
        );
    }

    public interface Listener {
        void onSetupCryptoButtonClicked();

        void onLearnMoreButtonClicked();
    }
}
