package com.jallevo.moments.model

import com.jallevo.networking.serialization.ParameterValue

internal data class DefaultMomentCluster @JvmOverloads constructor(
    @ParameterValue("albumid") override val id: Long,
    @ParameterValue("fileid") override val representativeFileId: Long,
    @ParameterValue("starttime") override val startTime: Long,
    @ParameterValue("endtime") override val endTime: Long,
    @ParameterValue("name") override val name: String = "",
) : MomentCluster
