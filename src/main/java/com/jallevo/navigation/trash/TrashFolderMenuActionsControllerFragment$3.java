/*
 * Provides a shared, stateless callback that opens a details screen for an entry. Unencrypted
 * entries go to the plain details activity and encrypted ones to the crypto details activity. Both
 * are started with the controller's context and the entry id.
 */
package com.jallevo.navigation.trash;

import android.content.Context;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.details.CloudEntryDetailsActivity;
import com.jallevo.file.details.CryptoCloudEntryDetailsActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* Opens the details screen matching the entry's encryption. */
final class TrashFolderMenuActionsControllerFragment$3 extends Lambda implements Function2 {
    public static final TrashFolderMenuActionsControllerFragment$3 INSTANCE = new TrashFolderMenuActionsControllerFragment$3();

    public TrashFolderMenuActionsControllerFragment$3() {
        super(2);
    }

    @Override
    public Object invoke(Object fragment, Object entry) {
        // Casts both arguments and delegates, so the result is always Unit.
        invoke((TrashFolderMenuActionsControllerFragment) fragment, (DetailedCloudEntry) entry);
        return Unit.INSTANCE;
    }

    public final void invoke(TrashFolderMenuActionsControllerFragment fragment, DetailedCloudEntry entry) {
        Intrinsics.checkNotNullParameter(fragment, "$this$null");
        Intrinsics.checkNotNullParameter(entry, "entry");
        // Encryption is the only deciding flag, and both branches pass the same id, so the started
        // activity is the sole difference.
        if (!entry.isEncrypted()) {
            CloudEntryDetailsActivity.Companion companion = CloudEntryDetailsActivity.Companion;
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this callback must only run while the controller is attached.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            companion.start(context, entry.getId());
        } else {
            CryptoCloudEntryDetailsActivity.Companion companion = CryptoCloudEntryDetailsActivity.Companion;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            companion.start(context, entry.getId());
        }
    }
}
