/*
 * Builds a text-input dialog fragment that can also carry a username and password alongside its
 * dialog data. Both public factories go through getInstance, which reuses a fragment already
 * registered under TAG or creates one with the data holder in its arguments; withCredentials then
 * stores the credentials. Because the fragment can be recreated without the factories running
 * again, the credentials are written in onSaveInstanceState and read back in onCreate.
 */
package com.jallevo.widget;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.widget.EditText;

import com.jallevo.library.widget.TextInputDialogFragment;
import com.jallevo.utils.AlertDialogDataHolder;

public class ActivationCodeDialogFragment extends TextInputDialogFragment {

    public static final String TAG = "ActivationCodeDialogFragment";
    private static final String USERNAME = "username";
    private static final String PASSWORD = "pass";
    private static final String TOKEN = "token";

    private String username;
    private String password;

    public static ActivationCodeDialogFragment withAuth(FragmentManager fragmentManager, ButtonClickListener clickListener, AlertDialogDataHolder dataHolder) {
        ActivationCodeDialogFragment dialogFragment = getInstance(fragmentManager, clickListener, dataHolder);
        return dialogFragment;
    }

    public static ActivationCodeDialogFragment withCredentials(FragmentManager fragmentManager, ButtonClickListener clickListener, AlertDialogDataHolder dataHolder, String username, String password) {
        ActivationCodeDialogFragment dialogFragment = getInstance(fragmentManager, clickListener, dataHolder);
        dialogFragment.setUsername(username);
        dialogFragment.setPassword(password);
        return dialogFragment;
    }

    /**
     * Looks up TAG first, so repeated calls return the fragment already attached instead of a
     * duplicate. Only a new fragment gets arguments, since arguments persist with the fragment
     * across recreation. The click listener and cancelable flag are applied on both paths, and
     * dataHolder must be non-null because isCancelable is called on it.
     */
    private static ActivationCodeDialogFragment getInstance(FragmentManager fragmentManager, ButtonClickListener clickListener, AlertDialogDataHolder dataHolder) {
        ActivationCodeDialogFragment dialogFragment = (ActivationCodeDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (dialogFragment == null) {
            dialogFragment = new ActivationCodeDialogFragment();
            Bundle args = new Bundle();
            args.putSerializable("data_holder", dataHolder);
            dialogFragment.setArguments(args);
        }
        dialogFragment.setClickListener(clickListener);
        dialogFragment.setCancelable(dataHolder.isCancelable());
        return dialogFragment;
    }

    /**
     * Copies the five values into a fresh holder through its chained setters, ready to pass to
     * withAuth or withCredentials.
     */
    public static AlertDialogDataHolder createHolder(String title, String subtitle, String confirmText, String cancelText, boolean cancelable) {
        AlertDialogDataHolder holder = new AlertDialogDataHolder();
        holder.setTitle(title)
                .setMessage(subtitle)
                .setConfirmButtonText(confirmText)
                .setCancelButtonText(cancelText)
                .setCancelable(cancelable);
        return holder;
    }

    @Override
    protected void setupInputField(EditText editText) {

    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // A null bundle means a first creation, where withCredentials has already set the
        // credentials, so they are left untouched.
        if (savedState != null) {
            setUsername(savedState.getString(USERNAME));
            setPassword(savedState.getString(PASSWORD));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PASSWORD, password);
        outState.putString(USERNAME, username);
    }

    public String getUsername() {
        return username;
    }

    // do not expose these fields they are for internal use only
    private void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    private void setPassword(String password) {
        this.password = password;
    }
}
