/*
 * Shows a form for emailing a download link to a few recipients with an optional message, and
 * passes valid input to the presenter. The link and the optional file name come from arguments
 * written by newInstance and are read lazily; the file name fills a header or the header is
 * hidden. Recipients are typed as tokens in a completion view: each token is checked against the
 * platform email pattern when it is added, the remaining tokens are re-checked on removal while an
 * error shows, and all tokens are checked again when the toolbar send action fires. Lifecycle
 * callbacks are forwarded to a toolbar delegate after the superclass call. Errors go to a
 * view-scoped display, and loading goes to a lazily built dialog; on success a toast shows and the
 * host activity finishes.
 */
package com.jallevo.ui.links.share;

import android.content.Context;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.account.User;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.PresenterFactoryUtilsKt;
import com.jallevo.ui.account.UserViewModel;
import com.jallevo.ui.links.R;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.utils.LifecyclesKt;
import com.jallevo.utils.ViewScopedProperty;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.ToolbarFragmentDelegate;
import com.jallevo.base.views.ViewWithToolbar;
import com.tokenautocomplete.TokenCompleteTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.LifecycleOwner;
import unnamed.FragmentViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import com.elsalix.mvp.support.ViewFragment;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

@Screen("Link - Send Link By Email")
public final class ShareDownloadLinkFragment extends ViewFragment<ShareDownloadLinkPresenter>
        implements ShareDownloadLinkView, ViewWithToolbar {

    public static final int $stable = 8;

    /**
     * Caps how many recipient tokens the completion view accepts; it is applied in onViewCreated.
     */
    private static final int TOKEN_LIMIT = 5;

    private static final int MESSAGE_LIMIT = 500;

    private static final char[] TOKEN_SPLIT_CHARS = new char[] {',', ' '};

    private final class ErrorDisplayViewSetter implements Function2<Fragment, ErrorDisplayView, Unit> {
        @Override
        public Unit invoke(Fragment fragment, ErrorDisplayView it) {
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the error display from the current view's message and recipient input layouts, so
     * field errors appear under the matching field; it holds view references and is built again
     * for each new view.
     */
    private final class ErrorDisplayViewFactory implements Function3<Fragment, LifecycleOwner, View, ErrorDisplayView> {
        @Override
        public ErrorDisplayView invoke(Fragment fragment, LifecycleOwner host, View view) {
            FragmentViewUtils.checkViewLifecycleOwner(host);
            TextInputLayout messageTextInputLayout = view.findViewById(R.id.message_text_input_layout);
            TextInputLayout searchTextInputLayout = view.findViewById(R.id.search_text_input_layout);
            return new ShareLinkErrorDisplayDelegate(messageTextInputLayout, searchTextInputLayout);
        }
    }

    /**
     * Builds the loading dialog on first use with the child fragment manager; because it calls
     * requireContext, first use must happen while the fragment is attached.
     */
    private final class LoadingDialogFactory implements Function0<LoadingDialogDelegateView> {
        @Override
        public LoadingDialogDelegateView invoke() {
            return new LoadingDialogDelegateView(
                    getChildFragmentManager(),
                    requireContext(),
                    com.jallevo.ui.links.R.string.loading_wait
            );
        }
    }

    /**
     * The link is mandatory: a missing EXTRA_LINK argument throws IllegalArgumentException on
     * first access, which happens when the send action runs.
     */
    private final class LinkArgumentFunction implements Function0<String> {
        @Override
        public String invoke() {
            String string = requireArguments().getString("ShareDownloadLinkActivity.EXTRA_LINK");
            if (string == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return string;
        }
    }

    /**
     * The file name is optional; null here makes onViewCreated hide the header instead of filling
     * it.
     */
    private final class FileNameArgumentFunction implements Function0<String> {
        @Override
        public String invoke() {
            return requireArguments().getString("ShareDownloadLinkActivity.EXTRA_FILE_NAME");
        }
    }

    /**
     * Resolves the UserViewModel scoped to this fragment through the app's view model factory.
     */
    private final class UserViewModelFunction implements Function0<UserViewModel> {
        private final String key;

        UserViewModelFunction(String key) {
            this.key = key;
        }

        @Override
        public UserViewModel invoke() {
            ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(ShareDownloadLinkFragment.this);
            ViewModelProvider provider = new ViewModelProvider(ShareDownloadLinkFragment.this, viewModelFactory);
            // A keyed view model takes precedence when a key is given
            if (key != null) {
                UserViewModel viewModel = provider.get(key, UserViewModel.class);
                if (viewModel != null) {
                    return viewModel;
                }
            }
            // Falls back to the unkeyed instance; the fragment creates this function with a null
            // key, so this is the path it takes.
            return provider.get(UserViewModel.class);
        }
    }

    public static final class Companion {
        /**
         * Writes both values under the same keys that the lazy readers use, so the keys here and
         * in LinkArgumentFunction and FileNameArgumentFunction must stay identical.
         */
        public final ShareDownloadLinkFragment newInstance(final String link, String fileName) {
            ShareDownloadLinkFragment fragment = new ShareDownloadLinkFragment();
            BaseBundle bundle = FragmentUtils.ensureArguments(fragment);
            bundle.putString("ShareDownloadLinkActivity.EXTRA_FILE_NAME", fileName);
            bundle.putString("ShareDownloadLinkActivity.EXTRA_LINK", link);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Property references handed to the two delegates' getValue: index 0 belongs to the loading
     * view and index 1 to the error view, matching the getters below.
     */
    static final /* synthetic */ KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(ShareDownloadLinkFragment.class, "loadingStateView", "getLoadingStateView()Lcom/jallevo/view/LoadingStateView;", 0
            )),
            Reflection.property1(new PropertyReference1Impl(ShareDownloadLinkFragment.class, "errorDisplayView", "getErrorDisplayView()Lcom/jallevo/base/views/ErrorDisplayView;", 0))
    };
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static ShareDownloadLinkFragment newInstance(String link, String fileName) {
        return Companion.newInstance(link, fileName);
    }

    private final ReadOnlyProperty loadingStateView$delegate;

    private final ReadOnlyProperty errorDisplayView$delegate;

    private final ToolbarFragmentDelegate toolbarFragmentDelegate;

    /**
     * NONE adds no locking, so these values are meant to be read from a single thread, as fragment
     * callbacks are.
     */
    private final Lazy link$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LinkArgumentFunction());

    private final Lazy fileName$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FileNameArgumentFunction());

    private final Lazy userViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserViewModelFunction(null));

    private final LoadingStateView getLoadingStateView() {
        return (LoadingStateView) this.loadingStateView$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final ErrorDisplayView getErrorDisplayView() {
        return (ErrorDisplayView) this.errorDisplayView$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final String getLink() {
        return (String) this.link$delegate.getValue();
    }

    private final String getFileName() {
        return (String) this.fileName$delegate.getValue();
    }

    private final UserViewModel getUserViewModel() {
        return (UserViewModel) this.userViewModel$delegate.getValue();
    }

    @Override
    public ShareDownloadLinkPresenter createPresenter() {
        Context requireContext = requireContext();
        return PresenterFactoryUtilsKt.injectPresenter(requireContext, ShareDownloadLinkPresenter.class);
    }

    @Override
    public boolean displayError(int errorMessage, Map<String, ? extends Object> params) {
        return getErrorDisplayView().displayError(errorMessage, params);
    }

    @Override
    public void displaySuccessMessage() {
        Toast.makeText(getContext(), R.string.label_email_success, Toast.LENGTH_SHORT).show();
        requireActivity().finish();
    }

    @Override
    public void onAttach(Context context) {
        // Each lifecycle override calls super first and then tells the toolbar delegate, keeping
        // the delegate in step with the fragment.
        super.onAttach(context);
        toolbarFragmentDelegate.onAttach();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        toolbarFragmentDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.label_share_download_link_toolbar);
        toolbar.inflateMenu(R.menu.send_actions);
        final TextInputLayout searchLayout = this.requireView().findViewById(R.id.search_text_input_layout);
        final ShareLinkCompletionView completionView = this.requireView().findViewById(R.id.searchView);
        final TextInputLayout messageLayout = this.requireView().findViewById(R.id.message_text_input_layout);
        toolbar.setOnMenuItemClickListener((item) -> {
            // Any other menu item is left unhandled by returning false.
            if (item.getItemId() != R.id.action_send) {
                return false;
            } else {
                KeyboardUtils.hideKeyboard(this.getView());
                // Hides the keyboard, then asks the completion view to finish completion so text
                // still being typed can become a token before the token list is read.
                completionView.performCompletion();
                EditText messageEditText = messageLayout.getEditText();
                String message = messageEditText.getText().toString();
                List<AutoCompleteData> autoCompleteTokens = completionView.getObjects();
                // With no recipients, shows the empty-email error on the search field and sends
                // nothing.
                if (autoCompleteTokens.isEmpty()) {
                    searchLayout.setError(this.getString(R.string.error_empty_email));
                    return false;
                } else {
                    Collection<String> emails = new ArrayList<>(autoCompleteTokens.size());
                    for (AutoCompleteData token : autoCompleteTokens) {
                        String email = token.getValue();
                        if (email == null) {
                            email = "";
                        }
                        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            searchLayout.setError(this.getString(R.string.error_invalid_email_format));
                            return false;
                        }
                        emails.add(email);
                    }

                    // Clears any earlier error, hands the addresses, message and link to the
                    // presenter, then logs the event; the log happens whatever the send later
                    // returns.
                    searchLayout.setError(null);
                    this.getPresenter().sendDownloadLinkAsEmail(emails, message, this.getLink());
                    EventsLogger.Companion.getDefault().logEvent("send_link_to_email", SetsKt.emptySet(), MapsKt.emptyMap(), null);
                    return true;
                }
            }
        });
        this.setHomeAsUpEnabled(true);
    }

    @Override
    public Toolbar onCreateToolbar(View view) {
        // The toolbar is looked up by id in the inflated layout, and the cast expects that view to
        // be a Toolbar.
        View toolbarView = view.findViewById(R.id.toolbar);
        return (Toolbar) toolbarView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_download_link, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        toolbarFragmentDelegate.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        toolbarFragmentDelegate.onDetach();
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar delegate receives the view before the form is set up.
        toolbarFragmentDelegate.onViewCreated(view);
        final TextInputLayout searchLayout = view.findViewById(R.id.search_text_input_layout);
        final ShareLinkCompletionView completionView = view.findViewById(R.id.searchView);
        // Keeps the recipient error in step with the tokens while the user edits, before the final
        // check on send.
        TokenCompleteTextView.TokenListener<AutoCompleteData> tokenListener = new TokenCompleteTextView.TokenListener<AutoCompleteData>() {
            @Override
            public void onTokenAdded(AutoCompleteData token) {
                String email = token.getValue();
                if (email == null) {
                    email = "";
                }
                // An invalid token only raises the error; the token stays in the field so the user
                // can see it and remove it.
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    searchLayout.setError(ShareDownloadLinkFragment.this.getString(R.string.error_invalid_email_format));
                }
            }

            @Override
            public void onTokenRemoved(AutoCompleteData token) {
                // Re-validate the remaining tokens only while an error is shown
                if (searchLayout.isErrorEnabled()) {
                    // Any remaining invalid token keeps the error and stops the scan early.
                    for (AutoCompleteData autoCompleteToken : completionView.getObjects()) {
                        String email = autoCompleteToken.getValue();
                        if (email == null) {
                            email = "";
                        }
                        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            searchLayout.setErrorEnabled(true);
                            searchLayout.setError(ShareDownloadLinkFragment.this.getString(R.string.error_invalid_email_format));
                            return;
                        }
                    }

                    // Every remaining token is valid, so the error is hidden; removing the single
                    // bad token among good ones, for example, clears it.
                    searchLayout.setErrorEnabled(false);
                }

            }
        };
        // Sets the token behaviour before attaching the listener: split characters, the recipient
        // cap, no collapsing and no best-guess completion.
        completionView.setSplitChar(TOKEN_SPLIT_CHARS);
        completionView.setTokenLimit(TOKEN_LIMIT);
        completionView.setTokenListener(tokenListener);
        completionView.allowCollapse(false);
        completionView.performBestGuess(false);
        completionView.setDeletionStyle(TokenCompleteTextView.TokenDeleteStyle.Clear);
        TextView resourceNameView = view.findViewById(R.id.resource_name_text_view);
        // Fills the header with the file name, or hides it when no name was passed.
        if (this.getFileName() != null) {
            resourceNameView.setText(this.getString(R.string.share_link_header, this.getFileName()));
        } else {
            resourceNameView.setVisibility(View.GONE);
        }

        View messageView = view.findViewById(R.id.message);
        TextInputEditText messageEditText = (TextInputEditText) messageView;
        TextInputLayout messageLayout = view.findViewById(R.id.message_text_input_layout);
        // Reads the current user value once; if it is null (not yet loaded), the account counts as
        // non-business and the length limit applies.
        User user = getUserViewModel().getUser().getValue();
        // Business accounts have no message length limit
        boolean isBusiness = user != null && user.businessUser();
        messageLayout.setCounterEnabled(!isBusiness);
        if (!isBusiness) {
            messageLayout.setCounterMaxLength(500);
            // Appends a 500-character LengthFilter to the field's existing filters instead of
            // replacing them, so filters already set on the field keep working; the counter then
            // shows values such as 120/500.
            InputFilter[] inputFilters = Arrays.copyOf(messageEditText.getFilters(), messageEditText.getFilters().length + 1);
            inputFilters[inputFilters.length - 1] = new InputFilter.LengthFilter(500);
            messageEditText.setFilters(inputFilters);
        }

        // The up button is enabled here and again in onConfigureToolbar.
        setHomeAsUpEnabled(true);
    }

    @Override
    public void setHomeAsUpEnabled(boolean enableHomeAsUp) {
        toolbarFragmentDelegate.setHomeAsUpEnabled(enableHomeAsUp);
    }

    @Override
    public void setLoadingState(boolean loading) {
        // Shows loading through the lazily built dialog delegate, creating it on first call.
        this.getLoadingStateView().setLoadingState(loading);
    }

    public ShareDownloadLinkFragment() {
        // Binds the loading dialog to the fragment's lifecycle through the default range, so the
        // dialog is created lazily and tied to that range.
        this.loadingStateView$delegate = LifecyclesKt.lifecycleBoundLazy(this, LifecyclesKt.getDEFAULT_LIFECYCLE_RANGE(), new LoadingDialogFactory());
        // Scopes the error display to the view lifecycle, reaching the view through requireView
        // and following view lifecycle owner changes, so each new view gets its own display.
        this.errorDisplayView$delegate = new ViewScopedProperty<>(this, this, RequireViewFunction.INSTANCE, ViewLifecycleOwnerLiveDataFunction.INSTANCE, new ErrorDisplayViewFactory(), new ErrorDisplayViewSetter());
        this.toolbarFragmentDelegate = new ToolbarFragmentDelegate(this, this, 0, 4, null);
    }
}
