/*
 * Stores and finds an AccountUpgradeContextOwner in two places. On an activity, it lives in a
 * headless fragment kept under a fixed tag. On a view, it is a view tag that descendants find by
 * walking up their parents. The activity getter returns null until set has run, and the view
 * getter returns null when no view on the path carries the tag.
 */
package com.jallevo.ui.payments;

import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class AccountUpgradeContextKt {

    public static final AccountUpgradeContextOwner get(AccountUpgradeContextOwner.Companion companion, FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager fm = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        // The tag string must match AccountUpgradeContextOwnerFragment.TAG, and no other fragment
        // type may use it, or this cast throws ClassCastException.
        AccountUpgradeContextOwnerFragment fragment = (AccountUpgradeContextOwnerFragment)fm.findFragmentByTag("AccountUpgradeContextOwnerContainer");
        AccountUpgradeContextOwner owner;
        if (fragment != null) {
            owner = fragment.getOwner();
        } else {
            owner = null;
        }

        return owner;
    }

    public static final void set(AccountUpgradeContextOwner.Companion companion, FragmentActivity activity, AccountUpgradeContextOwner owner) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(owner, "owner");
        FragmentManager fm = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        Fragment existing = fm.findFragmentByTag("AccountUpgradeContextOwnerContainer");
        Fragment fragment;
        if (existing == null) {
            fragment = (Fragment)(new AccountUpgradeContextOwnerFragment());
            // commit() runs the add later, but setOwner below acts on this instance directly, so
            // the owner is in place before a lookup by tag can find the fragment.
            fm.beginTransaction().add(fragment, "AccountUpgradeContextOwnerContainer").commit();
        } else {
            fragment = existing;
        }

        ((AccountUpgradeContextOwnerFragment)fragment).setOwner(owner);
    }

    public static final AccountUpgradeContextOwner get(AccountUpgradeContextOwner.Companion companion, View view) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // The tag must hold an owner or nothing at all; any other object under this key makes the
        // cast throw.
        AccountUpgradeContextOwner accountUpgradeContextOwner = (AccountUpgradeContextOwner)view.getTag(R.id.upgrade_to_premium_context_id);
        if (accountUpgradeContextOwner != null) {
            return accountUpgradeContextOwner;
        } else {
            // Walk up the view hierarchy until an ancestor carries an owner.
            AccountUpgradeContextOwner result = null;
            // For example, a button inside a LinearLayout inside a tagged FrameLayout returns the
            // FrameLayout's owner; the loop ends with null once the parent is no longer a View, as
            // at the window's root.
            for (ViewParent parent = view.getParent(); result == null && parent instanceof View; parent = parent.getParent()) {
                View v = (View)parent;
                result = (AccountUpgradeContextOwner)v.getTag(R.id.upgrade_to_premium_context_id);
            }
            return result;
        }
    }

    public static final void set(AccountUpgradeContextOwner.Companion companion, View view, AccountUpgradeContextOwner context) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(context, "context");
        // Replaces any owner set before on this view; since the view is checked before its
        // parents, this owner overrides any owner on an ancestor.
        view.setTag(R.id.upgrade_to_premium_context_id, context);
    }
}
