package com.jallevo.ui.autoupload.mediafolder;

import com.jallevo.autoupload.media.MediaFolder;

import java.util.List;

import unnamed.g55;
import unnamed.gq4;
import unnamed.le9;
import unnamed.qt0;
import unnamed.re9;
import unnamed.s08;
import unnamed.t35;
import unnamed.te9;

/**
 * Preview data made of three folder lists: an empty one, one limited to 3 samples, and one with
 * all the samples from a 25-folder provider.
 */
public final class MediaFoldersPreviewProvider implements s08<List<MediaFolder>> {

    public static final int $stable = 8;
    private final int count = 3;
    private final MediaFolderPreviewProvider mediaFolderProvider = new MediaFolderPreviewProvider(25);
    private final t35 valuesDelegate = g55.a(() -> valuesDelegate$lambda$0(this));

    private static final le9 valuesDelegate$lambda$0(MediaFoldersPreviewProvider mediaFoldersPreviewProvider) {
        gq4.g(mediaFoldersPreviewProvider, "this$0");
        // The order here is empty, short, then full, and count must stay 3 to match the number of
        // lists.
        return re9.l(new List[]{qt0.o(), te9.N(te9.K(mediaFoldersPreviewProvider.mediaFolderProvider.getValues(), 3)), te9.N(mediaFoldersPreviewProvider.mediaFolderProvider.getValues())});
    }

    private final le9<List<MediaFolder>> getValuesDelegate() {
        return (le9) this.valuesDelegate.getValue();
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public le9<List<MediaFolder>> getValues() {
        return getValuesDelegate();
    }
}
