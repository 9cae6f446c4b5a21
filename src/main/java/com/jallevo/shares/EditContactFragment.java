/*
 * Bottom-sheet dialog that lets the user replace one invitation recipient with a different
 * contact. The original Contact comes in through the arguments set by Companion.newInstance and is
 * shown as the single token of an autocomplete email field. The field's suggestions come from the
 * account contacts stream of ContactsViewModel. Confirming with the toolbar menu or the IME action
 * validates the field, hands the old and new contacts to the activity-scoped
 * InviteToFolderViewModel, and then dismisses the sheet. imageLoader must be injected before
 * onViewCreated, because that is where the completion adapter is first built.
 */
package com.jallevo.shares;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;
import com.jallevo.contacts.ContactsAutoCompleteAdapter;
import com.jallevo.contacts.model.Contact;
import com.jallevo.graph.Injectable;
import com.jallevo.login.TextInputLayoutValidator;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.widget.CustomizableBottomSheetDialog;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import com.tokenautocomplete.TokenCompleteTextView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

@SuppressWarnings("Convert2MethodRef")
public final class EditContactFragment extends DialogFragment implements Injectable {

    private static final String ARG_TARGET = "target_contact";

    /**
     * Read once, on first access. The arguments must hold a non-null Contact under ARG_TARGET, or
     * checkNotNull throws.
     */
    private final Lazy target = LazyKt.lazy(new Function0() {
        @Override
        public final Contact invoke() {
            Bundle requireArguments = requireArguments();
            Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments(...)");
            Serializable serializable;
            // API 33 and above use the typed getSerializable overload; older releases use the
            // untyped one with a cast.
            if(Build.VERSION.SDK_INT >= 33) {
                serializable = requireArguments.getSerializable(ARG_TARGET, Contact.class);
            } else {
                //noinspection deprecation
                serializable = (Contact) requireArguments.getSerializable(ARG_TARGET);
            }
            Intrinsics.checkNotNull(serializable);
            return (Contact) serializable;
        }
    });
    /**
     * NONE skips locking, which is fine as long as first access happens on a single thread, as the
     * lifecycle callbacks here do. Both view models are scoped to the activity.
     */
    private final Lazy invitationViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InviteViewModelInitializer(this, this));
    private final Lazy contactsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContactsViewModelInitializer(this, this));
    /**
     * Built on first access. It needs an attached context and the injected imageLoader, so reading
     * it earlier throws.
     */
    private final Lazy completionAdapter = LazyKt.lazy(new Function0() {
        @Override
        public final ContactsAutoCompleteAdapter invoke() {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            ImageLoader imageLoader = getImageLoader$pcloud_ui_release();
            return new ContactsAutoCompleteAdapter(requireContext, imageLoader);
        }
    });

    /**
     * Null until the member injector runs; the getter throws instead of returning null.
     */
    public ImageLoader imageLoader;

    private final ContactsAutoCompleteAdapter getCompletionAdapter() {
        return (ContactsAutoCompleteAdapter) completionAdapter.getValue();
    }

    public final ImageLoader getImageLoader$pcloud_ui_release() {
        ImageLoader imageLoader = this.imageLoader;
        if(imageLoader != null) {
            return imageLoader;
        }
        // This throws UninitializedPropertyAccessException, so the return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        return null;
    }

    private final ContactsViewModel getContactsViewModel() {
        return (ContactsViewModel) contactsViewModel.getValue();
    }

    private final InviteToFolderViewModel getInvitationViewModel() {
        return (InviteToFolderViewModel) invitationViewModel.getValue();
    }

    private final Contact getTarget() {
        return (Contact) target.getValue();
    }

    /**
     * Dismissing the sheet discards any edit; the view model is left untouched.
     */
    private static final void onNavigationClicked(EditContactFragment fragment, View view) {
        fragment.dismiss();
    }

    /**
     * Reports every menu click as handled, without checking which item was clicked.
     */
    private static final boolean onDoneClicked(EditContactFragment fragment, ContactsAutoCompleteView emailsView,
            TextInputLayoutValidator emptyEmailValidator, MenuItem item) {
        Intrinsics.checkNotNull(emailsView);
        fragment.updateRequestContact(emailsView, emptyEmailValidator);
        return true;
    }

    private static final boolean onEmailEditorAction(EditContactFragment fragment, ContactsAutoCompleteView emailsView,
            TextInputLayoutValidator emptyEmailValidator, TextView view, int actionId, KeyEvent event) {
        // 2 is the IME "Go" action
        boolean handled = actionId == 2;
        // Any other action returns false, so the editor's default handling still runs for it.
        if(handled) {
            Intrinsics.checkNotNull(emailsView);
            fragment.updateRequestContact(emailsView, emptyEmailValidator);
        }
        return handled;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Opens fully expanded. Fit-to-contents, skipping the collapsed state and a 100 percent
        // peek height stop the sheet from resting half open, and its width is capped by the
        // bottom_sheet_width dimension.
        CustomizableBottomSheetDialog dialog = new CustomizableBottomSheetDialog(requireContext(), getTheme());
        dialog.getBehavior().setFitToContents(true);
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.setPeekHeightPercent(100);
        dialog.setMaxWidth(requireContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_width));
        return dialog;
    }

    @Override
    public CustomizableBottomSheetDialog getDialog() {
        return (CustomizableBottomSheetDialog) super.getDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_edit_contact, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextInputLayout emailContainer = view.findViewById(R.id.emailContainer);
        ContactsAutoCompleteView emailsView = view.findViewById(R.id.emails);

        // Shows provide_valid_email on the container when the field is empty. The text watcher
        // added below clears that error on the next edit.
        TextInputLayoutValidator emptyEmailValidator = TextInputLayoutValidator.Companion_2.fieldNotEmptyValidator(emailContainer, R.string.provide_valid_email);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EditContactFragment.onNavigationClicked(EditContactFragment.this, v);
            }
        });

        toolbar.inflateMenu(R.menu.action_done);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                return onDoneClicked(EditContactFragment.this, emailsView, emptyEmailValidator, item);
            }
        });

        // At most one token, which is the replacement contact that updateRequestContact reads with
        // first().
        emailsView.setTokenLimit(1);
        emailsView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return onEmailEditorAction(EditContactFragment.this, emailsView, emptyEmailValidator, v, actionId, event);
            }
        });

        emailsView.addTextChangedListener(new EditContactTextWatcher(emailContainer));
        // Clear style removes a whole token on deletion.
        emailsView.setDeletionStyle(TokenCompleteTextView.TokenDeleteStyle.Clear);


        emailsView.setAdapter(getCompletionAdapter());
        // Seeded only when there is no saved state, so a recreated screen does not add the
        // original contact again.
        if(savedInstanceState == null) {
            emailsView.addObject(getTarget());
        }
        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed and
        // a new observer is registered each time the view is recreated.
        LiveData accountContactsStream = getContactsViewModel().getAccountContactsStream();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Pushes each emitted contact list into the completion adapter; a null emission fails
        // checkNotNull.
        final class AccountContactsObserver extends Lambda implements Function1 {
            AccountContactsObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((List) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(List list) {
                ContactsAutoCompleteAdapter completionAdapter = getCompletionAdapter();
                Intrinsics.checkNotNull(list);
                completionAdapter.setAvailableContacts(list);
            }
        }

        accountContactsStream.observe(viewLifecycleOwner, new EditContactObserver(new AccountContactsObserver()));
    }

    /**
     * Shared by the Done menu item and the IME action.
     */
    private final void updateRequestContact(ContactsAutoCompleteView emailsView, TextInputLayoutValidator emptyEmailValidator) {
        // While the field is empty nothing happens: the validator's error stays visible and the
        // sheet stays open.
        if(emptyEmailValidator.validateInput()) {
            // Completes any text still being typed before the token list is read, so first() sees
            // the finished token.
            emailsView.performCompletion();
            InviteToFolderViewModel invitationViewModel = getInvitationViewModel();
            Contact target = getTarget();
            List objects = emailsView.getObjects();
            Intrinsics.checkNotNull(objects);
            Object first = CollectionsKt.first(objects);
            Intrinsics.checkNotNullExpressionValue(first, "first(...)");
            // Replaces the original target with the chosen contact in the shared view model; the
            // sheet closes only after this call.
            invitationViewModel.updateTarget(target, (Contact) first);
            dismiss();
        }
    }

    public final void setImageLoader$pcloud_ui_release(ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the contact as a Serializable argument under ARG_TARGET, the key the target lazy
         * reads back. The bundle from ensureArguments must be the fragment's own arguments for
         * that lookup to work.
         */
        public final EditContactFragment newInstance(Contact contact) {
            Intrinsics.checkNotNullParameter(contact, "target");

            EditContactFragment editContactFragment = new EditContactFragment();
            Bundle args = FragmentUtils.ensureArguments(editContactFragment);
            args.putSerializable(ARG_TARGET, contact);
            return editContactFragment;
        }
    }

    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);
}
