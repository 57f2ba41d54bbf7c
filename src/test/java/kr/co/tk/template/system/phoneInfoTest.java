/*
 * Checks phoneInfo against Robolectric shadows of the telephony, settings, Wi-Fi and account
 * services. The first test fills every field getInfo prints and expects one "Name : value" line
 * per field in fixed order, with a star divider before the serial number, Android id and Wi-Fi
 * address. The second checks how getAccountName picks an account and trims its name.
 */
package kr.co.tk.template.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class phoneInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void getInfoGivesOneLineAField() {
        ShadowTelephonyManager tel = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        // Without this the telephony shadow throws SecurityException from the identifier getters
        // that need phone-state permission.
        tel.setReadPhoneStatePermission(true);
        tel.setDeviceId("356938035643809");
        tel.setDeviceSoftwareVersion("01");
        tel.setLine1Number("01012345678");
        tel.setNetworkCountryIso("kr");
        tel.setNetworkOperator("45005");
        tel.setNetworkOperatorName("SKTelecom");
        // getInfo prints these as raw ints, so LTE appears as 13; likewise GSM phone type as 1 and
        // a ready SIM as 5.
        tel.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        tel.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        tel.setSimCountryIso("kr");
        tel.setSimOperator("45008");
        tel.setSimOperatorName("KT");
        tel.setSimSerialNumber("8982300000000000000");
        tel.setSimState(TelephonyManager.SIM_STATE_READY);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The MAC is set on the shadow of the current WifiInfo, which is then installed as the
        // connection info so getConnectionInfo returns it.
        WifiInfo wifiInfo = wifi.getConnectionInfo();
        shadowOf(wifiInfo).setMacAddress("00:11:22:33:44:55");
        shadowOf(wifi).setConnectionInfo(wifiInfo);

        phoneInfo info = new phoneInfo(app);

        // The serial number is not set by the test, so the expected text takes it from the
        // object's own getSerialNo.
        assertEquals("DeviceId : 356938035643809\nDeviceSoftwareVersion : 01\nLine1Number : 01012345678\n"
                + "NetworkCountryIso : kr\nNetworkOperator : 45005\nNetworkOperatorName : SKTelecom\n"
                + "NetworkType : 13\nPhoneType : 1\nSimCountryIso : kr\nSimOperator : 45008\n"
                + "SimOperatorName : KT\nSimSerialNumber : 8982300000000000000\nSimState : 5\n"
                + "***************************************\nSerialNo : " + info.getSerialNo() + "\n"
                + "AndroidId : a1b2c3\nWifiAddress : 00:11:22:33:44:55\n", info.getInfo());
    }

    @Test
    public void accountNameIsTheFirstGoogleAccountBeforeItsLastAt() {
        // With no accounts at all, the name falls back to guest.
        assertEquals("guest", new phoneInfo(app).getAccountName());

        // An account of a type other than com.google is ignored, so the fallback still applies.
        shadowOf(AccountManager.get(app)).addAccount(new Account("other@example.com", "com.example"));
        assertEquals("guest", new phoneInfo(app).getAccountName());

        shadowOf(AccountManager.get(app)).addAccount(new Account("first.user@mail@gmail.com", "com.google"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("second@gmail.com", "com.google"));
        assertEquals("first.user@mail", new phoneInfo(app).getAccountName());
    }
}
