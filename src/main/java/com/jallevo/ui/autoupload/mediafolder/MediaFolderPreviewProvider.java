package com.jallevo.ui.autoupload.mediafolder;

import com.jallevo.autoupload.media.MediaFolder;

import java.util.List;
import java.util.Set;

import unnamed.ad8;
import unnamed.dd8;
import unnamed.g55;
import unnamed.gq4;
import unnamed.le9;
import unnamed.qi9;
import unnamed.s08;
import unnamed.t35;
import unnamed.te9;
import unnamed.v42;
import unnamed.yt0;

/**
 * Preview data source that yields count sample MediaFolder objects with sample names and sample
 * parent paths.
 */
public final class MediaFolderPreviewProvider implements s08<MediaFolder> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private static final Set<String> SampleNames;
    private static final Set<String> SampleParentNames;

    private final int count;
    private final t35 valuesDelegate;

    static {
        SampleNames = qi9.h(new String[]{"DCIM", "Viber", "Snapchat", "WhatsApp", "Pictures", "Movies", "Screenshots"});
        SampleParentNames = qi9.h(new String[]{"android", "data", "internal", "external", "sdcard"});
    }

    public MediaFolderPreviewProvider() {
        this(0, 1, null);
    }

    public MediaFolderPreviewProvider(int i) {
        this.count = i;
        this.valuesDelegate = g55.a(() -> valuesDelegate$lambda$0(this));
    }

    public MediaFolderPreviewProvider(int i, int i2, v42 v42Var) {
        // Bit 0 of i2 set means the count argument was omitted, so 20 is used; the no-argument
        // constructor passes 1 and gets 20 folders.
        this((i2 & 1) != 0 ? 20 : i);
    }

    private static final List valuesDelegate$lambda$0(final MediaFolderPreviewProvider mediaFolderPreviewProvider) {
        gq4.g(mediaFolderPreviewProvider, "this$0");
        // One folder is built for each value from 0 up to getCount(), and that value is handed to
        // the builder below.
        return te9.N(te9.E(yt0.b0(dd8.w(0, mediaFolderPreviewProvider.getCount())),
                i -> valuesDelegate$lambda$0$lambda$1((int) i)));
    }

    // Builds a sample folder with a random name and a random parent path ending in that name.
    private static final MediaFolder valuesDelegate$lambda$0$lambda$1(int i) {
        Set set;
        Set set2;
        set = MediaFolderPreviewProvider.SampleNames;
        ad8.a aVar = ad8.a;
        String str = (String) yt0.K0(set, aVar);
        StringBuilder sb = new StringBuilder();
        // The path has h segments: h - 1 parent names, then the folder name, each followed by a
        // slash. For example, h = 3 gives "/sdcard/data/DCIM/".
        int h = aVar.h(3, 7);
        sb.append("/");
        for (int i2 = 0; i2 < h; i2++) {
            if (i2 < h - 1) {
                set2 = MediaFolderPreviewProvider.SampleParentNames;
                sb.append((String) yt0.K0(set2, ad8.a));
            } else {
                sb.append(str);
            }
            sb.append("/");
        }
        String sb2 = sb.toString();
        gq4.f(sb2, "toString(...)");
        return new MediaFolder(i, str, "other", sb2);
    }

    private final List<MediaFolder> getValuesDelegate() {
        return (List) this.valuesDelegate.getValue();
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public le9<MediaFolder> getValues() {
        return yt0.b0((Iterable) getValuesDelegate());
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(v42 v42Var) {
            this();
        }
    }
}
