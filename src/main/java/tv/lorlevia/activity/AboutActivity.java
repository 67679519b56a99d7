package tv.lorlevia.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class AboutActivity extends TitleActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(2130903040);
		setRightText("关于我们");
		showRetryButton();
		((TextView)findViewById(2131427335)).setText("快放视频  v" + getVersionName(this));
	}
	
	/**
	 * Returns versionName, or "" if it is null, empty, or the lookup throws. The label then shows
	 * just "v" instead of "vnull".
	 */
	private static String getVersionName(Context paramContext)
	{
		String localObject = "";
		try
		{
			localObject = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0).versionName;
			if ((localObject != null) && (((String)localObject).length() > 0)) {
				return localObject; 
			}
			localObject = ""; 
		} catch (Exception localException) { }
		return (String)localObject;
	}
}
