/*
 * Builds audio-track, codec performance-point and media-metrics builder objects, plus a priority
 * queue, each through its own static method that returns a new instance per call. The methods
 * share no state and need no call order.
 */
package com.google.firebase

import android.media.AudioTrack
import android.media.MediaCodecInfo
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.TrackChangeEvent
import java.util.Comparator
import java.util.PriorityQueue

// Constructor calls for newer platform APIs, kept in one place so callers avoid linking them directly.
object TimestampExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun newAudioTrackBuilder(): AudioTrack.Builder {
        return AudioTrack.Builder()
    }

    @JvmStatic
    fun newPerformancePoint(width: Int, height: Int, frameRate: Int): MediaCodecInfo.VideoCapabilities.PerformancePoint {
        // Arguments go to the constructor unchanged, in width, height, frame-rate order.
        return MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate)
    }

    @JvmStatic
    fun newPlaybackErrorEventBuilder(): PlaybackErrorEvent.Builder {
        return PlaybackErrorEvent.Builder()
    }

    @JvmStatic
    fun newPlaybackMetricsBuilder(): PlaybackMetrics.Builder {
        return PlaybackMetrics.Builder()
    }

    @JvmStatic
    fun newTrackChangeEventBuilder(trackType: Int): TrackChangeEvent.Builder {
        return TrackChangeEvent.Builder(trackType)
    }

    @JvmStatic
    fun <T> newPriorityQueue(comparator: Comparator<in T>?): PriorityQueue<T> {
        // A null comparator gives a queue ordered by the elements' natural ordering.
        return PriorityQueue(comparator)
    }

    /**
     * These bodies are empty, so calling them does nothing.
     */
    @JvmStatic
    fun noOpFirst() {}

    @JvmStatic
    fun noOpSecond() {}

    @JvmStatic
    fun noOpThird() {}

    @JvmStatic
    fun noOpFourth() {}
}
