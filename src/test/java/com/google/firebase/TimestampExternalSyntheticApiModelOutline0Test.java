/*
 * Checks under Robolectric that the static factories on TimestampExternalSyntheticApiModelOutline0
 * return media objects and a priority queue carrying the arguments given. Each result is read back
 * through its public getters. The queue's ordering is observed by polling.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import java.util.Comparator;
import java.util.PriorityQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimestampExternalSyntheticApiModelOutline0Test {
    @Test
    public void constructorsFollowTheArguments() {
        // A 1920x1080 point at 60 fps covers the smaller HD_60 point but not UHD_30, whose frame
        // size is larger. This checks that width and height reach the point, not just the frame
        // rate.
        PerformancePoint point = TimestampExternalSyntheticApiModelOutline0.newPerformancePoint(1920, 1080, 60);
        assertEquals(60, point.getMaxFrameRate());
        assertTrue(point.covers(PerformancePoint.HD_60));
        assertFalse(point.covers(PerformancePoint.UHD_30));

        PlaybackErrorEvent error = TimestampExternalSyntheticApiModelOutline0.newPlaybackErrorEventBuilder()
                .setException(new Exception()).setErrorCode(PlaybackErrorEvent.ERROR_IO_NETWORK_UNAVAILABLE).build();
        assertEquals(PlaybackErrorEvent.ERROR_IO_NETWORK_UNAVAILABLE, error.getErrorCode());
        // The builder returned must be usable directly; 42 ms set on it must come back from the
        // built metrics.
        PlaybackMetrics metrics = TimestampExternalSyntheticApiModelOutline0.newPlaybackMetricsBuilder()
                .setMediaDurationMillis(42L).build();
        assertEquals(42L, metrics.getMediaDurationMillis());
        TrackChangeEvent track = TimestampExternalSyntheticApiModelOutline0.newTrackChangeEventBuilder(TrackChangeEvent.TRACK_TYPE_VIDEO).build();
        assertEquals(TrackChangeEvent.TRACK_TYPE_VIDEO, track.getTrackType());

        // With natural order the first poll would give 1. Getting 3 then 2 from inserts 1, 3, 2
        // shows the reverse comparator was passed into the queue.
        PriorityQueue<Integer> queue = TimestampExternalSyntheticApiModelOutline0.newPriorityQueue(Comparator.<Integer>reverseOrder());
        queue.add(1);
        queue.add(3);
        queue.add(2);
        assertEquals(Integer.valueOf(3), queue.poll());
        assertEquals(Integer.valueOf(2), queue.poll());
    }
}
