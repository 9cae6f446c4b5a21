/*
 * Declares the getmediatranscodelink call, whose annotated parameters become the fileid, mediatype
 * and transcodeahead request fields; the returned Call yields a VideoLinksResponse, whose variants
 * the audio loader filters and sorts.
 */
package com.jallevo.source

import com.jallevo.networking.api.Call
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.Parameter
import com.jallevo.networking.serialization.ParameterValue

/**

api method: getmediatranscodelink
implementation method: getMediaTranscodeLink
params:
fileid
mediatype
 **Values**

|mediatype|
|----|
|audio|
|video|

transcodeahead

 */
interface MediaStreamApi {

    /**
     * Omitted arguments default to video and no variants.
     */
    @Method("getmediatranscodelink")
    fun getMediaTranscodeLink(
        @Parameter("fileid")
        fileId: Long,
        @Parameter("mediatype")
        mediaType: MediaType = MediaType.Video,
        @Parameter("transcodeahead")
        getVariants: Boolean = false,
    ): Call<VideoLinksResponse>

    enum class MediaType {
        @ParameterValue("audio")
        Audio,

        @ParameterValue("video")
        Video
    }
}
