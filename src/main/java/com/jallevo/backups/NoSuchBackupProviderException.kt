package com.jallevo.backups

/**
 * Represents a type of [BackupsApiException] that indicates that no backup source was found for the provided [serviceProviderId]
 */
data class NoSuchBackupProviderException(val serviceProviderId: ServiceProviderId) : BackupsApiException(
    BackupsApiError.UnknownBackupProvider,
    serviceProviderId,
    "Unknown backup provider id: $serviceProviderId"
)
