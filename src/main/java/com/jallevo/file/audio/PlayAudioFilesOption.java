/*
 * Ties the two audio play choices to the ints 1 and 2, read through getValue and turned back into
 * a constant by Companion.fromValue.
 */
package com.jallevo.file.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayAudioFilesOption {
    PLAY_FILE(1),
    FILE_AND_SIBLINGS(2);
    
    private final int value;
    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final EnumEntries<PlayAudioFilesOption> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    PlayAudioFilesOption(int i) {
        this.value = i;
    }

    public static EnumEntries<PlayAudioFilesOption> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only 1 and 2 are accepted: fromValue(2) gives FILE_AND_SIBLINGS, while 0, 3 or any other
         * int throws an IllegalArgumentException without a message, so callers passing an
         * unchecked int must be ready for it.
         */
        public final PlayAudioFilesOption fromValue(int i) {
            PlayAudioFilesOption playAudioFilesOption;
            if (i != 1) {
                if (i == 2) {
                    playAudioFilesOption = PlayAudioFilesOption.FILE_AND_SIBLINGS;
                } else {
                    throw new IllegalArgumentException();
                }
            } else {
                playAudioFilesOption = PlayAudioFilesOption.PLAY_FILE;
            }
            return playAudioFilesOption;
        }
    }
}
