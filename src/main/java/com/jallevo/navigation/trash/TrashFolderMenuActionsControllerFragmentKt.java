/*
 * Helpers that start an action by adding a child fragment to the given fragment under a fixed tag.
 * They add at most one fragment per tag while one is still attached.
 */
package com.jallevo.navigation.trash;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jallevo.file.cleartrash.ClearTrashActionFragment;
import com.jallevo.file.restore.RestoreActionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TrashFolderMenuActionsControllerFragmentKt {
    public static final void delete(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Fragment existingFragment = childFragmentManager.findFragmentByTag("delete_permanently_from_trash");
        // Looking up the tag first stops a repeated tap from adding a second copy while the first
        // is still present.
        if (existingFragment == null) {
            // commitNow runs the transaction synchronously, so the next call finds the tag at
            // once. With a deferred commit, two quick calls could both pass the null check.
            childFragmentManager.beginTransaction().add(new ClearTrashActionFragment(), "delete_permanently_from_trash").commitNow();
        }
    }

    public static final void restore(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Fragment existingFragment = childFragmentManager.findFragmentByTag("restore_deleted_entry");
        if (existingFragment == null) {
            // Same pattern as delete, with a separate tag, so restore and delete fragments can be
            // attached side by side.
            childFragmentManager.beginTransaction().add(new RestoreActionFragment(), "restore_deleted_entry").commitNow();
        }
    }
}
