// Stand-in for Umeng update's listener: status 0 = newer version (with response), 1 = current, 3 = server unreachable.
package com.umeng.update;

public interface UmengUpdateListener {
	void onUpdateReturned(int status, UpdateResponse response);
}
