/*
 * Drives SystemUtil under Robolectric through its battery and network broadcast watchers, its
 * network logging, its app folder helpers and terminate. setUp installs a listener that appends
 * every battery int and network boolean to heard, so each test compares the whole event sequence
 * in order. Broadcasts go through send, which idles the main looper so receivers have run before
 * the next step. Each watcher test ends with a broadcast after the stop call, to show nothing more
 * is reported.
 */
package kr.co.tk.template.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;

import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilTest {
    /**
     * Mixes Integers from onBattery and Booleans from onNetwork in arrival order, so expectations
     * are built with List.of of the matching boxed types.
     */
    private final List<Object> heard = new ArrayList<>();
    private Application app;
    private SystemUtil systemUtil;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        systemUtil = new SystemUtil(app);
        systemUtil.setListener(new SystemUtil.EventListener() {
            @Override public void onBattery(int status) { heard.add(status); }
            @Override public void onNetwork(boolean status) { heard.add(status); }
        });
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Broadcast delivery is queued on the main looper; without idling, receivers would not
        // have run when the assertions read heard.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void batteryWatchReportsPercentUntilStopped() {
        systemUtil.powerCheckStart();
        // Level 2 of scale 3 is expected as 66, which matches 2 * 100 / 3 truncated by integer
        // division.
        send(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 2).putExtra(BatteryManager.EXTRA_SCALE, 3));
        // Per the expected list, a low-battery broadcast is reported as 1 and battery-okay as 100.
        send(new Intent(Intent.ACTION_BATTERY_LOW));
        send(new Intent(Intent.ACTION_BATTERY_OKAY));
        systemUtil.powerCheckStop();
        // Sent after powerCheckStop, so it must add nothing; heard stays at three entries.
        send(new Intent(Intent.ACTION_BATTERY_LOW));

        assertEquals(List.of(66, 1, 100), heard);
    }

    @Test
    public void networkWatchReportsConnectivityUntilStopped() {
        systemUtil.networkCheckStart();
        // EXTRA_NO_CONNECTIVITY true is reported as false. The next broadcast without the extra is
        // reported as true.
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        systemUtil.networkCheckStop();
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        assertEquals(List.of(false, true), heard);
    }

    @Test
    public void networkStatusLogsEachNetworkAndTheActiveOne() {
        ShadowLog.clear();
        systemUtil.networkStatus();

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<String> expected = new ArrayList<>();
        for (NetworkInfo networkInfo : cm.getAllNetworkInfo()) {
            // Each network is logged under tag d0 as @<info>. The active network follows last as
            // @<<<<info>>>>, so order and wrapping both matter to the equality check.
            expected.add("@<" + networkInfo + ">");
        }
        expected.add("@<<<<" + cm.getActiveNetworkInfo() + ">>>>");
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("d0")) {
            logged.add(item.msg);
        }
        // Requires at least one network line besides the active-network line, so the comparison is
        // not met by an empty loop.
        assertTrue(expected.size() > 1);
        assertEquals(expected, logged);
    }

    @Test
    public void appFoldersAreMadeAndFound() {
        // setCk appends the name to sdcardCk() and creates that directory. getCk then returns the
        // same path with a trailing slash.
        String path = systemUtil.setCk("user");

        assertEquals(systemUtil.sdcardCk() + "user", path);
        assertTrue(new File(path).isDirectory());
        assertEquals(path + "/", systemUtil.getCk());
        assertEquals(app.getPackageName(), systemUtil.packagePath());
        assertEquals(app.getFilesDir().getAbsolutePath(), systemUtil.dataAbsolutePath());
    }

    @Test
    @SuppressWarnings("removal")
    public void terminateRestartsThePackageAndExitsWithZero() {
        List<Integer> exits = new ArrayList<>();
        // Records the exit status and throws so System.exit cannot stop the test JVM.
        // checkPermission allows everything else, including the reset in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException();
            }
        });
        try {
            systemUtil.terminate();
        } finally {
            System.setSecurityManager(null);
        }

        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The activity manager shadow keeps the package name last given to
        // killBackgroundProcesses, which must be this app's own package.
        assertEquals(app.getPackageName(), shadowOf(am).getBackgroundPackage());
        // Exactly one exit attempt, with status 0.
        assertEquals(List.of(0), exits);
    }
}
