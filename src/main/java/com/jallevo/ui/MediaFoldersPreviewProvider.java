package com.jallevo.ui;

import com.jallevo.autoupload.media.MediaFolder;

import java.util.List;

import unnamed.bv5;
import unnamed.dv5;
import unnamed.ev4;
import unnamed.fb3;
import unnamed.ki2;
import unnamed.m93;
import unnamed.mb3;
import unnamed.wu5;
import unnamed.xe0;

/**
 * getCount must equal the number of lists in getValues, which is three: the empty, partial and
 * full lists.
 */
public final class MediaFoldersPreviewProvider implements ev4<List<? extends MediaFolder>> {
    private final int count;
    private final MediaFolderPreviewProvider mediaFolderProvider;
    private final fb3 valuesLazy;

    public MediaFoldersPreviewProvider() {
        // Keep this in step with the three entries built in ValuesInitializer.
        count = 3;
        mediaFolderProvider = new MediaFolderPreviewProvider(25);
        // Empty list, the first three folders and all folders.
        final class ValuesInitializer extends m93<wu5<? extends List<? extends MediaFolder>>>
                implements ki2<wu5<? extends List<? extends MediaFolder>>> {
            @Override
            public final wu5<List<MediaFolder>> invoke() {
                // Both folder entries call mediaFolderProvider.getValues() separately. The middle
                // entry keeps three folders and the last keeps every folder.
                return bv5.l(new List[]{xe0.m(),
                        dv5.O(dv5.L(MediaFoldersPreviewProvider.this.mediaFolderProvider.getValues(), 3)),
                        dv5.O(MediaFoldersPreviewProvider.this.mediaFolderProvider.getValues())});
            }

            public ValuesInitializer() {
                super(0);
            }
        }
        valuesLazy = mb3.a(new ValuesInitializer());
    }

    private wu5<List<MediaFolder>> getLazyValues() {
        return (wu5) valuesLazy.getValue();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public wu5<List<MediaFolder>> getValues() {
        return getLazyValues();
    }
}
