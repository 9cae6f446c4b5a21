/*
 * Replaces placeholders in a promotion campaign's screen and card labels with values from the
 * campaign's billing product; a placeholder is a key between double square brackets. The
 * campaign's fillPlaceholders first calls containsPlaceholders. It then rebuilds the screen, and
 * the card if there is one, through copy, and each of these rebuilds its own labels and button.
 * Every text goes through String.fillPlaceholders, which finds PlaceholderRegex matches, extracts
 * the trimmed key and turns it into the currency ISO code or the formatted price. A part with no
 * match is returned as the same instance.
 */
package com.jallevo.payments

internal fun PromotionCampaignConfiguration.containsPlaceholders(): Boolean {
    return promotionCardConfiguration.containsPlaceholders()
            || promotionScreenConfiguration.containsPlaceholders()
}

internal fun PromotionCampaignConfiguration.fillPlaceholders(): PromotionCampaignConfiguration {
    // When nothing matches, the receiver itself is returned, so no copy is made.
    if (!containsPlaceholders()) {
        return this
    }
    val promotionScreenConfiguration = promotionScreenConfiguration.fillPlaceholders(product)
    // A null card stays null in the copy.
    val promotionCardConfiguration = promotionCardConfiguration?.fillPlaceholders(product)
    return copy(
      promotionScreenConfiguration = promotionScreenConfiguration,
      promotionCardConfiguration = promotionCardConfiguration
    )
}

private fun PromotionScreenConfiguration.containsPlaceholders(): Boolean {
    return title.containsPlaceholders()
            || subtitle.containsPlaceholders()
            || bullets.any { it.containsPlaceholders() }
            || button.containsPlaceholders()
            || footer?.containsPlaceholders() == true
}

private fun PromotionScreenConfiguration.fillPlaceholders(product: GooglePlayBillingProduct): PromotionScreenConfiguration {
    val title = title.fillPlaceholders(product)
    val subtitle = subtitle.fillPlaceholders(product)
    val bullets = bullets.map { it.fillPlaceholders(product) }
    val button = button.fillPlaceholders(product)
    val footer = footer?.fillPlaceholders(product)
    return copy(
      title = title,
      subtitle = subtitle,
      bullets = bullets,
      button = button,
      footer = footer
    )
}

/**
 * A null card counts as having no placeholders, so the campaign check can call this without
 * testing for null first.
 */
private fun PromotionCardConfiguration?.containsPlaceholders(): Boolean {
    return this != null && (title.containsPlaceholders()
            || subtitle.containsPlaceholders()
            || button.containsPlaceholders())
}

private fun PromotionCardConfiguration.fillPlaceholders(product: GooglePlayBillingProduct): PromotionCardConfiguration {
    val title = title.fillPlaceholders(product)
    val subtitle = subtitle.fillPlaceholders(product)
    val button = button?.fillPlaceholders(product)
    return copy(
      title = title,
      subtitle = subtitle,
      button = button
    )
}

private fun Label.containsPlaceholders(): Boolean = PlaceholderRegex.containsMatchIn(label)

private fun Label.fillPlaceholders(product: GooglePlayBillingProduct): Label {
    if (!containsPlaceholders()) {
        return this
    }
    val replacedLabel = label.fillPlaceholders(product)
    return copy(label = replacedLabel)
}

private fun Button?.containsPlaceholders(): Boolean = this?.label?.let {
    PlaceholderRegex.containsMatchIn(
      it
    )
} == true


private fun Button.fillPlaceholders(product: GooglePlayBillingProduct): Button {
    if (!containsPlaceholders()) {
        return this
    }
    val replacedLabel = label.fillPlaceholders(product)
    return copy(label = replacedLabel)
}

private fun String.fillPlaceholders(product: GooglePlayBillingProduct): String {
    // Example: for the match "[[ key ]]", startIndex is 0 + 2 = 2 and endIndex is 7, so
    // substring(2, 7) trimmed gives "key".
    return replace(PlaceholderRegex) { matchResult: MatchResult ->
        val startIndex = matchResult.value.indexOf(PlaceholderSymbolStart) + PlaceholderSymbolStart.length
        val endIndex = matchResult.value.indexOf(PlaceholderSymbolEnd)
        val placeholderKeyReplacement = matchResult.value.substring(startIndex, endIndex).trim()
        getPlaceholderKeyReplacement(PlaceholderKey.fromString(placeholderKeyReplacement), product)
    }
}

private fun getPlaceholderKeyReplacement(
  key: PlaceholderKey?,
  product: GooglePlayBillingProduct,
): String {
    // Any key other than Currency or FormattedPrice, null included, throws
    // IllegalArgumentException, which stops the whole fill.
    return when (key) {
        PlaceholderKey.Currency -> product.billingData.price.currencyISOCode
        PlaceholderKey.FormattedPrice -> product.billingData.price.formattedValue
        else -> throw IllegalArgumentException("Unknown placeholder key: '$key'")
    }
}

private val PlaceholderRegex = Regex(PlaceholderRegexString)

private const val PlaceholderSymbolStart = "[["
private const val PlaceholderSymbolStartRegex = "\\[\\["
private const val PlaceholderSymbolEnd = "]]"
private const val PlaceholderSymbolEndRegex = "\\]\\]"
/**
 * The lookahead requires at least one letter, so "[[__]]" is left as plain text. The trailing +
 * lets extra closing brackets join the match, but indexOf still ends the key at the first "]]".
 */
private const val PlaceholderRegexString =
    "${PlaceholderSymbolStartRegex}\\s*(?=[a-zA-Z_-]*[a-zA-Z])[a-zA-Z_-]+\\s*${PlaceholderSymbolEndRegex}+"
