/*
 * Supplies randomly generated MediaFolder samples to Compose previews. A lazy property builds the
 * list once, the first time getValues is called, by mapping each index from zero up to count minus
 * one to a new folder. Later calls reuse that cached list, so one instance always yields the same
 * folders. Folder names come from a fixed set of seven names and parent path segments from a set
 * of five, each picked with Random.Default, so separate instances can hold different samples.
 */
package com.jallevo.ui.autoupload.mediafolder;

import com.jallevo.autoupload.media.MediaFolder;

import java.util.List;
import java.util.Set;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.collections.SetsKt;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;
import kotlin.Lazy;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class MediaFolderPreviewProvider implements PreviewParameterProvider<MediaFolder> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private static final Set<String> SampleNames;
    private static final Set<String> SampleParentNames;

    private final int count;
    private final Lazy valuesDelegate;

    static {
        SampleNames = SetsKt.setOf(new String[]{"DCIM", "Viber", "Snapchat", "WhatsApp", "Pictures", "Movies", "Screenshots"});
        SampleParentNames = SetsKt.setOf(new String[]{"android", "data", "internal", "external", "sdcard"});
    }

    public MediaFolderPreviewProvider() {
        // Passing mask 1 marks the count as omitted, so the three-argument constructor substitutes
        // the default of 20.
        this(0, 1, null);
    }

    public MediaFolderPreviewProvider(int i) {
        this.count = i;
        this.valuesDelegate = LazyKt.lazy(() -> valuesDelegate$lambda$0(this));
    }

    public MediaFolderPreviewProvider(int i, int i2, DefaultConstructorMarker v42Var) {
        // Bit 0 of the mask set means the caller left count out: mask 1 gives 20, while mask 0
        // keeps i as passed.
        this((i2 & 1) != 0 ? 20 : i);
    }

    private static final List valuesDelegate$lambda$0(final MediaFolderPreviewProvider mediaFolderPreviewProvider) {
        Intrinsics.checkNotNullParameter(mediaFolderPreviewProvider, "this$0");
        // The range 0 until count is empty for a count of zero or less, giving an empty list;
        // otherwise each index becomes the first MediaFolder argument of one sample.
        return SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, mediaFolderPreviewProvider.getCount())),
                i -> valuesDelegate$lambda$0$lambda$1((int) i)));
    }

    // Builds a sample folder with a random name and a random parent path ending in that name.
    private static final MediaFolder valuesDelegate$lambda$0$lambda$1(int i) {
        Set set;
        Set set2;
        set = MediaFolderPreviewProvider.SampleNames;
        Random.Default aVar = Random.Default;
        String folderName = (String) CollectionsKt.random(set, aVar);
        StringBuilder sb = new StringBuilder();
        // nextInt(3, 7) yields 3 to 6 segments, and only the last one is the folder name. For
        // example, h = 4 with folder "DCIM" can give "/sdcard/data/data/DCIM/", since parent names
        // may repeat and the path both starts and ends with "/".
        int h = aVar.nextInt(3, 7);
        sb.append("/");
        for (int i2 = 0; i2 < h; i2++) {
            if (i2 < h - 1) {
                set2 = MediaFolderPreviewProvider.SampleParentNames;
                sb.append((String) CollectionsKt.random(set2, Random.Default));
            } else {
                sb.append(folderName);
            }
            sb.append("/");
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        // Every sample gets the same third argument, "other", so previews never vary on that
        // field.
        return new MediaFolder(i, folderName, "other", sb2);
    }

    private final List<MediaFolder> getValuesDelegate() {
        return (List) this.valuesDelegate.getValue();
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Sequence<MediaFolder> getValues() {
        return CollectionsKt.asSequence((Iterable) getValuesDelegate());
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker v42Var) {
            this();
        }
    }
}
