/*
 * Checks that WebProgressDialog.show builds, shows and returns a cancelable dialog on a fully
 * set-up activity. The test checks its title and that a ProgressBar sits in its content view. It
 * then checks that cancelling runs the listener passed to show.
 */
package kr.co.tk.template.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebProgressDialogTest {
    @Test
    public void showReturnsAShowingCancelableProgressDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger cancels = new AtomicInteger();

        // The lambda counts cancels so the test can prove the listener given to show is the one
        // the dialog calls.
        WebProgressDialog dialog = WebProgressDialog.show(activity, "Loading", "", true, true,
                d -> cancels.incrementAndGet(), 0);

        assertTrue(dialog.isShowing());
        assertEquals("Loading", shadowOf(dialog).getTitle());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The ProgressBar is expected as the last child of the content view, after anything else
        // the dialog adds.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ProgressBar);
        dialog.cancel();
        // Dialog.cancel delivers the cancel callback through a message on the main looper, so the
        // count is read only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cancels.get());
    }
}
