/*
 * Maps each create action to a resource ID and back. getId assigns a fixed ID to each of the three
 * singletons, findById scans the companion's set for the action whose ID matches, and invoke does
 * the same lookup but throws instead of returning null.
 */
package com.jallevo.ui.files;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CreateFileActionKt {
    /**
     * Linear scan in set order; returns the first action whose ID equals i, or null if none does.
     */
    public static final CreateFileAction findById(CreateFileAction.Companion findById, int i) {
        Intrinsics.checkNotNullParameter(findById, "<this>");
        Iterator<CreateFileAction> it = findById.getAll().iterator();
        while (true) {
            if (it.hasNext()) {
                CreateFileAction next = it.next();
                if (getId(next) == i) {
                    return next;
                }
            } else {
                return null;
            }
        }
    }

    public static final int getId(CreateFileAction createFileAction) {
        Intrinsics.checkNotNullParameter(createFileAction, "<this>");
        if (!Intrinsics.areEqual(createFileAction, CreateFileAction.CreateFolder.INSTANCE)) {
            if (!Intrinsics.areEqual(createFileAction, CreateFileAction.TakePhoto.INSTANCE)) {
                if (Intrinsics.areEqual(createFileAction, CreateFileAction.UploadFile.INSTANCE)) {
                    return R.id.action_upload_file;
                }
                // Any CreateFileAction other than the three singletons reaches this throw.
                throw new NoWhenBranchMatchedException();
            }
            return R.id.action_take_picture;
        }
        return R.id.action_new_folder;
    }

    public static final CreateFileAction invoke(CreateFileAction.Companion create, int i) {
        Intrinsics.checkNotNullParameter(create, "<this>");
        CreateFileAction findById = findById(create, i);
        if (findById == null) {
            Set<CreateFileAction> all = create.getAll();
            // collectionSizeOrDefault returns the set's size, so the list is sized exactly for the
            // three IDs.
            ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
            Iterator<CreateFileAction> it = all.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(getId(it.next())));
            }
            // For an unknown id 5, the message reads "Invalid action id 5. Valid ids: " followed
            // by the three resource IDs in set order.
            throw new IllegalStateException(("Invalid action id " + i + ". Valid ids: " + arrayList).toString());
        }
        return findById;
    }
}
