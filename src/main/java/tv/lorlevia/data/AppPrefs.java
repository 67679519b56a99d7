package tv.lorlevia.data;

import com.core.prefs.PrefStore;

import tv.lorlevia.LorleviaApplication;

/**
 * 应用通用的preferences
 * 
 */
public final class AppPrefs extends PrefStore {

	/**
	 * Created when the class loads, so LorleviaApplication.appContext must be set first. All
	 * static methods read and write the "e_data" preferences through this one instance.
	 */
	private static AppPrefs instance = new AppPrefs();
	
	public AppPrefs(){
		super(LorleviaApplication.appContext);
	}
	
	@Override
	public final String getPrefsName() {
		return "e_data";
	}
	
	public static void putInt3(String key, int value){
		instance.putInt2(key, value);
	}
	
	public static void putString3(String key, String value){
		instance.putString2(key, value);
	}
	
	public static void putBoolean3(String key, boolean value){
		instance.putBoolean2(key, value);
	}
	
	public static String getString2(String key){
		return instance.getString(key);
	}
	
	public static boolean getBoolean2(String key){
		return instance.getBoolean(key);
	}
}
