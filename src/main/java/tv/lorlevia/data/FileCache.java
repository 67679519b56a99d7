/*
 * Stores objects with Java serialization, one file per key, in the directory at
 * LorleviaApplication.cacheDirPath. save and load act only on keys in the allow-list; other keys
 * make save return at once and load return null. delete skips that check and removes the key's
 * file if it exists. Every method catches its own exceptions, so a missing, unreadable or
 * unwritable entry gives null or a silent no-op instead of an exception. save and delete both
 * replace a plain file at the directory path with a directory first.
 */
package tv.lorlevia.data;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import tv.lorlevia.LorleviaApplication;

public final class FileCache {
	
	// Only these keys are read from or written to the cache directory
	private static String[] allowedKeys = {"keyData", "user"};
	
	public static void delete(String key) {
		try{
			File cacheDir = new File(LorleviaApplication.cacheDirPath);
			// A plain file at the directory path is deleted so that mkdirs can create the
			// directory in its place.
			if(cacheDir.isFile()){
				cacheDir.delete();
			}
			if (!cacheDir.exists()){
				cacheDir.mkdirs();
			}
			File file = new File(cacheDir, key);
			if(file.isFile()){
				file.delete();
			}
		}catch(Exception e){
		}
	}
	
	public static void save(String key, Object object) {
		if(!isAllowedKey(key)){
			return;
		}
		FileOutputStream outputStream = null;
        ObjectOutputStream objectOutputStream = null;
		try {
			File cacheDir = new File(LorleviaApplication.cacheDirPath);
			if(cacheDir.isFile()){
				cacheDir.delete();
			}
			if (!cacheDir.exists()){
				cacheDir.mkdirs();
			}
			File file = new File(cacheDir, key);
			// Any existing entry is deleted and recreated, so each save replaces the previous
			// object.
			if(file.isFile()){
				file.delete();
			}
        	file.createNewFile();
        	outputStream = new FileOutputStream(file);
        	objectOutputStream = new ObjectOutputStream(outputStream);
        	objectOutputStream.writeObject(object);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(outputStream != null){
            	try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
            }
			if(objectOutputStream != null){
				try {
					objectOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public static Object load(String key) {
		if(!isAllowedKey(key)){
			return null;
		}
		Object object = null;
        File file = null;
        ObjectInputStream objectInputStream = null;
        FileInputStream fileInputStream = null;
        try {
        	// load does not create the directory; a missing file throws inside the try and the
        	// method returns null.
        	file = new File(LorleviaApplication.cacheDirPath, key);
        	fileInputStream = new FileInputStream(file);
			objectInputStream = new ObjectInputStream(fileInputStream);
			object = objectInputStream.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(fileInputStream != null){
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(objectInputStream != null){
				try {
					objectInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
        }
        return object;
	}
	
	/**
	 * Keys must match exactly and are case-sensitive, and null or empty keys are rejected: "user"
	 * passes, "User" does not.
	 */
	private static boolean isAllowedKey(String key){
		boolean allowed = false;
		if(!TextUtils.isEmpty(key)){
			for (String allowedKey:FileCache.allowedKeys){
				if(allowedKey.equals(key)){
					allowed = true;
					break;
				}
			}
		}
		return allowed;
	}
}
