/*
 * Keeps up to 20 recent search terms, newest first, in the "search_data" preferences. They are
 * stored as one string, joined by the "-iamsplit-" separator. Callers pass in their own list, and
 * each change edits that list and rewrites the whole stored string.
 */
package tv.lorlevia.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.core.prefs.PrefStore;

import tv.lorlevia.LorleviaApplication;

/**
 * 搜索历史
 * 
 */
public final class SearchHistory extends PrefStore {
	
	public SearchHistory(){
		super(LorleviaApplication.appContext);
	}

	@Override
	public final String getPrefsName() {
		return "search_data";
	}
	
	private static SearchHistory instance = new SearchHistory();
	private static String historyKey = "key_history";
	/**
	 * An empty list stores an empty string, which loadHistory reads back as an empty list.
	 */
	private static void saveList(List<String> history){
		StringBuffer buffer = new StringBuffer();
		for(int i=0;i<history.size();i++){
			if(i != 0){
				buffer.append("-iamsplit-");
			}
			buffer.append(history.get(i));
		}
		instance.putString(historyKey, buffer.toString());
	}
	
	/**
	 * index must be valid, or List.remove throws before anything is saved.
	 */
	public static void removeAt(List<String> history, int index){
		history.remove(index);
		saveList(history);
	}
	
	/**
	 * Given a null list, this stores a new list that holds only newItem.
	 */
	public static void addToHistory(List<String> history, String newItem){
		if(history == null){
			history = new ArrayList<String>();
		}
		// An existing copy of the term is removed first, so a repeated search moves to the front
		// instead of appearing twice.
		for(int i=0;i<history.size();i++){
			if(history.get(i).equals(newItem)){
				history.remove(i);
				break;
			}
		}
		// At 20 entries the last, oldest one is dropped before the new term goes in at index 0.
		if(history.size() == 20){
			history.remove(history.size()-1);
		}
		history.add(0, newItem); //加到首位
		saveList(history);
	}
	
	public static List<String> loadHistory(){
		List<String> value = new ArrayList<String>();
		String history = instance.getString(historyKey);
		// A missing or empty stored value gives an empty list.
		if(!TextUtils.isEmpty(history)){
			try{
				String[] arr = history.split("-iamsplit-");
				for(int i=0;i<arr.length;i++){
					value.add(arr[i]);
				}
			} catch(Exception e){
				
			}
		}
		return value;
	}
	
	public static void clear(){
		saveList(new ArrayList<String>());
	}
}
