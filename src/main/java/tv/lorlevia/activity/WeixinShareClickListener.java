/*
 * Click handler for the other share button of the VideoDetailActivity it holds. The steps match
 * the circle share listener: initShareDialog first, then recordCount, then shareHelper.share, with
 * their own codes.
 */
package tv.lorlevia.activity;

import android.view.View;

import tv.lorlevia.LorleviaApplication;

/** 
 * 视频分享回调
 *
 */
final class WeixinShareClickListener implements View.OnClickListener {
   WeixinShareClickListener(VideoDetailActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Records count code 5 for this video, then picks share option 1.
      this.activity.initShareDialog();
      LorleviaApplication.recordCount(this.activity.video.vid, 5);
      this.activity.shareHelper.share(1);
   }

   final VideoDetailActivity activity;
}
