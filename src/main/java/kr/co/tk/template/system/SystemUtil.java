/*
 * Wraps a Context to give storage paths, process termination, and battery and connectivity
 * monitoring. Battery and network broadcasts arrive at the two receiver fields, which turn them
 * into calls on the one EventListener stored by setListener. That listener must be set before
 * powerCheckStart or networkCheckStart registers a receiver, because each onReceive calls it
 * without a null check. Each start method pairs with its stop method, which unregisters the same
 * receiver instance. setCk stores a folder name that getCk later appends, so getCk reflects the
 * last setCk call.
 */
package kr.co.tk.template.system;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class SystemUtil {

    /**
     * Folder name set by setCk and read by getCk; until setCk runs it is null, and getCk then
     * yields a path ending in "null/".
     */
    String _name;

    BroadcastReceiver batteryCallback = new BroadcastReceiver() {
        int count = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            count++;
            String action = intent.getAction();
            // Only the changed broadcast carries the level and scale extras read here; the low and
            // okay broadcasts report the fixed values 1 and 100 instead.
            if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                int maxBatt = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                int currentBatt = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                // Integer percentage, e.g. level 37 of scale 50 gives 3700 / 50 = 74; when the
                // scale extra is missing, the default of 100 is used.
                int battPercent = (currentBatt * 100) / maxBatt;

                event.onBattery(battPercent);
            } else if (action.equals(Intent.ACTION_BATTERY_LOW)) {
                Log.d("d0", "@batteryCallback(Low)");
                event.onBattery(1);
            } else if (action.equals(Intent.ACTION_BATTERY_OKAY)) {
                Log.d("d0", "@batteryCallback(Okay)");
                event.onBattery(100);
            }
        }
    };

    BroadcastReceiver networkCallback = new BroadcastReceiver() {
        int count = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            count++;
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // This extra is true when no network is connected, so the listener gets its
                // negation: true means some connection exists.
                boolean networkStatus = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

                Log.d("d0", "@networkStatus(" + networkStatus + ")");
                Log.d("d0", "@networkStatus:failover("
                        + intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false)
                        + ")");

                event.onNetwork(!networkStatus);
            }
        }
    };

    /**
     * onBattery receives a computed percentage, or 1 for a low broadcast and 100 for an okay
     * broadcast; onNetwork receives true when connected.
     */
    public interface EventListener {
        public void onBattery(int status);
        public void onNetwork(boolean status);
    }

    private EventListener event;
    Context context;

    String cache = "cache";

    public SystemUtil(Context context) {
        this.context = context;
    }

    public void setListener(EventListener eventListener) {
        event = eventListener;
    }

    public String packagePath() {
        return context.getPackageName();
    }

    public String getCk() {
        return sdcardCk() + _name + "/";
    }

    /**
     * Creates the named folder under sdcardCk, including any missing parents, and returns its path
     * without the trailing slash that getCk adds.
     */
    public String setCk(String name) {
        _name = name;

        File file = new File(sdcardCk() + name);
        if(!file.exists()) {
            file.mkdirs();
        }

        return sdcardCk() + name;
    }

    public String sdcardCk() {
        return sdcardPath() + "/fungrep/ck/";
    }

    public String sdcardPath() {
        return Environment.getExternalStorageDirectory().toString();
    }

    public String dataAbsolutePath() {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Restarts this package and then exits the process; if the system throws SecurityException,
     * only a log line is written and System.exit is skipped, so the process keeps running.
     */
    public void terminate() {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            am.restartPackage(context.getPackageName());
            System.exit(0);
        } catch (SecurityException e) {
            Log.d("d0", "@ERROR : SecurityException");
        }
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver usually gets the current level
     * right after it is registered.
     */
    public void powerCheckStart() {
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        batteryFilter.addAction(Intent.ACTION_BATTERY_LOW);
        batteryFilter.addAction(Intent.ACTION_BATTERY_OKAY);
        context.registerReceiver(batteryCallback, batteryFilter);
    }

    /**
     * Unregistering without a prior powerCheckStart makes unregisterReceiver throw
     * IllegalArgumentException; the same holds for networkCheckStop.
     */
    public void powerCheckStop() {
        context.unregisterReceiver(batteryCallback);
    }

    public void networkCheckStart() {
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkCallback, networkFilter);
    }

    public void networkCheckStop() {
        context.unregisterReceiver(networkCallback);
    }

    /**
     * Only logs every known network and the active one; nothing is returned to the caller.
     */
    public void networkStatus() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] nis = cm.getAllNetworkInfo();
        for (NetworkInfo networkInfo : nis) {
            Log.d("d0", "@<" + networkInfo.toString() + ">");
        }
        // no active network yields null
        Log.d("d0", "@<<<<" + cm.getActiveNetworkInfo() + ">>>>");
    }
}
