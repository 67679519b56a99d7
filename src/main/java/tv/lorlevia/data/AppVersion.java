/*
 * Reads the app's own version name from the package manager. It returns an empty string when the
 * package lookup fails or the name is empty.
 */
package tv.lorlevia.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 应用版本信息
 * 
 */
public final class AppVersion {

	/**
	 * Returns null when the package is not found. getVersionName handles that null.
	 */
	private static PackageInfo getPackageInfo(Context context, String packageName){
		PackageInfo packageInfo = null;
		try{
			PackageManager packageManager = context.getPackageManager();
			packageInfo = packageManager.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException nnfE){
			
		}
		return packageInfo;
	}
	
	/**
	 * 获取应用的版本名称
	 * @param context
	 * @return
	 */
	public static String getVersionName(Context context){
		String result = "";
		PackageInfo info = getPackageInfo(context, context.getPackageName());
		if(info != null && !TextUtils.isEmpty(info.versionName)){
			result = info.versionName;
		}
		return result;
	}
}
