/*
 * Supplies preview slides for cloud entries from an AsyncDiffer's current data set and chooses a
 * view type for each entry. Item count and item lookup both go through the differ, so they read
 * the same current list. Type 3 matches GeneralPreviewViewHolder.ViewType, and types 0, 1 and 2
 * are chosen by file category and loadability.
 */
package com.jallevo.navigation.preview;

import com.jallevo.content.documents.UtilsKt;
import com.jallevo.dataset.DiffUtilsKt;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.utils.AsyncDiffer;
import com.jallevo.utils.imageloading.UtilKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class FileNavigationPreviewSlidesAdapter extends PreviewSlidesAdapter<DetailedCloudEntry> {
    private final AsyncDiffer<? extends IndexBasedDataSet<DetailedCloudEntry, ?>> asyncDiffer;

    public FileNavigationPreviewSlidesAdapter(ViewHolderFactory<? extends PreviewViewHolder> viewHolderFactory, LifecycleOwner lifecycleOwner, AsyncDiffer<? extends IndexBasedDataSet<DetailedCloudEntry, ?>> asyncDiffer) {
        Intrinsics.checkNotNullParameter(viewHolderFactory, "viewHoldersFactory");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(asyncDiffer, "asyncDiffer");
        super(viewHolderFactory, lifecycleOwner);
        this.asyncDiffer = asyncDiffer;
    }

    @Override
    public DetailedCloudEntry get(int i) {
        return (DetailedCloudEntry) DiffUtilsKt.get(this.asyncDiffer, i);
    }

    @Override
    public int getItemCount() {
        return this.asyncDiffer.getCurrentItemCount();
    }

    @Override
    public int getItemViewType(int i) {
        RemoteFile asFile;
        DetailedCloudEntry detailedCloudEntry = get(i);
        if (detailedCloudEntry != null) {
            asFile = detailedCloudEntry.asFile();
            // Encrypted files always get 3. Category 1 gets 0 if the file can load as an image,
            // otherwise 3. Categories 2 and 3 get 2. Any other category gets 1 when PDF preview is
            // supported, otherwise 3. For example, an unencrypted category-2 file yields 2.
            return asFile.isEncrypted() ? 3 : asFile.getCategory() != 1 ? asFile.getCategory() != 2 ? asFile.getCategory() != 3 ? UtilsKt.isPDFPreviewSupported(asFile) ? 1 : 3 : 2 : 2 : UtilKt.getCanBeLoadedAsImage(asFile) ? 0 : 3;
        }
        // A null entry falls back to type 3.
        return 3;
    }
}
