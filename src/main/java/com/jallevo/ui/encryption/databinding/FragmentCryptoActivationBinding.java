/*
 * Binds the views of the crypto activation layout to typed fields. inflate builds the layout's
 * view tree without attaching it, adds it to a parent if asked, and passes it to bind. bind looks
 * up a progress bar, a status text, an image and a warning text by ID, and fails if any one of
 * them is absent.
 */
package com.jallevo.ui.encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.ui.encryption.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCryptoActivationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ProgressBar activationProgressbar;

    public final TextView activationStatus;

    public final ImageView imageView2;

    public final TextView warningMessage;

    public static FragmentCryptoActivationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCryptoActivationBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated detached, because LayoutInflater.inflate returns the
        // parent when it attaches; adding the view by hand keeps root as the new LinearLayout, so
        // viewGroup must be non-null whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.fragment_crypto_activation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentCryptoActivationBinding(LinearLayout linearLayout,
            ProgressBar progressBar, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = linearLayout;
        this.activationProgressbar = progressBar;
        this.activationStatus = textView;
        this.imageView2 = imageView;
        this.warningMessage = textView2;
    }

    /**
     * id is set before each lookup, so the exception below names the first missing view and skips
     * the later lookups. The view passed in must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    public static FragmentCryptoActivationBinding bind(View view) {
        int id = R.id.activation_progressbar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.activation_status;
            TextView statusView = ViewBindings.findChildViewById(view, id);
            if (statusView != null) {
                id = R.id.imageView2;
                ImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.warning_message;
                    TextView warningView = ViewBindings.findChildViewById(view, id);
                    if (warningView != null) {
                        return new FragmentCryptoActivationBinding((LinearLayout) view, progressBar, statusView, imageView, warningView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
