/*
 * Screen where the user sends a file's download link to up to five email addresses, with an
 * optional message. The link and file name arrive as arguments, are read in onCreate, and are then
 * used by onViewCreated and by the send action. Addresses are entered as tokens in a completion
 * view and checked with the platform email pattern both as tokens change and again on send. Only a
 * fully valid list goes to the presenter, which reports back through displayError, setLoadingState
 * and displaySuccessMessage. Toolbar setup and lifecycle forwarding go through
 * ToolbarFragmentDelegate, and view references are cleared in onDestroyView.
 */
package com.jallevo.links.share;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;
import com.jallevo.account.User;
import com.jallevo.base.mvp.MvpFragment;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.ToolbarFragmentDelegate;
import com.jallevo.base.views.ViewWithToolbar;
import com.jallevo.graph.Injectable;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.Screen;
import com.jallevo.user.UserManager;
import com.jallevo.utils.KeyboardUtils;
import com.tokenautocomplete.TokenCompleteTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

@Screen("Link - Send Link By Email")
public class ShareDownloadLinkFragment extends MvpFragment<ShareDownloadLinkPresenter> implements ShareDownloadLinkView, ViewWithToolbar, Injectable {

    /**
     * Message length cap, in characters, applied only to users who are not business users.
     */
    private static final int MESSAGE_LIMIT = 500;
    /**
     * At most five recipient tokens can be entered.
     */
    private static final int TOKEN_LIMIT = 5;
    /**
     * Typing a comma or a space ends the current address and turns it into a token.
     */
    private static final char[] TOKEN_SPLIT_CHARS = {',', ' '};

    /**
     * A Provider rather than a presenter, so createPresenter decides when to obtain one.
     */
    @Inject
    Provider<ShareDownloadLinkPresenter> provider;
    @Inject
    UserManager userManager;

    private final ToolbarFragmentDelegate toolbarFragmentDelegate = new ToolbarFragmentDelegate(this, this);

    private TextInputLayout searchTextInputLayout;
    private TextInputEditText messageTextInputEditText;
    private ShareLinkCompletionView completionView;
    private ErrorDisplayView errorDisplayDelegate;
    private LoadingStateView loadingStateView;

    /**
     * Both are null until onCreate reads them from the arguments; a null fileName hides the
     * header.
     */
    private String fileName;
    private String link;

    private final TokenCompleteTextView.TokenListener<AutoCompleteData> tokenListener = new TokenCompleteTextView.TokenListener<AutoCompleteData>() {
        @Override
        public void onTokenAdded(AutoCompleteData token) {
            String data = token.getValue();

            // An invalid token is kept, not rejected; setting a non-null error on a
            // TextInputLayout also turns its error display on.
            if (!Patterns.EMAIL_ADDRESS.matcher(data).matches()) {
                searchTextInputLayout.setError(getString(R.string.error_invalid_email_format));
            }
        }

        @Override
        public void onTokenRemoved(AutoCompleteData token) {
            // Only rechecks when an error is showing; the error clears only when every remaining
            // token matches the email pattern.
            if (searchTextInputLayout.isErrorEnabled()) {
                boolean hasInvalidEmail = false;
                List<AutoCompleteData> objects = completionView.getObjects();

                for (AutoCompleteData object : objects) {
                    String data = object.getValue();

                    if (!Patterns.EMAIL_ADDRESS.matcher(data).matches()) {
                        hasInvalidEmail = true;
                        break;
                    }
                }

                if (hasInvalidEmail) {
                    searchTextInputLayout.setErrorEnabled(true);
                    searchTextInputLayout.setError(getString(R.string.error_invalid_email_format));
                } else {
                    searchTextInputLayout.setErrorEnabled(false);
                }
            }
        }
    };

    @Override
    public ShareDownloadLinkPresenter createPresenter() {
        return provider.get();
    }

    /**
     * The argument keys here must match the keys read in onCreate, or link and fileName will be
     * null.
     */
    public static ShareDownloadLinkFragment newInstance(String link, String name) {
        ShareDownloadLinkFragment fragment = new ShareDownloadLinkFragment();

        Bundle args = new Bundle();
        args.putString("ShareDownloadLinkActivity.EXTRA_FILE_NAME", name);
        args.putString("ShareDownloadLinkActivity.EXTRA_LINK", link);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        toolbarFragmentDelegate.onAttach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_download_link, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarFragmentDelegate.onViewCreated(view);
        searchTextInputLayout = view.findViewById(R.id.search_text_input_layout);
        TextView resourceNameTextView = view.findViewById(R.id.resource_name_text_view);

        // onCreate runs before onViewCreated, so fileName has already been read from the arguments
        // here.
        if (fileName != null) {
            resourceNameTextView.setText(getString(R.string.share_link_header, fileName));
        } else {
            resourceNameTextView.setVisibility(View.GONE);
        }

        messageTextInputEditText = view.findViewById(R.id.message);
        TextInputLayout messageTextInputLayout = view.findViewById(R.id.message_text_input_layout);
        User user = userManager.getUser();
        // A missing user counts as a non-business user, so the message limit applies.
        boolean isBusinessUser = user != null && user.businessUser();

        if (!isBusinessUser) {
            messageTextInputLayout.setCounterMaxLength(MESSAGE_LIMIT);
            // The existing filters are copied and the length filter is appended, so earlier
            // filters keep working; with one existing filter the new array has length 2 and
            // LengthFilter goes in slot 1.
            InputFilter[] filters = Arrays.copyOf(messageTextInputEditText.getFilters(), messageTextInputEditText.getFilters().length + 1);
            filters[filters.length - 1] = new InputFilter.LengthFilter(MESSAGE_LIMIT);
            messageTextInputEditText.setFilters(filters);
        }
        // The counter is shown only when the 500-character cap is in force.
        messageTextInputLayout.setCounterEnabled(!isBusinessUser);

        completionView = view.findViewById(R.id.searchView);
        completionView.setSplitChar(TOKEN_SPLIT_CHARS);
        completionView.setTokenLimit(TOKEN_LIMIT);
        completionView.setTokenListener(tokenListener);
        completionView.allowCollapse(false);
        completionView.performBestGuess(false);
        // Token settings are applied before the screen is used, so the split characters, the limit
        // of five and the listener hold from the first keystroke.
        completionView.setDeletionStyle(TokenCompleteTextView.DeletionStyle.Clear);

        toolbarFragmentDelegate.setHomeAsUpEnabled(true);
        // Server errors go to the message and address fields through this delegate.
        errorDisplayDelegate = new ShareLinkErrorDisplayDelegate(messageTextInputLayout, searchTextInputLayout);
        loadingStateView = new LoadingDialogDelegateView(getChildFragmentManager(), requireContext(), R.string.loading_wait);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        link = getArguments().getString("ShareDownloadLinkActivity.EXTRA_LINK");
        fileName = getArguments().getString("ShareDownloadLinkActivity.EXTRA_FILE_NAME");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        toolbarFragmentDelegate.onConfigurationChanged(newConfig);
    }

    /**
     * Returns true only when a request was passed to the presenter, and the menu listener reports
     * that value as the click's handled state.
     */
    private boolean onSendButtonClick() {
        KeyboardUtils.hideKeyboard(getView());
        // Finishes any text still being typed before the tokens are read, so an address without a
        // trailing comma or space is included.
        completionView.performCompletion();
        String message = messageTextInputEditText.getText().toString();
        List<AutoCompleteData> objects = completionView.getObjects();

        if (objects.isEmpty()) {
            searchTextInputLayout.setError(getString(R.string.error_empty_email));

            return false;
        } else {
            Collection<String> emails = new ArrayList<>(objects.size());
            for (AutoCompleteData object : objects) {
                String data = object.getValue();

                if (Patterns.EMAIL_ADDRESS.matcher(data).matches()) {
                    emails.add(data);
                } else {
                    searchTextInputLayout.setError(getString(R.string.error_invalid_email_format));
                    return false;
                }
            }

            // Clears any earlier empty or invalid error before sending.
            searchTextInputLayout.setError(null);

            getPresenter().sendDownloadLinkAsEmail(emails, message, link);

            // Logged once the request is passed on, before the presenter knows whether the send
            // succeeded.
            EventsLogger.getDefault().logEvent("send_link_to_email", Collections.emptySet(), Collections.emptyMap(), null);
        }

        return true;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> props) {
        return errorDisplayDelegate.displayError(errorCode, props);
    }

    @Override
    public void displaySuccessMessage() {
        Toast.makeText(getContext(), R.string.label_email_success, Toast.LENGTH_SHORT).show();
        // Success closes the host activity, not only this fragment.
        requireActivity().finish();
    }

    @Override
    public void setLoadingState(boolean show) {
        loadingStateView.setLoadingState(show);
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.label_share_download_link_toolbar);
        toolbar.inflateMenu(R.menu.send_actions);
        toolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();

            // The && skips onSendButtonClick for any item other than action_send, so other menu
            // items return false without sending.
            return itemId == R.id.action_send && onSendButtonClick();
        });
        setHomeAsUpEnabled(true);
    }

    @Override
    public Toolbar onCreateToolbar(View rootView) {
        return rootView.findViewById(R.id.toolbar);
    }

    @Override
    public void onStart() {
        super.onStart();
        toolbarFragmentDelegate.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarFragmentDelegate.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        toolbarFragmentDelegate.onDestroyView();
        searchTextInputLayout = null;
        messageTextInputEditText = null;
        // The listener is detached before the view goes away, since it reads searchTextInputLayout
        // and completionView, which are nulled here.
        completionView.setTokenListener(null);
        completionView = null;
        errorDisplayDelegate = null;
        loadingStateView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        toolbarFragmentDelegate.onDetach();
    }

    @Override
    public void setHomeAsUpEnabled(boolean enabled) {
        toolbarFragmentDelegate.setHomeAsUpEnabled(enabled);
    }
}
