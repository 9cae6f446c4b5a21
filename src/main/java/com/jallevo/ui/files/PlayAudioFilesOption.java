/*
 * Two audio playback choices, each tied to a fixed int (1 or 2) for storage. The companion's
 * fromValue maps a stored int back to its constant.
 */
package com.jallevo.ui.files;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PlayAudioFilesOption {
    PLAY_FILE(1),
    FILE_AND_SIBLINGS(2);

    private static final EnumEntries<PlayAudioFilesOption> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int value;

    public static EnumEntries<PlayAudioFilesOption> getEntries() {
        return $ENTRIES;
    }

    PlayAudioFilesOption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final PlayAudioFilesOption fromValue(int value) {
            // 1 gives PLAY_FILE and 2 gives FILE_AND_SIBLINGS. Any other int, including corrupt
            // stored data, throws IllegalArgumentException with no message.
            if (value != 1) {
                if (value == 2) {
                    return PlayAudioFilesOption.FILE_AND_SIBLINGS;
                }
                throw new IllegalArgumentException();
            }
            return PlayAudioFilesOption.PLAY_FILE;
        }
    }
}
