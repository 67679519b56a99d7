/*
 * When the animation it listens to ends, starts a 300 ms scale on the activity's praiseIcon from
 * half size to full size. Both pivots are 0.5 relative to the icon itself, so it grows from its
 * center. Start and repeat do nothing.
 */
package tv.lorlevia.activity;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * 动画监听
 */
final class ScaleAnimationListener implements Animation.AnimationListener {
    final VideoDetailActivity activity;

    ScaleAnimationListener(VideoDetailActivity videoDetailActivity) {
        super();
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        this.activity.praiseIcon.startAnimation(scaleAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
