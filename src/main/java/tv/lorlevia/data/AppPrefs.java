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
	
	public static void saveInt(String key, int value){
		instance.putInt(key, value);
	}
	
	public static void saveString(String key, String value){
		instance.putString(key, value);
	}
	
	public static void saveBoolean(String key, boolean value){
		instance.putBoolean(key, value);
	}
	
	public static String readString(String key){
		return instance.getString(key);
	}
	
	public static boolean readBoolean(String key){
		return instance.getBoolean(key);
	}
}
