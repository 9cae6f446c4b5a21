/*
 * Shows the email found for a Facebook token and lets the user confirm account creation with it.
 * newInstance packs the token and email into the arguments, onCreate restores them, and
 * onViewCreated shows the email and makes the create button call register(token, email) on the
 * inherited presenter. Error 2038 opens a dialog that can't be cancelled, and its positive button
 * leads back through onClick. Other errors and dialog clicks go to FacebookRegisterFragment.
 */
package com.jallevo.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.jallevo.R;
import com.jallevo.account.FacebookToken;
import com.jallevo.utils.ViewUtil;
import com.jallevo.widget.MessageDialogFragment;
import com.jallevo.widget.OnDialogClickListener;

import java.util.Map;

public class FacebookAccountConfirmationFragment extends FacebookRegisterFragment implements OnDialogClickListener {

    private static final String ARG_TOKEN = "com.jallevo.login.FacebookAccountConfirmationFragment.ARG_TOKEN";
    private static final String ARG_EMAIL = "com.jallevo.login.FacebookAccountConfirmationFragment.ARG_EMAIL";
    /**
     * Links the dialog shown in displayError to the check in onClick; both must use this same tag.
     */
    private static final String TAG_INVALID_CREDENTIALS = "invalid_credentials";

    private FacebookToken token;
    private String email;

    private View createAccountButton;

    @NonNull
    public static FacebookAccountConfirmationFragment newInstance(@NonNull FacebookToken token,
                                                                  @NonNull String email){
        FacebookAccountConfirmationFragment newFragment = new FacebookAccountConfirmationFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_TOKEN, token);
        // The email is not checked in this fragment; it is shown and sent to the presenter exactly
        // as given.
        args.putString(ARG_EMAIL, email);
        newFragment.setArguments(args);

        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Like the token, the email exists only when the fragment was built by newInstance.
        token = (FacebookToken) getArguments().getSerializable(ARG_TOKEN);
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
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_scroll);
        if (nestedScrollView != null){
            ViewUtil.setupToolbarElevationListener(nestedScrollView, toolbar);
        }

        TextView emailText = view.findViewById(R.id.email);
        emailText.setText(email);

        createAccountButton = view.findViewById(R.id.create_account_button);
        // Each click sends the same token and email from the arguments; setLoadingState disables
        // the button while a request runs.
        createAccountButton.setOnClickListener(v -> getPresenter().register(token, email));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        createAccountButton = null;
    }

    @Override
    public void setLoadingState(boolean loading) {
        super.setLoadingState(loading);
        // createAccountButton is null after onDestroyView, so this only works while the view
        // exists.
        createAccountButton.setEnabled(!loading);
    }

    @Override
    public boolean displayError(int errorCode, @NonNull Map<String, ?> metadata) {
        switch (errorCode) {
            case 2038:
                // With setCancelable(false), back or an outside touch can't close the dialog. The
                // user has to tap OK, which onClick turns into a back navigation.
                new MessageDialogFragment.Builder(getContext())
                        .setMessage(R.string.error_2038)
                        .setPositiveButtonText(R.string.ok_label)
                        .setCancelable(false)
                        .show(getChildFragmentManager(), TAG_INVALID_CREDENTIALS);
                return true;
            default:
                return super.displayError(errorCode, metadata);
        }
    }

    @Override
    public void onClick(@NonNull DialogInterface dialog, @Nullable String tag, int which) {
        // Both the tag and the positive button must match. Every other click goes to the
        // superclass so its own dialogs are still handled.
        if (TAG_INVALID_CREDENTIALS.equals(tag) && which == DialogInterface.BUTTON_POSITIVE) {
            getActivity().onBackPressed();
        } else {
            super.onClick(dialog, tag, which);
        }
    }
}
