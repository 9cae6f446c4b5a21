/*
 * Holds the playback state of a video player and carries it through a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so any field added or
 * moved must change in both places together.
 */
package com.jallevo.ui.files.preview

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.TrackSelectionParameters

/**
 * Data class holding all the video player options
 */
data class VideoPlayerOptions(
    val playbackPosition: Long,
    val currentWindowIndex: Int,
    val playWhenReady: Boolean,
    val trackSelectorParameters: TrackSelectionParameters,
    val playbackSpeed: Float,
    val playbackPitch: Float
) :
    Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() == 1,
        TrackSelectionParameters.fromBundle(parcel.readBundle()!!),
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(playbackPosition)
        parcel.writeInt(currentWindowIndex)
        parcel.writeInt(if (playWhenReady) 1 else 0)
        parcel.writeBundle(trackSelectorParameters.toBundle())
        parcel.writeFloat(playbackSpeed)
        parcel.writeFloat(playbackPitch)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<VideoPlayerOptions> {
        override fun createFromParcel(parcel: Parcel): VideoPlayerOptions {
            return VideoPlayerOptions(parcel)
        }

        override fun newArray(size: Int): Array<VideoPlayerOptions?> {
            return arrayOfNulls(size)
        }
    }
}
