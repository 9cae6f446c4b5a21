/*
 * Stores and finds an AccountUpgradeContextOwner in two ways. For an activity, the owner is kept
 * in a fragment registered under a fixed tag. For a view, it is kept as a view tag under a
 * resource id. The view lookup checks the view first and then each ancestor, so an owner set on a
 * container reaches all of its descendants unless a nearer view sets its own. The companion
 * argument only gives these static helpers a receiver and is checked for null.
 */
package com.jallevo.payments.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jallevo.R;

import kotlin.jvm.internal.Intrinsics;

public final class AccountUpgradeContextKt {
    public static final AccountUpgradeContextOwner get(AccountUpgradeContextOwner.Companion companion,
                                                       FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager fm = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        // The cast assumes that any fragment under this tag is an
        // AccountUpgradeContextOwnerFragment. The method returns null when no fragment exists yet
        // or its owner was never set.
        AccountUpgradeContextOwnerFragment it =
                (AccountUpgradeContextOwnerFragment) fm.findFragmentByTag(AccountUpgradeContextOwnerFragment.TAG);
        return it != null ? it.getOwner() : null;
    }

    public static final void set(AccountUpgradeContextOwner.Companion companion,
                                 FragmentActivity activity,
                                 AccountUpgradeContextOwner owner) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(owner, "owner");
        FragmentManager fm = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        Fragment fragment = fm.findFragmentByTag(AccountUpgradeContextOwnerFragment.TAG);
        // The fragment is created only once per fragment manager, and later calls just replace its
        // owner. commit() does not run at once, so findFragmentByTag may not see a new fragment
        // until the transaction executes. The owner is still set on the instance right away.
        if (fragment == null) {
            fragment = new AccountUpgradeContextOwnerFragment();
            fm.beginTransaction().add(fragment, AccountUpgradeContextOwnerFragment.TAG).commit();
        }

        ((AccountUpgradeContextOwnerFragment) fragment).setOwner(owner);
    }

    public static final AccountUpgradeContextOwner get(AccountUpgradeContextOwner.Companion companion,
                                                       View view) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Any non-owner object stored under this id would make the cast throw ClassCastException.
        AccountUpgradeContextOwner contextOwner = (AccountUpgradeContextOwner) view.getTag(R.id.upgrade_to_premium_context_id);
        if (contextOwner != null) {
            return contextOwner;
        } else {
            // The walk stops at the first owner found or when a parent is not a View, such as the
            // window root. For example, in view → FrameLayout (no tag) → LinearLayout (tag set),
            // the LinearLayout's owner is returned.
            ViewParent parent = view.getParent();

            // Walk up the view hierarchy until an owner is found
            for (;
                contextOwner == null && parent instanceof View;
                parent = ((View) parent).getParent()) {
                contextOwner = (AccountUpgradeContextOwner) ((View) parent).getTag(R.id.upgrade_to_premium_context_id);
            }

            return contextOwner;
        }
    }

    public static final void set(AccountUpgradeContextOwner.Companion companion,
                                 View view,
                                 AccountUpgradeContextOwner context) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(context, "context");
        // A tag set here shadows any owner set on this view's ancestors for this view and its
        // descendants.
        view.setTag(R.id.upgrade_to_premium_context_id, context);
    }
}
