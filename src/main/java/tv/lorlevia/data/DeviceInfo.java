/*
 * Builds a device identifier by joining the subscriber id, the device id and the Wi-Fi MAC
 * address, in that order and only where each is available. The joined text is then hashed to 32
 * uppercase hex characters. getBrand reads the brand from android.os.Build when the telephony
 * service exists.
 */
package tv.lorlevia.data;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * 设备硬件信息
 */

public final class DeviceInfo {

	/**
	 * 根据IMSI号、IMEI号和MAC地址生成设备的唯一ID
	 * @return
	 */
	public static String getDeviceId(Context context){
		// If any lookup throws, collection stops there, and the pieces appended so far are still
		// hashed.
		StringBuffer buff = new StringBuffer();
		try{
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	        //IMSI -> getSubscriberId
	        String imsi= telephonyManager.getSubscriberId();
	        if(!TextUtils.isEmpty(imsi)){
	        	buff.append(imsi);
	        }
	        // IMEI -> getDeviceId
	        String imei = telephonyManager.getDeviceId();
	        if(!TextUtils.isEmpty(imei)){
	        	buff.append(imei);
	        }
	        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	        android.net.wifi.WifiInfo info = wifi.getConnectionInfo();
	        String macaddr = info.getMacAddress();
	        if(!TextUtils.isEmpty(macaddr)){
	        	buff.append(macaddr);
	        }
		}catch (Exception e){}
		
		// If nothing was collected, a random UUID is hashed instead, so each such call yields a
		// different id.
		if(buff.length() == 0){
			buff.append(UUID.randomUUID().toString());
		}
		
		return md5Hex(buff.toString());
	}
	
	/**
	 * Hashes the string with MD5 and turns the 16-byte digest into 32 uppercase hex characters. It
	 * returns null if the digest cannot be computed.
	 */
	private static String md5Hex(String str) {
		char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
				'9', 'A', 'B', 'C', 'D', 'E', 'F' };
		
		try {
			// getBytes uses the platform default charset.
			byte[] bytes = str.getBytes();
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(bytes);
			bytes = md.digest();
			int j = bytes.length;
			char[] chars = new char[j * 2];
			int k = 0;
			for (int i = 0; i < bytes.length; i++) {
				byte b = bytes[i];
				// The byte is widened to a sign-extended int before the shift, and the & 0xf mask
				// keeps just the high nibble. For example, 0xA7 (-89) gives 0xFFFFFFA7 >>> 4 & 0xf
				// = 10, written as 'A', and the low nibble 7 is written as '7', giving "A7".
				chars[k++] = HEX_DIGITS[b >>> 4 & 0xf];
				chars[k++] = HEX_DIGITS[b & 0xf];
			}
			return new String(chars);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
     * 取设备品牌
     * @param context 上下文
     * @return 返回设备品牌，无法获取TelephonyManager时返回null
     */
    public static String getBrand(Context context) {
        // Returns Build.BRAND when the telephony service is available, otherwise null.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
        	telephonyManager.getDeviceId();
        	telephonyManager.getSubscriberId();
        	String model = android.os.Build.MODEL;
        	String brand = android.os.Build.BRAND;
        	telephonyManager.getLine1Number();
        	
        	return brand;
        }
        return null;
    }
}
