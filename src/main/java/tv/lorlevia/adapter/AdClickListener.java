/*
 * Routes a tap on an ad item by its numeric open_type; item.url carries the target for each type.
 */
package tv.lorlevia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import tv.lorlevia.activity.AlbumDetailActivity;
import tv.lorlevia.activity.VideoDetailActivity;
import tv.lorlevia.activity.VideoTagActivity;
import tv.lorlevia.activity.WebViewActivity;
import tv.lorlevia.dialog.UpdateDialog;
import tv.lorlevia.model._AdsItemDataSource;

public final class AdClickListener implements View.OnClickListener 
{  
	Context context;
	_AdsItemDataSource item;
	
	public AdClickListener(Context context, _AdsItemDataSource item) {
		this.context = context;
		this.item = item;
	}
	
	@Override  
	public final void onClick(View v) {
		try {
			// Mapping: 1 opens a video id, 2 an album id, 3 a tag with the item's title, 4 to 6 a
			// web page, and 7 an update download using description and url; any other number does
			// nothing. A non-numeric or null open_type throws NumberFormatException. That
			// exception, and any other, including a context that is not an Activity for type 7, is
			// swallowed by the catch.
			int type = Integer.parseInt(this.item.open_type);
			switch(type)
			{
			case 1:
				VideoDetailActivity.startById(this.context,item.url);				
				return;
			case 2:
				AlbumDetailActivity.startById(context, item.url);
				return;
			case 3:
				VideoTagActivity.startWithTitle(context, item.url,item.title);
				return;
			case 5:
			case 6:
			case 4:
				WebViewActivity.openUrl(context, item.url);
				return;
			default:
				break;
			}		
			if (type == 7)
			{
				new UpdateDialog((Activity)context).download(item.description, item.url);
			}
		} catch (Exception e) {  
		}  
	}
}
