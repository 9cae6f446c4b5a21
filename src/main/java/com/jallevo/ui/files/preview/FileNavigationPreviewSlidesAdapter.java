/*
 * Feeds a slide pager with entries held by an AsyncDiffer. The item count and the item lookup both
 * read the differ, and each position's view type is derived from the entry found there. The type
 * choice lives in the companion so that the static viewHolderTypeFor can reuse it. An entry that
 * is null, is not a file, is encrypted or matches no branch gets GeneralPreviewViewHolder.ViewType
 * (3).
 */
package com.jallevo.ui.files.preview;

import com.jallevo.content.documents.UtilsKt;
import com.jallevo.dataset.DiffUtilsKt;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.images.UtilKt;
import com.jallevo.ui.ViewHolderFactory;
import com.jallevo.utils.AsyncDiffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class FileNavigationPreviewSlidesAdapter extends PreviewSlidesAdapter<DetailedCloudEntry> {

    public static final Companion Companion = new Companion(null);

    /**
     * Holds the list being shown; getItemCount and get both read from it, so the adapter keeps no
     * list of its own.
     */
    private final AsyncDiffer<? extends IndexBasedDataSet<DetailedCloudEntry, ?>> asyncDiffer;

    public FileNavigationPreviewSlidesAdapter(ViewHolderFactory<? extends PreviewViewHolder> viewHoldersFactory, LifecycleOwner lifecycleOwner, AsyncDiffer<? extends IndexBasedDataSet<DetailedCloudEntry, ?>> asyncDiffer) {
        super(viewHoldersFactory, lifecycleOwner);
        Intrinsics.checkNotNullParameter(viewHoldersFactory, "viewHoldersFactory");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(asyncDiffer, "asyncDiffer");
        this.asyncDiffer = asyncDiffer;
    }

    @Override
    public int getItemCount() {
        return asyncDiffer.getCurrentItemCount();
    }

    @Override
    public DetailedCloudEntry get(int position) {
        return DiffUtilsKt.get(asyncDiffer, position);
    }

    /**
     * The view type an entry gets (see Companion.viewHolderTypeFor$files_release), for Kotlin
     * callers, which reach the Java companion's members only through the class.
     */
    public static int viewHolderTypeFor(DetailedCloudEntry entry) {
        return Companion.viewHolderTypeFor$files_release(entry);
    }

    @Override
    public int getItemViewType(int position) {
        // The entry is looked up first; if the lookup yields null, the null check in
        // viewHolderTypeFor$files_release gives the general type.
        return Companion.viewHolderTypeFor$files_release(get(position));
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        /**
         * Encryption is checked before category, so an encrypted file of any category gets type 3.
         * Example: an unencrypted file of category 1 for which getCanBeLoadedAsImage is false
         * breaks out of the switch and also ends at 3.
         */
        public final int viewHolderTypeFor$files_release(DetailedCloudEntry entry) {
            if (entry == null) {
                return GeneralPreviewViewHolder.ViewType;
            }
            // When asFile gives null, none of the file checks run and the general type is
            // returned.
            RemoteFile file = entry.asFile();
            if (file != null) {
                if (file.isEncrypted()) {
                    return GeneralPreviewViewHolder.ViewType;
                }
                switch (file.getCategory()) {
                    case 1:
                        if (UtilKt.getCanBeLoadedAsImage(file)) {
                            return 0;
                        }
                        break;

                    // Categories 2 and 3 share view type 2 with no further check.
                    case 2:
                    case 3:
                        return 2;

                    // Any category not listed gets type 1 only if isPDFPreviewSupported allows it;
                    // otherwise it falls through to the general type.
                    default:
                        if (UtilsKt.isPDFPreviewSupported(file)) {
                            return 1;
                        }
                        break;
                }
            }
            return GeneralPreviewViewHolder.ViewType;
        }
    }


    public static final int $stable = 8;
}
