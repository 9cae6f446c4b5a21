/*
 * Supplies sample MediaFolder values for Compose previews. The list of count folders is built
 * lazily on first access through getValues and then reused, so every sequence returned walks the
 * same folders. Each folder gets its index as id, a name drawn at random from a fixed set, and a
 * path of random parent segments ending in that name, so each new provider instance yields
 * different folders.
 */
package com.jallevo.ui;

import com.jallevo.autoupload.media.MediaFolder;

import java.util.List;
import java.util.Set;

import kotlin.sequences.SequencesKt;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;

public final class MediaFolderPreviewProvider implements PreviewParameterProvider<MediaFolder> {
    public static final Companion Companion = new Companion();
    /**
     * Both sets are built once when the class loads and shared by every instance; random picks
     * from them can repeat, so several folders may share a name.
     */
    static final Set<String> SampleNames = SetsKt.setOf("DCIM", "Viber", "Snapchat", "WhatsApp", "Pictures", "Movies", "Screenshots");
    static final Set<String> SampleParentNames = SetsKt.setOf("android", "data", "internal", "external", "sdcard");
    private final int count;
    private final Lazy valuesDelegate;

    public MediaFolderPreviewProvider() {
        // Passes mask 1, so the count defaults to 20.
        this(0, 1, null);
    }

    public MediaFolderPreviewProvider(int i) {
        this.count = i;
        // Lazily builds `count` sample folders.
        final class ValuesInitializer extends Lambda<List<? extends MediaFolder>> implements Function0<List<? extends MediaFolder>> {

            ValuesInitializer() {
                super(0);
            }

            @Override
            public final List<MediaFolder> invoke() {
                // For a count of 3 this maps indices 0, 1 and 2 through the factory, giving
                // folders with ids 0 to 2; a count of 0 or less yields an empty list.
                return SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, MediaFolderPreviewProvider.this.getCount())), SampleFolderFactory.INSTANCE));
            }
        }
        this.valuesDelegate = LazyKt.lazy(new ValuesInitializer());
    }

    /**
     * When bit 0 of mask is set, i is ignored and the count becomes 20.
     */
    public MediaFolderPreviewProvider(int i, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 20 : i);
    }

    private final List<MediaFolder> getFolderList() {
        return (List) this.valuesDelegate.getValue();
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Sequence<MediaFolder> getValues() {
        return CollectionsKt.asSequence(getFolderList());
    }

    // Creates a sample folder with a random name under a random-depth parent path.
    private static final class SampleFolderFactory extends Lambda<MediaFolder> implements Function1<Integer, MediaFolder> {
        static final SampleFolderFactory INSTANCE = new SampleFolderFactory();

        SampleFolderFactory() {
            super(1);
        }

        @Override
        public MediaFolder invoke(Integer index) {
            return invoke(index.intValue());
        }

        public final MediaFolder invoke(int id) {
            String name = CollectionsKt.random(MediaFolderPreviewProvider.SampleNames, Random.Default);
            final StringBuilder sb = new StringBuilder();
            // nextInt(3, 7) excludes the upper bound, so h is 3 to 6 and the path has h - 1 random
            // parent segments followed by the name.
            int h = Random.Default.nextInt(3, 7);
            sb.append("/");
            for (int i3 = 0; i3 < h; i3++) {
                // Example: with h = 3 and name "DCIM" the path is a slash, two parent names and
                // DCIM, each followed by a slash, such as /sdcard/data/DCIM/.
                if (i3 < h - 1) {
                    sb.append(CollectionsKt.random(MediaFolderPreviewProvider.SampleParentNames, Random.Default));
                } else {
                    sb.append(name);
                }
                sb.append("/");
            }
            String sb2 = sb.toString();
            // Only guards against a null from toString; the path always starts and ends with a
            // slash.
            Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
            // name is passed on its own and also as the final path segment, so the two always
            // agree. The third argument is always "other".
            return new MediaFolder(id, name, "other", sb2);
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
