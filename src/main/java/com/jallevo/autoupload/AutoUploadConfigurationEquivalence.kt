/*
 * Shifts a configuration pair forward: the old second becomes first and other becomes second.
 */
package com.jallevo.autoupload

private fun nextConfigurationPair(pair: Pair<AutoUploadConfiguration, AutoUploadConfiguration>,
                                  other: AutoUploadConfiguration): Pair<AutoUploadConfiguration, AutoUploadConfiguration> {
    return pair.second to other
}
