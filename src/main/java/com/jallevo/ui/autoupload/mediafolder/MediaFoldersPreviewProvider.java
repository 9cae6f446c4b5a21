/*
 * Supplies whole lists of media folders to Compose previews in three cases: an empty list, the
 * first three samples, and all 25 samples from an inner MediaFolderPreviewProvider. The sequence
 * of cases is built lazily once, on the first getValues call, and then reused.
 */
package com.jallevo.ui.autoupload.mediafolder;

import com.jallevo.autoupload.media.MediaFolder;

import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;
import kotlin.Lazy;

public final class MediaFoldersPreviewProvider implements PreviewParameterProvider<List<MediaFolder>> {

    public static final int $stable = 8;
    private final int count = 3;
    /**
     * 25 samples are made here; because the inner provider caches its list, the three-item case is
     * the same first three folders that open the full case.
     */
    private final MediaFolderPreviewProvider mediaFolderProvider = new MediaFolderPreviewProvider(25);
    private final Lazy valuesDelegate = LazyKt.lazy(() -> valuesDelegate$lambda$0(this));

    private static final Sequence valuesDelegate$lambda$0(MediaFoldersPreviewProvider mediaFoldersPreviewProvider) {
        Intrinsics.checkNotNullParameter(mediaFoldersPreviewProvider, "this$0");
        // The order is empty, then three, then all; the fixed count of 3 matches the length of
        // this sequence.
        return SequencesKt.sequenceOf(new List[]{CollectionsKt.emptyList(), SequencesKt.toList(SequencesKt.take(mediaFoldersPreviewProvider.mediaFolderProvider.getValues(), 3)), SequencesKt.toList(mediaFoldersPreviewProvider.mediaFolderProvider.getValues())});
    }

    private final Sequence<List<MediaFolder>> getValuesDelegate() {
        return (Sequence) this.valuesDelegate.getValue();
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Sequence<List<MediaFolder>> getValues() {
        return getValuesDelegate();
    }
}
