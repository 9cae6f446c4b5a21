package com.jallevo.ui.autoupload

import com.jallevo.autoupload.AutoUploadConfiguration

// Pairs the previously seen configuration with the newly emitted one.
private suspend fun Any.nextConfigurationPair(
    it: Pair<AutoUploadConfiguration, AutoUploadConfiguration>,
    configuration: AutoUploadConfiguration,
) =
    it.second to configuration
