/*
 * A bottom sheet that lets the user replace the contact of an invitation request. The contact to
 * replace arrives as a serialized Contact in the arguments and appears as the single token of an
 * autocomplete field, whose suggestions come from the account's contacts. Done or the keyboard's
 * Go action validates that the field is not empty and passes the old and chosen contacts to the
 * activity-scoped InviteToFolderViewModel.updateTarget, then closes the sheet. Create it through
 * newInstance so the argument exists; otherwise reading the target throws.
 */
package com.jallevo.ui.shares;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.contacts.model.Contact;
import com.jallevo.contacts.ui.ContactsAutoCompleteAdapter;
import com.jallevo.contacts.ui.ContactsAutoCompleteView;
import com.jallevo.contacts.ui.ContactsViewModel;
import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.ui.images.ImageLoaderViewModel;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.SimpleTextWatcher;
import com.jallevo.widget.CustomizableBottomSheetDialog;
import com.jallevo.widget.TextInputLayoutValidator;
import com.tokenautocomplete.TokenCompleteTextView;

import java.util.List;

import unnamed.BaseBottomSheetFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class EditContactFragment extends BaseBottomSheetFragment {
    public static final int $stable = 8;
    /**
     * Argument key; newInstance and the target lazy use the same literal text.
     */
    private static final String ARG_TARGET = "target_contact";
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.newInstance, as Kotlin callers write it. */
    public static EditContactFragment newInstance(Contact contact) {
        return Companion.newInstance(contact);
    }
    private final Lazy target$delegate;
    /**
     * These delegates use LazyThreadSafetyMode.NONE, which does no locking; their getters are
     * called only from this fragment's lifecycle callbacks and view listeners.
     */
    private final Lazy imageLoader$delegate;
    private final Lazy invitationViewModel$delegate;
    private final Lazy contactsViewModel$delegate;
    private final Lazy completionAdapter$delegate;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Putting the contact in the arguments bundle lets a recreated fragment read it again,
         * since arguments survive recreation.
         */
        public final EditContactFragment newInstance(Contact contact) {
            Intrinsics.checkNotNullParameter(contact, "target");
            EditContactFragment editContactFragment = new EditContactFragment();
            FragmentUtils.ensureArguments(editContactFragment).putSerializable("target_contact", contact);
            return editContactFragment;
        }
    }

    public EditContactFragment() {
        // Read once, on first use. API 33 and later use the type-checked getSerializable overload,
        // older versions cast the untyped result; checkNotNull throws if the key is missing.
        this.target$delegate = LazyKt.lazy(() -> {
            Object serializable;
            Bundle bundle = EditContactFragment.this.requireArguments();
            Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments(...)");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                serializable = bundle.getSerializable("target_contact", Contact.class);
            } else {
                serializable = (Contact) bundle.getSerializable("target_contact");
            }
            Intrinsics.checkNotNull(serializable);
            return (Contact) serializable;
        });
        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        Function0<ImageLoaderViewModel> function0 = new Function0<ImageLoaderViewModel>() {
            @Override
            public final ImageLoaderViewModel invoke() {
                // Scoped to this fragment's own store, so the image loader is cleared together
                // with this sheet.
                ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(EditContactFragment.this);
                ViewModelProvider provider = new ViewModelProvider(EditContactFragment.this, viewModelFactory);
                String key = null;
                if (key != null) {
                    ImageLoaderViewModel viewModel = provider.get(key, ImageLoaderViewModel.class);
                    if (viewModel != null) {
                        return viewModel;
                    }
                }
                return provider.get(ImageLoaderViewModel.class);
            }
        };
        this.imageLoader$delegate = LazyKt.lazy(none, function0);
        Function0<InviteToFolderViewModel> function02 = new Function0<InviteToFolderViewModel>() {
            @Override
            public final InviteToFolderViewModel invoke() {
                // Scoped to the activity, so updateTarget reaches the same InviteToFolderViewModel
                // instance that other screens of that activity hold.
                FragmentActivity activity = EditContactFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(EditContactFragment.this);
                ViewModelProvider provider = new ViewModelProvider(activity, viewModelFactory);
                String key = null;
                if (key != null) {
                    InviteToFolderViewModel viewModel = provider.get(key, InviteToFolderViewModel.class);
                    if (viewModel != null) {
                        return viewModel;
                    }
                }
                return provider.get(InviteToFolderViewModel.class);
            }
        };
        this.invitationViewModel$delegate = LazyKt.lazy(none, function02);
        Function0<ContactsViewModel> function03 = new Function0<ContactsViewModel>() {
            @Override
            public final ContactsViewModel invoke() {
                // Also activity-scoped, so the contacts stream is shared, not reloaded for each
                // sheet.
                FragmentActivity activity = EditContactFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(EditContactFragment.this);
                ViewModelProvider provider = new ViewModelProvider(activity, viewModelFactory);
                String key = null;
                if (key != null) {
                    ContactsViewModel viewModel = provider.get(key, ContactsViewModel.class);
                    if (viewModel != null) {
                        return viewModel;
                    }
                }
                return provider.get(ContactsViewModel.class);
            }
        };
        this.contactsViewModel$delegate =
                LazyKt.lazy(none, function03);
        // Needs a context and the image loader, so it can only be built once the fragment is
        // attached; onViewCreated is the first caller.
        this.completionAdapter$delegate = LazyKt.lazy(() -> {
            Context requireContext = EditContactFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            ImageLoaderViewModel imageLoader = EditContactFragment.this.getImageLoader();
            return new ContactsAutoCompleteAdapter(requireContext, imageLoader);
        });
    }

    private final ContactsAutoCompleteAdapter getCompletionAdapter() {
        return (ContactsAutoCompleteAdapter) this.completionAdapter$delegate.getValue();
    }

    private final ContactsViewModel getContactsViewModel() {
        return (ContactsViewModel) this.contactsViewModel$delegate.getValue();
    }

    private final ImageLoaderViewModel getImageLoader() {
        return (ImageLoaderViewModel) this.imageLoader$delegate.getValue();
    }

    private final InviteToFolderViewModel getInvitationViewModel() {
        return (InviteToFolderViewModel) this.invitationViewModel$delegate.getValue();
    }

    private final Contact getTarget() {
        return (Contact) this.target$delegate.getValue();
    }

    /**
     * Does nothing when validation fails. Otherwise performCompletion turns any typed text into a
     * token, and the first token (the only one, given the limit of 1) replaces the target in the
     * view model. The sheet is dismissed only after that update.
     */
    private final void updateRequestContact(ContactsAutoCompleteView contactsAutoCompleteView,
                                            TextInputLayoutValidator textInputLayoutValidator) {
        if (textInputLayoutValidator.validateInput()) {
            contactsAutoCompleteView.performCompletion();
            InviteToFolderViewModel invitationViewModel = getInvitationViewModel();
            Contact target = getTarget();
            List<Contact> objects = contactsAutoCompleteView.getObjects();
            Intrinsics.checkNotNull(objects);
            Object r0 = CollectionsKt.first(objects);
            Intrinsics.checkNotNullExpressionValue(r0, "first(...)");
            invitationViewModel.updateTarget(target, (Contact) r0);
            dismiss();
        }
    }

    @Override
    public CustomizableBottomSheetDialog getDialog() {
        return (CustomizableBottomSheetDialog) super.getDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        CustomizableBottomSheetDialog dialog =
                new CustomizableBottomSheetDialog(requireContext(), getTheme());
        // Fitting to contents and skipping the collapsed state, with a 100% peek height, make the
        // sheet open at its full height. The width is capped by the bottom_sheet_width dimension.
        dialog.getBehavior().setFitToContents(true);
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.setPeekHeightPercent(100);
        dialog.setMaxWidth(requireContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_width));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_edit_contact, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.emailContainer);
        ContactsAutoCompleteView contactsAutoCompleteView = (ContactsAutoCompleteView) view.findViewById(R.id.emails);
        // Rejects an empty field and shows provide_valid_email on the layout.
        TextInputLayoutValidator fieldNotEmptyValidator = TextInputLayoutValidator.Companion.fieldNotEmptyValidator(textInputLayout, R.string.provide_valid_email);
        // Navigation closes the sheet without saving.
        toolbar.setNavigationOnClickListener(view2 -> dismiss());
        toolbar.inflateMenu(R.menu.action_done);
        // Returning true marks the Done click as handled.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            Intrinsics.checkNotNull(contactsAutoCompleteView);
            updateRequestContact(contactsAutoCompleteView, fieldNotEmptyValidator);
            return true;
        });
        // One token only, since exactly one contact replaces the target.
        contactsAutoCompleteView.setTokenLimit(1);
        // Only Go saves; for other actions false is returned so the default editor handling still
        // runs.
        contactsAutoCompleteView.setOnEditorActionListener((textView, i, keyEvent) -> {
            boolean isGo;
            // 2 is EditorInfo.IME_ACTION_GO
            if (i == 2) {
                isGo = true;
            } else {
                isGo = false;
            }
            if (isGo) {
                Intrinsics.checkNotNull(contactsAutoCompleteView);
                updateRequestContact(contactsAutoCompleteView, fieldNotEmptyValidator);
            }
            return isGo;
        });
        // Any edit clears an earlier validation error.
        contactsAutoCompleteView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                textInputLayout.setError(null);
            }
        });
        // Deleting a token removes it whole instead of turning it back into editable text.
        contactsAutoCompleteView.setDeletionStyle(TokenCompleteTextView.TokenDeleteStyle.Clear);
        contactsAutoCompleteView.setAdapter(getCompletionAdapter());
        // A null bundle means first creation. On recreation the target is not added again, so it
        // is not duplicated on top of the field's restored tokens.
        if (bundle == null) {
            contactsAutoCompleteView.addObject(getTarget());
        }
        LiveData accountContactsStream =
                getContactsViewModel().getAccountContactsStream();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view's lifecycle drops the observer when the view is destroyed; each
        // emission replaces the adapter's suggestion list.
        accountContactsStream.observe(viewLifecycleOwner, list -> {
            getCompletionAdapter().setAvailableContacts((List<Contact>) list);
        });
    }
}
