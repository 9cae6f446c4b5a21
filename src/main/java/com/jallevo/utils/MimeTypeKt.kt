@file:JvmName("MimeTypeKt")

package com.jallevo.utils

/**
 * Pairs with IgnoreCaseStringHashCode, so that "Image/PNG" and "image/png" count as one key.
 */
@JvmField internal val IgnoreCaseStringEquals : (String, String)-> Boolean = { a, b ->
    a.equals(b, ignoreCase = true)
}

@JvmField internal val IgnoreCaseStringHashCode: (String)-> Int = { s -> s.hashCode(ignoreCase = true) }

// Same as String.hashCode(), but lowercases each character first when ignoreCase is set.
private inline fun String.hashCode(ignoreCase: Boolean = false): Int {
    // Without ignoreCase the plain hash is kept. With it, "A" and "a" both hash to 97.
    if (!ignoreCase) return hashCode()
    var hash = 0
    for (char in this) {
        hash = hash * 31 + char.lowercaseChar().code
    }
    return hash
}
