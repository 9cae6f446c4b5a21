/*
 * Helpers for a search tokenizer: a script test that reports whether a code point is CJK, and five
 * predicates that each read one bit of an int flags mask.
 */
package com.jallevo.ui.files.search;

public final class TokenizerKt {
    private static final int MIN_PUNCTUATION_RUN = 2;

    /**
     * Whether the code point belongs to the Han, Hiragana, Katakana or Hangul script.
     */
    static final boolean isCjkCodePoint(int codePoint) {
        // Character.UnicodeScript.of throws IllegalArgumentException for a value outside the
        // Unicode code point range.
        Character.UnicodeScript script = Character.UnicodeScript.of(codePoint);
        if (script == null) {
            return false;
        }
        switch (script) {
            case HAN:
            case HIRAGANA:
            case KATAKANA:
            case HANGUL:
                return true;
            default:
                return false;
        }
    }

    /**
     * The bits are 1 for each CJK character, 2 for non-alphanumeric separation, 4 for whitespace,
     * 8 for punctuation runs and 0x10 for NFKC. They are independent, so flags 6 turns on both
     * separations.
     */
    static final boolean normalizeNfkc(int flags) {
        return (flags & 0x10) != 0;
    }

    static final boolean separateOnNonAlphanumeric(int flags) {
        return (flags & 2) != 0;
    }

    static final boolean separateOnWhitespace(int flags) {
        return (flags & 4) != 0;
    }

    static final boolean tokenizeEachCjkCharacter(int flags) {
        return (flags & 1) != 0;
    }

    static final boolean tokenizePunctuationRuns(int flags) {
        return (flags & 8) != 0;
    }
}
