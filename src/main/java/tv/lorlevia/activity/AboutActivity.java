/*
 * Shows the about screen, with a back button and a text line built from a fixed label plus the
 * installed package's versionName.
 */
package tv.lorlevia.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import tv.lorlevia.R;

public class AboutActivity extends TitleActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		setRightText("关于我们");
		showBackButton();
		((TextView)findViewById(R.id.about_tv_content)).setText("快放视频  v" + getVersionName(this));
	}
	
	private static String getVersionName(Context context)
	{
		// Looks up this package's own versionName. A null or empty value, or any exception from
		// the lookup, yields an empty string, so the label then ends in a bare "v".
		String versionName = "";
		try
		{
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			if ((versionName != null) && (versionName.length() > 0)) {
				return versionName; 
			}
			versionName = ""; 
		} catch (Exception e) { }
		return versionName;
	}
}
