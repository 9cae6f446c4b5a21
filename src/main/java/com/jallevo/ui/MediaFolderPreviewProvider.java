package com.jallevo.ui;

import com.jallevo.autoupload.media.MediaFolder;

import java.util.List;
import java.util.Set;

import unnamed.dv5;
import unnamed.ev4;
import unnamed.fb3;
import unnamed.ff0;
import unnamed.ia1;
import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.mb3;
import unnamed.mi2;
import unnamed.t45;
import unnamed.tx5;
import unnamed.w45;
import unnamed.wu5;

public final class MediaFolderPreviewProvider implements ev4<MediaFolder> {
    public static final Companion Companion = new Companion();
    /**
     * The last path segment and the folder name come from SampleNames. SampleParentNames supply
     * the directories above it.
     */
    static final Set<String> SampleNames = tx5.j("DCIM", "Viber", "Snapchat", "WhatsApp", "Pictures", "Movies", "Screenshots");
    static final Set<String> SampleParentNames = tx5.j("android", "data", "internal", "external", "sdcard");
    private final int count;
    private final fb3 valuesDelegate;

    /**
     * Uses a count of 20, because the marker constructor substitutes 20 when bit 0 of the mask is
     * set.
     */
    public MediaFolderPreviewProvider() {
        this(0, 1, null);
    }

    public MediaFolderPreviewProvider(int i) {
        this.count = i;
        // Lazily builds `count` sample folders.
        final class ValuesInitializer extends m93<List<? extends MediaFolder>> implements ki2<List<? extends MediaFolder>> {

            ValuesInitializer() {
                super(0);
            }

            @Override
            public final List<MediaFolder> invoke() {
                return dv5.O(dv5.C(ff0.Z(w45.t(0, MediaFolderPreviewProvider.this.getCount())), SampleFolderFactory.INSTANCE));
            }
        }
        this.valuesDelegate = mb3.a(new ValuesInitializer());
    }

    /**
     * When bit 0 of i2 is set, i is ignored and the count becomes 20.
     */
    public MediaFolderPreviewProvider(int i, int i2, ia1 marker) {
        this((i2 & 1) != 0 ? 20 : i);
    }

    private final List<MediaFolder> getFolderList() {
        return (List) this.valuesDelegate.getValue();
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public wu5<MediaFolder> getValues() {
        return ff0.Z(getFolderList());
    }

    // Creates a sample folder with a random name under a random-depth parent path.
    private static final class SampleFolderFactory extends m93<MediaFolder> implements mi2<Integer, MediaFolder> {
        static final SampleFolderFactory INSTANCE = new SampleFolderFactory();

        SampleFolderFactory() {
            super(1);
        }

        @Override
        public MediaFolder invoke(Integer index) {
            return invoke(index.intValue());
        }

        public final MediaFolder invoke(int i2) {
            String str = (String) ff0.E0(MediaFolderPreviewProvider.SampleNames, t45.a_4);
            final StringBuilder sb = new StringBuilder();
            // h is the number of path segments. The first h - 1 are parent names and the last is
            // always the chosen folder name. For example, with three segments the path could be
            // "/sdcard/data/DCIM/", always with leading and trailing slashes.
            int h = t45.a_4.h(3, 7);
            sb.append("/");
            for (int i3 = 0; i3 < h; i3++) {
                if (i3 < h - 1) {
                    sb.append((String) ff0.E0(MediaFolderPreviewProvider.SampleParentNames, t45.a_4));
                } else {
                    sb.append(str);
                }
                sb.append("/");
            }
            String sb2 = sb.toString();
            l03.f(sb2, "StringBuilder().apply(builderAction).toString()");
            // str is passed on its own and also as the final path segment, so the two always
            // agree. The third argument is always "other".
            return new MediaFolder(i2, str, "other", sb2);
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
