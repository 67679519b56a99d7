/*
 * Maps each animation resource name to a fixed integer handle, so code can name an animation by a
 * checked constant instead of a raw number. The class holds only static final ints and has no
 * behaviour or state. Its sixteen values run without gaps from 2130968576 to 2130968591, rising in
 * the same order as the names are listed.
 */
package tv.lorlevia.android;

public final class R$anim {
    public static final int activity_animation_new_in = 2130968576;
    public static final int activity_animation_new_out = 2130968577;
    public static final int activity_animation_old_in = 2130968578;
    public static final int activity_animation_old_out = 2130968579;
    public static final int alpha_show = 2130968580;
    public static final int push_down_out = 2130968581;
    public static final int push_up_in = 2130968582;
    public static final int umeng_fb_audio_play_anim = 2130968583;
    public static final int umeng_fb_dialog_enter_anim = 2130968584;
    public static final int umeng_fb_dialog_exit_anim = 2130968585;
    public static final int umeng_socialize_fade_in = 2130968586;
    public static final int umeng_socialize_fade_out = 2130968587;
    public static final int umeng_socialize_shareboard_animation_in = 2130968588;
    public static final int umeng_socialize_shareboard_animation_out = 2130968589;
    public static final int umeng_socialize_slide_in_from_bottom = 2130968590;
    public static final int umeng_socialize_slide_out_from_bottom = 2130968591;
}
