/*
 * Splits a search string into tokens under bit flags read through TokenizerKt, first passing it
 * through normalizeForSearch when the normalizeNfkc flag is set. The text is walked one code point
 * at a time. Word characters collect in one buffer and punctuation or symbols in another, and each
 * buffer is flushed when the other class or a separator arrives. CJK code points can each become a
 * token of their own, and punctuation runs are kept only under the rule given on flushPunctuation.
 */
package com.jallevo.ui.files.search;

import com.jallevo.dataset.cloudentry.SearchTextNormalizationKt;

import java.util.ArrayList;
import java.util.List;

final class DefaultTokenizer implements Tokenizer {

    public DefaultTokenizer() {}

    @Override
    public List<String> tokenize(String input, int flags) {
        final String source = TokenizerKt.normalizeNfkc(flags)
                ? SearchTextNormalizationKt.normalizeForSearch(input)
                : input;
        final List<String> tokens = new ArrayList<>();
        final StringBuilder word = new StringBuilder();
        final StringBuilder punctuation = new StringBuilder();

        int index = 0;
        while (index < source.length()) {
            // Advancing by charCount keeps a surrogate pair together as one code point.
            final int codePoint = source.codePointAt(index);
            index += Character.charCount(codePoint);

            final boolean cjk = TokenizerKt.isCjkCodePoint(codePoint);
            final boolean whitespace = Character.isWhitespace(codePoint);
            // Whitespace splits only when one of the two separation flags is set; otherwise it
            // falls to the last branch and stays inside the word, so "a b" yields the single token
            // "a b".
            final boolean separator = whitespace &&
                    (TokenizerKt.separateOnWhitespace(flags) || TokenizerKt.separateOnNonAlphanumeric(flags));
            final boolean punctuationOrSymbol = TokenizerKt.separateOnNonAlphanumeric(flags) &&
                    !cjk &&
                    !whitespace &&
                    !Character.isLetterOrDigit(codePoint);

            // Checked first, so with the flag on a CJK character becomes its own token after both
            // buffers are flushed, which keeps tokens in input order; with the flag off it joins
            // the word, since punctuationOrSymbol excludes CJK.
            if (cjk && TokenizerKt.tokenizeEachCjkCharacter(flags)) {
                flushPunctuation(punctuation, tokens, flags);
                flushWord(word, tokens);
                tokens.add(new String(Character.toChars(codePoint)));
            } else if (separator) {
                flushPunctuation(punctuation, tokens, flags);
                flushWord(word, tokens);
            } else if (punctuationOrSymbol) {
                // Example with non-alphanumeric separation and punctuation runs on: "a--b" gives
                // "a", "--", "b", while "a-b" gives only "a", "b".
                flushWord(word, tokens);
                punctuation.appendCodePoint(codePoint);
            } else {
                flushPunctuation(punctuation, tokens, flags);
                word.appendCodePoint(codePoint);
            }
        }
        // Emits whatever is still buffered when the input ends; empty input returns an empty list.
        flushPunctuation(punctuation, tokens, flags);
        flushWord(word, tokens);
        return tokens;
    }

    // A punctuation run becomes a token only when enabled and at least two code points long.
    private static void flushPunctuation(
            final StringBuilder punctuation,
            final List<String> tokens,
            final int flags
    ) {
        if (punctuation.length() > 0) {
            // Counts code points, not chars, so one symbol stored as a surrogate pair is still a
            // one-code-point run and is dropped.
            if (TokenizerKt.tokenizePunctuationRuns(flags) &&
                    punctuation.codePointCount(0, punctuation.length()) >= 2) {
                tokens.add(punctuation.toString());
            }
            // Cleared even when the run is dropped, so a lone mark never merges into a later run.
            punctuation.setLength(0);
        }
    }

    private static void flushWord(final StringBuilder word, final List<String> tokens) {
        if (word.length() > 0) {
            tokens.add(word.toString());
            word.setLength(0);
        }
    }
}
