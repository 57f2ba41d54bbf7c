/*
 * Reads device, telephony, SIM, Wi-Fi and account identifiers through Android system services. The
 * constructor fetches the TelephonyManager once and keeps the Context, which the other lookups use
 * for the content resolver, the Wi-Fi service and AccountManager. getInfo joins the telephony and
 * device values into one newline-separated report, while getAccountName separately returns a
 * single name. Most getters pass the platform value straight through, so null results and
 * permission errors come from those platform calls.
 */
package kr.co.tk.template.system;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class phoneInfo {
	Context context;
	/**
	 * Fetched once in the constructor and reused by getInfo and by every telephony getter.
	 */
	TelephonyManager telMgr;

	public phoneInfo(Context c) {
		context = c;

		telMgr = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * Built by string concatenation, so null values print as the word null, and int values such as
	 * NetworkType, PhoneType and SimState appear as raw numbers. A row of asterisks separates the
	 * telephony section from the serial, Android ID and MAC entries.
	 */
	public String getInfo() {
		String returnString = "";
		returnString += "DeviceId : "                   +getDeviceId()                  +"\n";
		returnString += "DeviceSoftwareVersion : "      +getDeviceSoftwareVersion()     +"\n";
		returnString += "Line1Number : "                +telMgr.getLine1Number()        +"\n";
		returnString += "NetworkCountryIso : "          +telMgr.getNetworkCountryIso()  +"\n";
		returnString += "NetworkOperator : "            +telMgr.getNetworkOperator()    +"\n";
		returnString += "NetworkOperatorName : "        +telMgr.getNetworkOperatorName()+"\n";
		returnString += "NetworkType : "                +telMgr.getNetworkType()        +"\n";
		returnString += "PhoneType : "                  +getPhoneType()                 +"\n";
		returnString += "SimCountryIso : "              +getSimCountryIso()             +"\n";
		returnString += "SimOperator : "                +getSimOperator()               +"\n";
		returnString += "SimOperatorName : "            +getSimOperatorName()           +"\n";
		returnString += "SimSerialNumber : "            +getSimSerialNumber()           +"\n";
		returnString += "SimState : "                   +getSimState()                  +"\n";
		returnString += "***************************************\n";
		returnString += "SerialNo : "                   +getSerialNo()                  +"\n";
		returnString += "AndroidId : "                  +getAndroidId()                 +"\n";
		returnString += "WifiAddress : "                +getWifiAddress()               +"\n";
		return returnString;
	}

	/*****************************************
	// 전화 기기의 ID, 즉 IMEI 값을 리턴함
	*****************************************/
	public String getDeviceId() {
		// Without the phone-state permission, TelephonyManager throws SecurityException here, and
		// getInfo does not catch it.
		return telMgr.getDeviceId();
	}

	/*****************************************
	// 전화 단말기 소프트웨어 버전을 나타내는 String을 리턴함
	// 단말기 소프트웨어 버전이 N/A의 경우 null
	*****************************************/
	public String getDeviceSoftwareVersion() {
		return telMgr.getDeviceSoftwareVersion();
	}

	/*****************************************
	// 전화 기기의 타입을 리턴한다.
	// 
	// 리턴 값
	// PHONE_TYPE_NONE : 0
	// PHONE_TYPE_GSM : 1
	// PHONE_TYPE_CDMA : 2
	// PHONE_TYPE_SIP : 3
	*****************************************/
	public int getPhoneType() {
		return telMgr.getPhoneType();
	}

	/*****************************************
	// 통신 사업자의 국가코드를 리턴함
	*****************************************/
	public String getSimCountryIso() {
		return telMgr.getSimCountryIso();
	}

	/*****************************************
	// 통신사업자코드(MCC 와 MNC 값)를 리턴함
	*****************************************/
	public String getSimOperator() {
		return telMgr.getSimOperator();
	}

	/*****************************************
	// 통신사업자명을 리턴한다.
	//
	// 이름이 없을 시 null
	*****************************************/
	public String getSimOperatorName() {
		return telMgr.getSimOperatorName();
	}

	/*****************************************
	// SIM카드의 ID값을 반환한다.
	//
	// 없을 시 null
	*****************************************/
	public String getSimSerialNumber() {
		return telMgr.getSimSerialNumber();
	}

	/*****************************************
	//
	// 유심(sim) 카드의 상태를 조회하기 위해 사용
	// 
	// 리턴값
	// int
	// SIM_STATE_UNKNOWN = 0 : 알 수 없음
	// SIM_STATE_ABSENT = 1 : 없음
	// SIM_STATE_PIN_REQUIRED = 2 : 잠김(PIN)
	// SIM_STATE_PUK_REQUIRED = 3 : 잠김(PUK) 
	// SIM_STATE_NETWORK_LOCKED = 4 : 잠김
	// SIM_STATE_READY = 5 : 준비 완료
	*****************************************/
	public int getSimState() {
		return telMgr.getSimState();
	}

	/*****************************************
	// 시리얼넘버 : 숨겨진 SystemProperties를 리플렉션으로 조회
	//
	// 실패 시 "error!!"
	*****************************************/
	public String getSerialNo() {
		String serialNo = "";
		try {
			// SystemProperties is not part of the public SDK, so it is reached by reflection;
			// get(String) is static, so the Class object passed to invoke as the target is
			// ignored.
			Class<?> c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", String.class);
			serialNo = (String) get.invoke(c, "ro.serialno");
		} catch (Exception ignored) {
			serialNo = "error!!";
		}
		return serialNo;
	}
	/*****************************************
	// 안드로이드ID
	*****************************************/
	public String getAndroidId() {
		// Read from the secure settings table through the context's content resolver.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/*****************************************
	// 와이파이 맥어드레스
	*****************************************/
	public String getWifiAddress() {
		WifiManager mng = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = mng.getConnectionInfo();

		return info.getMacAddress();
	}

	public String getAccountName() {
		String acstr = "";
		List<String> possibleEmails = new ArrayList<String>();
		Account[] accounts = AccountManager.get(context).getAccounts();
		for (int i = 0; i < accounts.length; i++) {
			Account account = accounts[i];  
			if (account.type.equalsIgnoreCase("com.google")) {
				possibleEmails.add(account.name);
			}
		}

		if(possibleEmails.size() == 0) {
			acstr = "guest";
		}else {
			// A name without "@" makes lastIndexOf return -1, and substring(0, -1) then throws
			// StringIndexOutOfBoundsException.
			acstr = possibleEmails.get(0).trim().substring(0, possibleEmails.get(0).lastIndexOf("@"));
		}
		return acstr;
	}
}
