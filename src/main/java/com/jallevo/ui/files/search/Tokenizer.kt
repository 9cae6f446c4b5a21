package com.jallevo.ui.files.search

/**
 * Splits text into search tokens.
 *
 * The `flags` passed to [tokenize] are a bitmask combining the constants declared in the
 * companion object.
 */
interface Tokenizer {

    /**
     * Splits `text` into a list of tokens according to `flags`.
     */
    fun tokenize(text: String, flags: Int = DEFAULT): List<String>

    companion object {
        const val TOKENIZE_EACH_CJK_CHARACTER: Int = 1
        const val SEPARATE_ON_NON_ALPHANUMERIC: Int = 2
        const val SEPARATE_ON_WHITESPACE: Int = 4
        const val NORMALIZE_NFKC: Int = 16
        const val TOKENIZE_PUNCTUATION_RUNS: Int = 8
        // 27 = 1 + 2 + 8 + 16, so the default sets every flag except SEPARATE_ON_WHITESPACE.
        const val DEFAULT: Int = 27
        const val WHITESPACE_ONLY: Int = 4

        operator fun invoke(): Tokenizer = DefaultTokenizer()
    }
}
