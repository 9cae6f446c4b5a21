/*
 * Helpers that turn a selection of audio files into a dataset query and test whether an entry is
 * an audio file. Both use category 3, so the query built from a selection and the isAudioFile
 * check match the same category.
 */
package com.jallevo.ui.audio.songs;

import com.jallevo.dataset.cloudentry.FileCategoryFilter;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FilesOnly;
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly;
import com.jallevo.dataset.cloudentry.WithId;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.CloudEntry;
import com.jallevo.ui.selection.Selection;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class AudioFileSelectionMenuFragmentKt {
    static final <T extends Selection<? extends AudioRemoteFile>> FileDataSetRule toDataSetRule(T receiver) {
        FileDataSetRule.Builder builder = FileDataSetRule.Companion.create();
        builder.getFilters().add(FilesOnly.INSTANCE);
        builder.getFilters().add(NonEncryptedFilesOnly.INSTANCE);
        builder.getFilters().add(new FileCategoryFilter(3));
        Collection filters = builder.getFilters();
        Selection files = receiver;
        // LinkedHashSet keeps the selection order and drops duplicates. Ids a, b, a become {a, b}.
        Collection ids = new LinkedHashSet();
        for (Object item : files) {
            AudioRemoteFile file = (AudioRemoteFile) item;
            ids.add(file.getId());
        }
        // This filter is added even for an empty selection, in which case it carries an empty id
        // set.
        filters.add(new WithId((LinkedHashSet) ids));
        return builder.build();
    }

    public static final boolean isAudioFile(CloudEntry entry) {
        // Returns false for null entries, for entries that are not files, and for files of any
        // other category.
        return (entry == null || !entry.isFile() || entry.asFile().getCategory() != 3) ? false : true;
    }
}
