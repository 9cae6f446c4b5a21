/*
 * Settings entry that opens a confirmation dialog on click and, once sendInvitation is called, an
 * invite dialog. On attach it observes user data from a UserViewModel: it hides itself for
 * business users and picks a free or premium message by plan id. onClick sends the normal click
 * through the event-logging aspect via a closure that calls back into onClick_aroundBody0 and
 * superOnClick. createFragment chooses the dialog from the invitationStarted flag. Dependencies
 * are injected in every constructor.
 */
package com.jallevo.settings;

import com.jallevo.preference.PreferenceFragmentFactory;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.jallevo.R;
import com.jallevo.account.User;
import com.jallevo.constants.Plans;
import com.jallevo.graph.DependencyInjection;
import com.jallevo.tracking.EventsLoggerAspect;
import com.jallevo.tracking.LogEvent;
import com.jallevo.user.UserManager;
import com.jallevo.ui.account.UserViewModel;
import com.jallevo.utils.LifecycleDialogPreference;

import kotlin.jvm.internal.Intrinsics;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import androidx.lifecycle.Observer;
import androidx.preference.PreferenceManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class InviteFriendDialogPreference extends LifecycleDialogPreference implements PreferenceFragmentFactory {
    /**
     * Built once in the static initializer and shared by every onClick join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    public UserManager userProvider;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * True only while sendInvitation's showDialog call runs; createFragment reads it to choose the
     * dialog.
     */
    private boolean invitationStarted;
    /**
     * String resource for the confirmation dialog. It stays 0 until the first user value reaches
     * the observer.
     */
    private int messageResource;

    static {
        initJoinPoints();
    }

    // Describes the onClick() execution for the event-logging aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("InviteFriendDialogPreference.kt", InviteFriendDialogPreference.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onClick", "com.jallevo.settings.InviteFriendDialogPreference", "", "", "", "void"), 74);
    }

    @Override
    public String getKey() {
        // The fixed key the observer in onAttached uses to find this preference on the screen.
        return "InviteFriend";
    }

    @Override
    public CharSequence getTitle() {
        CharSequence text = this.getContext().getText(R.string.label_invite_friend);
        Intrinsics.checkNotNullExpressionValue(text, "context.getText(R.string.label_invite_friend)");
        return text;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        // Throws UninitializedPropertyAccessException if read before injection.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return viewModelFactory;
    }

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "<set-?>");
        this.viewModelFactory = viewModelFactory;
    }

    public final UserManager getUserProvider$pcloud_ui_release() {
        UserManager userProvider = this.userProvider;
        // Same check as getViewModelFactory: an uninjected field throws instead of returning null.
        if (userProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProvider");
        }

        return userProvider;
    }

    public final void setUserProvider$pcloud_ui_release(UserManager userProvider) {
        Intrinsics.checkNotNullParameter(userProvider, "<set-?>");
        this.userProvider = userProvider;
    }

    @Override
    public void onAttached() {
        super.onAttached();
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        // The preference itself is the ViewModel store owner, so the UserViewModel is scoped to
        // this preference.
        ViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(UserViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026serViewModel::class.java)");
        ((UserViewModel) viewModel).getUserData().observe(this, new Observer<User>() {
            @Override
            public final void onChanged(User it) {
                PreferenceManager preferenceManager = InviteFriendDialogPreference.this.getPreferenceManager();
                Intrinsics.checkNotNullExpressionValue(preferenceManager, "preferenceManager");
                // Finds this preference by its own key; checkNotNull throws if the current screen
                // does not hold it.
                Preference preference = preferenceManager.getPreferenceScreen().findPreference(InviteFriendDialogPreference.this.getKey());
                Intrinsics.checkNotNull(preference);
                Intrinsics.checkNotNullExpressionValue(preference, "preferenceManager.prefer\u2026erence<Preference>(key)!!");
                // Business users never see the entry; any other user value makes it visible again.
                preference.setVisible(!Plans.isBusinessUser(it));
                Intrinsics.checkNotNull(it);
                // Plan id 0 picks the free-user message and any other id, for example 3, picks the
                // premium message.
                InviteFriendDialogPreference.this.messageResource = it.planId() == 0
                        ? R.string.invite_friend_dialog_free_user_message
                        : R.string.invite_friend_dialog_premium_user_message;
            }
        });
    }

    // Runs super.onClick() through the event-logging aspect.
    @Override
    @LogEvent("invite_friends")
    public void onClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this);
            EventsLoggerAspect aspect = EventsLoggerAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure lets the aspect run the real click, which is super.onClick() reached
            // through onClick_aroundBody0 and superOnClick.
            aspect.weaveJoinPointTrackEvent(new InviteFriendDialogPreference$OnClickClosure(state)
                    .linkClosureAndJoinPoint(69904), this);
        } catch (Throwable thrown) {
            // Any throwable from the aspect, checked ones included, is rethrown as it is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Fragment createFragment() {
        Fragment fragment;
        // A plain click arrives with the flag false and gets the confirmation dialog; only
        // showDialog inside sendInvitation gets the invite dialog.
        if (this.invitationStarted) {
            fragment = InviteFriendDialogFragment.Companion.newInstance();
            Intrinsics.checkNotNullExpressionValue(fragment, "InviteFriendDialogFragment.newInstance()");
        } else {
            fragment = ConfirmationDialogFragment.Companion.newInstance(this.messageResource);
        }

        return fragment;
    }

    static void onClick_aroundBody0(InviteFriendDialogPreference preference, JoinPoint joinPoint) {
        // This body is static, so it reaches super.onClick() through the private instance method
        // superOnClick.
        preference.superOnClick();
    }

    public final void sendInvitation$pcloud_ui_release() {
        // The flag is reset as soon as showDialog returns, so only a createFragment call during
        // that call sees true.
        this.invitationStarted = true;
        this.getPreferenceManager().showDialog(this);
        this.invitationStarted = false;
    }

    public InviteFriendDialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Injecting in the constructor sets the fields before onAttached reads viewModelFactory.
        DependencyInjection.Companion.inject(this);
    }

    public InviteFriendDialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DependencyInjection.Companion.inject(this);
    }

    public InviteFriendDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        DependencyInjection.Companion.inject(this);
    }

    public InviteFriendDialogPreference(Context context) {
        super(context);
        DependencyInjection.Companion.inject(this);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnClick() {
        super.onClick();
    }
}
