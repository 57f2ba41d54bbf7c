/*
 * Checks under Robolectric that the static helpers on Trace$$ExternalSyntheticApiModelOutline0
 * pass their arguments through to the Android constructor, builder or setter they wrap. Each check
 * reads the values back from the object returned or changed. The first test runs the plain
 * wrappers one after another. The second starts a foreground service and reads the result from the
 * service's Robolectric shadow.
 */
package androidx.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.pm.ServiceInfo;
import android.media.MediaCodec;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.view.WindowManager;

import androidx.work.impl.foreground.SystemForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dalvik.system.DelegateLastClassLoader;

@RunWith(RobolectricTestRunner.class)
public class TraceExternalSyntheticApiModelOutline0Test {
    @Test
    public void wrappersBuildWhatIsPassedIn() {
        Uri uri = Uri.parse("content://media/external");
        // A non-zero flag is used so that a wrapper passing 0 instead of its flags argument would
        // fail the flag assertion.
        JobInfo.TriggerContentUri trigger = Trace$$ExternalSyntheticApiModelOutline0.newTriggerContentUri(uri, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
        assertEquals(uri, trigger.getUri());
        assertEquals(JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS, trigger.getFlags());

        // Distinct values 1 and 9 make a swap of the encrypt and skip arguments visible; equal
        // values would hide it.
        MediaCodec.CryptoInfo.Pattern pattern = Trace$$ExternalSyntheticApiModelOutline0.newCryptoInfoPattern(1, 9);
        assertEquals(1, pattern.getEncryptBlocks());
        assertEquals(9, pattern.getSkipBlocks());

        // Only one field is set on each returned builder, and the check is that it survives
        // build().
        NetworkEvent network = Trace$$ExternalSyntheticApiModelOutline0.newNetworkEventBuilder().setNetworkType(NetworkEvent.NETWORK_TYPE_WIFI).build();
        assertEquals(NetworkEvent.NETWORK_TYPE_WIFI, network.getNetworkType());
        PlaybackStateEvent state = Trace$$ExternalSyntheticApiModelOutline0.newPlaybackStateEventBuilder().setState(PlaybackStateEvent.STATE_PLAYING).build();
        assertEquals(PlaybackStateEvent.STATE_PLAYING, state.getState());

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The setter changes the given params in place, so the result is read from the public
        // layoutInDisplayCutoutMode field rather than from a return value.
        Trace$$ExternalSyntheticApiModelOutline0.setLayoutInDisplayCutoutMode(layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, layoutParams.layoutInDisplayCutoutMode);

        ClassLoader parent = getClass().getClassLoader();
        DelegateLastClassLoader loader = Trace$$ExternalSyntheticApiModelOutline0.newDelegateLastClassLoader("", parent);
        // assertSame checks identity, so the wrapper must hand over the very loader it received as
        // parent, not a copy.
        assertSame(parent, loader.getParent());
    }

    @Test
    public void startForegroundRecordsIdAndNotification() {
        // get() returns the service instance without driving its lifecycle, which is enough
        // because only startForeground is exercised.
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).get();
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "work").build();

        // The shadow records only the id and the notification, so the DATA_SYNC service type
        // passed here is not asserted.
        Trace$$ExternalSyntheticApiModelOutline0.startForeground(service, 7, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);

        assertEquals(7, shadowOf(service).getLastForegroundNotificationId());
        assertSame(notification, shadowOf(service).getLastForegroundNotification());
    }
}
