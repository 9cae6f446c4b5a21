/*
 * Supplies Compose preview parameters as lists of media folders drawn from a
 * MediaFolderPreviewProvider constructed with 25. The lists are built on the first getValues call
 * and cached by the lazy, so later calls return the same sequence.
 */
package com.jallevo.ui;

import com.jallevo.autoupload.media.MediaFolder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.sequences.Sequence;

public final class MediaFoldersPreviewProvider implements PreviewParameterProvider<List<? extends MediaFolder>> {
    private final int count;
    private final MediaFolderPreviewProvider mediaFolderProvider;
    private final Lazy valuesLazy;

    public MediaFoldersPreviewProvider() {
        // Must equal the number of lists built in ValuesInitializer, which is three.
        count = 3;
        mediaFolderProvider = new MediaFolderPreviewProvider(25);
        // Empty list, the first three folders and all folders.
        final class ValuesInitializer extends Lambda<Sequence<? extends List<? extends MediaFolder>>>
                implements Function0<Sequence<? extends List<? extends MediaFolder>>> {
            @Override
            public final Sequence<List<MediaFolder>> invoke() {
                // getValues() of the inner provider is read twice, and take(…, 3) yields fewer
                // than three folders if that sequence is shorter.
                return (Sequence) SequencesKt.sequenceOf(new List[]{CollectionsKt.emptyList(),
                        SequencesKt.toList(SequencesKt.take(MediaFoldersPreviewProvider.this.mediaFolderProvider.getValues(), 3)),
                        SequencesKt.toList(MediaFoldersPreviewProvider.this.mediaFolderProvider.getValues())});
            }

            public ValuesInitializer() {
                super(0);
            }
        }
        valuesLazy = LazyKt.lazy(new ValuesInitializer());
    }

    private Sequence<List<MediaFolder>> getLazyValues() {
        // The raw Sequence cast bridges the wildcard type produced by the Lambda to the declared
        // return type.
        return (Sequence) valuesLazy.getValue();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Sequence<List<MediaFolder>> getValues() {
        return getLazyValues();
    }
}
