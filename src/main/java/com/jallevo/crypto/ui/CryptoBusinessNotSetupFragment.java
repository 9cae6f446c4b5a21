/*
 * Displays a fixed empty state for the case where business crypto is not set up. The shared
 * empty-view layout is inflated, and its ErrorLayout is filled with a title, subtitle and image.
 * The action button is turned off, so the screen offers no action beyond the toolbar's up
 * navigation.
 */
package com.jallevo.crypto.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.jallevo.R;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.widget.ErrorLayout;

public final class CryptoBusinessNotSetupFragment extends ToolbarFragment {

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
        return inflater.inflate(R.layout.fragment_empty_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() is the view that onCreateView returned, so the lookup finds the empty-state
        // layout inflated there.
        ErrorLayout emptyStateLayout = getView().findViewById(R.id.emptyState);
        emptyStateLayout.setErrorTitle(R.string.empty_screen_crypto_business_not_setup_title);
        emptyStateLayout.setErrorText(R.string.empty_screen_crypto_business_not_setup_subtitle);
        emptyStateLayout.setErrorDrawable(R.drawable.ic_crypto_not_owner);
        emptyStateLayout.setActionButtonEnabled(false);
    }
}
