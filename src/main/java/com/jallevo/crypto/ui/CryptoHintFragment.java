/*
 * Fetches the crypto hint through CryptoViewModel and keeps a loading dialog up while waiting. It
 * then shows the hint in a message dialog that cannot be cancelled, and when that dialog reports a
 * click, passes this fragment to FragmentUtils.removeSelf. A custom factory wraps the injected
 * viewModelFactory so that loadCryptoHint runs only when the model is first created, and the hint
 * LiveData feeds hintReceived.
 */
package com.jallevo.crypto.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.ui.encryption.CryptoViewModel;
import com.jallevo.graph.Injectable;
import com.jallevo.ui.encryption.R;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.widget.MessageDialogFragment;
import com.jallevo.widget.OnDialogClickListener;

public class CryptoHintFragment extends Fragment implements Injectable, OnDialogClickListener {
    private static final String TAG_CRYPTO_HINT_DIALOG = "CryptoHintFragment.TAG_CRYPTO_HINT_DIALOG";
    private LoadingStateView loadingDialogDelegateView;
    /**
     * Read inside the factory in onCreate, so it must be set before onCreate runs; nothing in this
     * class assigns it.
     */
    ViewModelProvider.Factory viewModelFactory;

    private void hintReceived(String hint) {
        // Loading ends on any value, including null; a null hint then shows no dialog.
        this.loadingDialogDelegateView.setLoadingState(false);
        if (hint == null) {
            return;
        }
        // Checked by tag, so a repeated value, or a dialog restored after recreation, does not add
        // a second dialog.
        if (getChildFragmentManager().findFragmentByTag(TAG_CRYPTO_HINT_DIALOG) == null) {
            MessageDialogFragment.Builder messageBuilder = new MessageDialogFragment.Builder(requireContext()).setCancelable(false).setTitle(R.string.hint).setPositiveButtonText(R.string.ok_label);
            // A hint of length zero gets the crypto_no_hint text instead of a blank message.
            if (TextUtils.isEmpty(hint)) {
                messageBuilder.setMessage(R.string.crypto_no_hint);
            } else {
                messageBuilder.setMessage(hint);
            }
            messageBuilder.show(getChildFragmentManager(), TAG_CRYPTO_HINT_DIALOG);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingDialogDelegateView loadingDialogDelegateView = new LoadingDialogDelegateView(getChildFragmentManager(), requireContext(), R.string.loading_wait);
        this.loadingDialogDelegateView = loadingDialogDelegateView;
        // Loading is switched on before the request, so it covers the whole wait; hintReceived
        // switches it off.
        loadingDialogDelegateView.setLoadingState(true);
        // The hint is requested once, when the view model is first created
        new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override // androidx.lifecycle.ViewModelProvider.Factory
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // On recreation the provider returns the existing model and skips this create, so
                // the hint is not loaded again; observe then delivers the last value that was
                // held.
                CryptoViewModel model = CryptoHintFragment.this.viewModelFactory.create(CryptoViewModel.class);
                model.loadCryptoHint();
                return (T) model;
            }
        }).get(CryptoViewModel.class).getCryptoHintState().observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                CryptoHintFragment.this.hintReceived((String) obj);
            }
        });
    }

    @Override // com.jallevo.widget.OnDialogClickListener
    public void onClick(DialogInterface dialog, String tag, int which) {
        // Only clicks tagged by the hint dialog lead to removeSelf; clicks from any other dialog
        // are ignored.
        if (TAG_CRYPTO_HINT_DIALOG.equals(tag)) {
            FragmentUtils.removeSelf(this);
        }
    }
}
