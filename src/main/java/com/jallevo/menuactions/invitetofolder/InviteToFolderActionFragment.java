/*
 * Runs an invite-to-folder action for the first target held by a parent ActionTargetHolder and
 * reports the outcome to a parent FileActionListener under this fragment's tag. When user data
 * arrives for a verified user, InviteToFolderActivity is launched for that folder, and its result
 * maps RESULT_OK to SUCCESS and anything else to CANCEL. An unverified user gets a
 * SendVerificationEmailActionFragment child, whose result is relayed through onActionResult. With
 * no target, it reports NO_ENTRIES. isRunning lets only the first user emission act and is saved
 * across recreation, and every finished path removes the fragment.
 */
package com.jallevo.menuactions.invitetofolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.User;
import com.jallevo.ui.account.SendVerificationEmailActionFragment;
import com.jallevo.ui.account.UserViewModel;
import com.jallevo.ui.menuactions.ActionResult;
import com.jallevo.ui.menuactions.ActionTargetHolder;
import com.jallevo.ui.menuactions.FileActionListener;
import com.jallevo.ui.shares.InviteToFolderActivity;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.Unit;

/**
 * This empty Fragment launches the InviteToFolderActivity and then removes itself.
 *
 * @see InviteToFolderActivity for the computed result.
 */
public final class InviteToFolderActionFragment extends Fragment implements FileActionListener {

    /**
     * Bundle key that carries isRunning across recreation.
     */
    private static final String KEY_IS_RUNNING = "InviteToFolderActionFragment.KEY_IS_RUNNING";

    /**
     * Tag of the verification child, used both to avoid adding it twice and to pick out its result
     * in onActionResult.
     */
    private static final String TAG_SHOW_VERIFICATION_ERROR =
            "InviteToFolderActionFragment.TAG_SHOW_VERIFICATION_ERROR";

    public static final Companion Companion = new Companion();

    private final Lazy userViewModel$delegate;
    private final ActivityResultLauncher<Intent> inviteToFolderResultContract;

    private boolean isRunning;

    public InviteToFolderActionFragment() {
        final InviteToFolderActionFragment fragment = this;

        userViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new UserViewModelProvider(null, this, this));

        // Registration happens in the constructor because activity result launchers must be
        // registered before the fragment reaches the CREATED state.
        inviteToFolderResultContract = registerForActivityResult(new StartActivityForResult(),
                result -> {
                    Intrinsics.checkNotNullParameter(result, "result");
                    int resultCode = result.getResultCode();
                    FileActionListener listener;
                    // Only RESULT_OK counts as success; RESULT_CANCELED or any other code,
                    // including leaving with the back button, becomes CANCEL.
                    if (resultCode == Activity.RESULT_OK) {
                        listener = AttachHelper.tryAnyParentAs(fragment, FileActionListener.class);
                        if (listener != null) {
                            listener.onActionResult(fragment.getTag(), ActionResult.SUCCESS);
                        }
                    } else {
                        listener = AttachHelper.tryAnyParentAs(fragment, FileActionListener.class);
                        if (listener != null) {
                            listener.onActionResult(fragment.getTag(), ActionResult.CANCEL);
                        }
                    }
                    // The flag is cleared before removal, and the fragment removes itself even
                    // when no listener was found to take the result.
                    fragment.isRunning = false;
                    FragmentUtils.removeSelf(fragment);
                });
    }

    private UserViewModel getUserViewModel() {
        return (UserViewModel) userViewModel$delegate.getValue();
    }

    public static final InviteToFolderActionFragment newInstance() {
        return Companion.newInstance();
    }

    @Override
    public void onActionResult(String tag, ActionResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        // Only results from the verification child are handled; all others are ignored. The result
        // is passed on under this fragment's tag, not the child's tag.
        if (Intrinsics.areEqual(tag, TAG_SHOW_VERIFICATION_ERROR)) {
            // Handle verification error
            FileActionListener listener =
                    AttachHelper.tryAnyParentAs(this, FileActionListener.class);
            if (listener != null) {
                listener.onActionResult(getTag(), result);
            }
            // Removal happens whether or not a listener took the result.
            FragmentUtils.removeSelf(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restoring the flag stops a recreated fragment, for example after rotation while
        // InviteToFolderActivity is open, from launching it a second time; the launcher registered
        // in the constructor still receives that pending result.
        if (savedInstanceState != null) {
            isRunning = savedInstanceState.getBoolean(KEY_IS_RUNNING, false);
        }

        final InviteToFolderActionFragment fragment = this;

        // The observer is tied to this fragment's lifecycle, so it fires with the current user
        // once started and again on each later change; the isRunning check below lets only the
        // first of these act.
        getUserViewModel()
                .getUserData()
                .observe(this, new FunctionObserver((Function1<User, Unit>) user -> {

                    if (!isRunning) {
                        if (user.isVerified()) {

                            // Unlike the other lookups here, this result is used without a null
                            // check, so a parent ActionTargetHolder must be present.
                            ActionTargetHolder holder = AttachHelper.parentAs(fragment, ActionTargetHolder.class);
                            // Only the first target counts: targets [a, b] give folder a, and an
                            // empty list gives null.
                            String folderId = (String) CollectionsKt.firstOrNull(holder.getActionTargets());
                            if (folderId == null) {
                                // No folder set - cannot proceed
                                FileActionListener listener = AttachHelper.tryAnyParentAs(fragment, FileActionListener.class);
                                if (listener != null) {
                                    listener.onActionResult(fragment.getTag(), ActionResult.NO_ENTRIES);
                                }
                                FragmentUtils.removeSelf(fragment);
                            } else {
                                // Launch the invite screen for the target folder
                                inviteToFolderResultContract.launch(InviteToFolderActivity
                                        .Companion.createIntent(fragment.requireContext(), folderId));
                            }

                        } else {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                            // A child restored with the fragment after recreation is found here,
                            // so no second verification fragment is added.
                            if (childFragmentManager.findFragmentByTag(TAG_SHOW_VERIFICATION_ERROR) == null) {
                                FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                                fragmentTransaction.add(SendVerificationEmailActionFragment.Companion.newInstance(), TAG_SHOW_VERIFICATION_ERROR);
                                // commitNow adds the child synchronously, so it is in place before
                                // this callback returns.
                                fragmentTransaction.commitNow();
                            }

                        }
                        // The flag is set on every branch, including the NO_ENTRIES one that
                        // already removed the fragment, so later user updates are ignored.
                        isRunning = true;
                    }
                    return Unit.INSTANCE;
                }));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RUNNING, isRunning);
    }

    public static final class Companion {
        private Companion() {
        }

        public final InviteToFolderActionFragment newInstance() {
            return new InviteToFolderActionFragment();
        }
    }
}
