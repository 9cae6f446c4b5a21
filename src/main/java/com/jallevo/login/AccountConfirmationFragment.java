/*
 * Shows a confirmation screen for registering with a token and email. newInstance packs both into
 * the arguments, onCreate reads them back, the view shows the email, and the create-account button
 * passes both to the presenter's register call. The button is disabled while loading and released
 * in onDestroyView. Error 2038 opens a dialog whose OK press navigates back through onClick; other
 * errors and dialog clicks go to the superclass.
 */
package com.jallevo.login;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.account.FacebookToken;
import com.jallevo.widget.MessageDialogFragment;
import com.jallevo.widget.OnDialogClickListener;

import java.util.Map;

public class AccountConfirmationFragment extends FacebookRegisterFragment implements OnDialogClickListener {
    private static final String ARG_EMAIL = "com.jallevo.login.AccountConfirmationFragment.ARG_EMAIL";
    private static final String ARG_TOKEN = "com.jallevo.login.AccountConfirmationFragment.ARG_TOKEN";
    /**
     * Dialog tag used both when showing the error dialog and in onClick to recognise its button
     * press.
     */
    private static final String TAG_INVALID_CREDENTIALS = "invalid_credentials";


    private FacebookToken token;
    private String email;
    private View createAccountButton;

    /**
     * Only supported way to build the fragment, since onCreate reads both values from the
     * arguments set here.
     */
    @NonNull
    public static AccountConfirmationFragment newInstance(@NonNull FacebookToken token, @NonNull String email) {
        AccountConfirmationFragment fragment = new AccountConfirmationFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_TOKEN, token);
        args.putString(ARG_EMAIL, email);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the arguments from newInstance, getArguments returns null and this line throws.
        token = ((FacebookToken) getArguments().getSerializable(ARG_TOKEN));
        email = getArguments().getString(ARG_EMAIL);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_facebook_register_confirm, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = ((Toolbar) view.findViewById(R.id.toolbar));
        toolbar.setNavigationOnClickListener(v ->getActivity().onBackPressed());

        TextView emailView = ((TextView) view.findViewById(R.id.email));
        emailView.setText(email);

        createAccountButton = view.findViewById(R.id.create_account_button);
        createAccountButton.setOnClickListener(v-> getPresenter().register(token, email));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference so the fragment does not keep the destroyed view alive;
        // setLoadingState must not run after this, or it dereferences null.
        createAccountButton = null;
    }

    @Override
    public void setLoadingState(boolean loading) {
        super.setLoadingState(loading);
        // Disabling the button while loading stops a second register request from starting until
        // loading is reset.
        createAccountButton.setEnabled(!loading);
    }

    @Override
    public boolean displayError(int errorCode, @NonNull Map<String, ?> parameters) {
        boolean handled = true;
        switch (errorCode){
            // Handled here: the dialog can't be cancelled, so the user must press OK, which
            // onClick turns into back navigation.
            case 2038:
                new MessageDialogFragment.Builder(getContext())
                        .setMessage(R.string.error_2038)
                        .setPositiveButtonText(R.string.ok_label)
                        .setCancelable(false)
                        .show(getChildFragmentManager(), TAG_INVALID_CREDENTIALS);
                break;
            default:
                // Any other code counts as handled only if the superclass reports that it handled
                // it.
                handled = super.displayError(errorCode, parameters);
                break;
        }

        return handled;
     }

    @Override
    public void onClick(@NonNull DialogInterface dialog, @Nullable String tag, int which) {
        if (TAG_INVALID_CREDENTIALS.equals(tag) && which == DialogInterface.BUTTON_POSITIVE) {
            getActivity().onBackPressed();
        } else {
            super.onClick(dialog, tag, which);
        }
    }
}
