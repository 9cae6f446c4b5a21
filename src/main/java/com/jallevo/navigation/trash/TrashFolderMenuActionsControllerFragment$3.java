package com.jallevo.navigation.trash;

import android.content.Context;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.details.CloudEntryDetailsActivity;
import com.jallevo.file.details.CryptoCloudEntryDetailsActivity;

import unnamed.aj2;
import unnamed.l03;
import unnamed.m93;
import unnamed.z27;

/* Opens the details screen matching the entry's encryption. */
final class TrashFolderMenuActionsControllerFragment$3 extends m93 implements aj2 {
    public static final TrashFolderMenuActionsControllerFragment$3 INSTANCE = new TrashFolderMenuActionsControllerFragment$3();

    public TrashFolderMenuActionsControllerFragment$3() {
        super(2);
    }

    @Override
    public Object invoke(Object fragment, Object entry) {
        invoke((TrashFolderMenuActionsControllerFragment) fragment, (DetailedCloudEntry) entry);
        return z27.a;
    }

    /**
     * Encrypted entries open the crypto details activity and all others open the regular one. Both
     * receive only the entry id.
     */
    public final void invoke(TrashFolderMenuActionsControllerFragment fragment, DetailedCloudEntry entry) {
        l03.g(fragment, "$this$null");
        l03.g(entry, "entry");
        if (!entry.isEncrypted()) {
            CloudEntryDetailsActivity.Companion companion = CloudEntryDetailsActivity.Companion;
            // requireContext throws if the fragment is not attached to a context, so this runs
            // only while the fragment is attached.
            Context context = fragment.requireContext();
            l03.f(context, "requireContext(...)");
            companion.start(context, entry.getId());
        } else {
            CryptoCloudEntryDetailsActivity.Companion companion = CryptoCloudEntryDetailsActivity.Companion;
            Context context = fragment.requireContext();
            l03.f(context, "requireContext(...)");
            companion.start(context, entry.getId());
        }
    }
}
