/*
 * Maps each string resource name to its integer handle, so text can be fetched by a checked
 * constant; the handles are identifiers, never the text itself, and the class holds no behaviour
 * or state. The 113 entries fill 2131165184 to 2131165296 with no gaps, but the listing follows
 * the names while the values do not.
 */
package tv.lorlevia.android;

public final class R$string {
    /**
     * The VideoView_error_ entries run title 2131165292, text_invalid_progressive_playback
     * 2131165293, text_unknown 2131165294 and button 2131165295. mediacontroller_play_pause takes
     * the last value, 2131165296.
     */
    public static final int VideoView_error_button = 2131165295;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131165293;
    public static final int VideoView_error_text_unknown = 2131165294;
    public static final int VideoView_error_title = 2131165292;
    /**
     * app_name, progressbar_duration and animation_duration hold the three lowest values,
     * 2131165184 to 2131165186. The two duration entries are string resources, so reading them
     * yields text, not a number, and a caller that needs a count must parse it.
     */
    public static final int animation_duration = 2131165186;
    public static final int app_name = 2131165184;
    public static final int mediacontroller_play_pause = 2131165296;
    /**
     * The six permission_ entries pair each _label with a _description one above it, from
     * permission_group_tools_label 2131165286 to permission_write_providers_description
     * 2131165291.
     */
    public static final int permission_group_tools_description = 2131165287;
    public static final int permission_group_tools_label = 2131165286;
    public static final int permission_receive_messages_description = 2131165289;
    public static final int permission_receive_messages_label = 2131165288;
    public static final int permission_write_providers_description = 2131165291;
    public static final int permission_write_providers_label = 2131165290;
    public static final int progressbar_duration = 2131165185;
    /**
     * The pull_to_refresh_ strings run 2131165187 to 2131165192 in the order pull_label,
     * release_label, refreshing_label, tap_label, finsh, nomore, which differs from their listing.
     */
    public static final int pull_to_refresh_finsh = 2131165191;
    public static final int pull_to_refresh_nomore = 2131165192;
    public static final int pull_to_refresh_pull_label = 2131165187;
    public static final int pull_to_refresh_refreshing_label = 2131165189;
    public static final int pull_to_refresh_release_label = 2131165188;
    public static final int pull_to_refresh_tap_label = 2131165190;
    /**
     * umeng_example_home_btn_plus is 2131165277, inside the umeng_socialize_ range rather than
     * with the umeng_fb_ strings.
     */
    public static final int umeng_example_home_btn_plus = 2131165277;
    /**
     * The umeng_fb_ strings run 2131165193 to 2131165228 in an order unrelated to their names:
     * umeng_fb_contact_info_hint is the lowest and umeng_fb_please_select_picture the highest.
     */
    public static final int umeng_fb_back = 2131165194;
    public static final int umeng_fb_change_contact_title = 2131165197;
    public static final int umeng_fb_contact_email = 2131165211;
    public static final int umeng_fb_contact_info = 2131165198;
    public static final int umeng_fb_contact_info_hint = 2131165193;
    /**
     * umeng_fb_contact_key_qq, _email, _phone and _other take 2131165216 to 2131165219.
     * R$array.umeng_fb_contact_key_array, 2131361793, is an array handle with the same stem, not
     * one of these strings.
     */
    public static final int umeng_fb_contact_key_email = 2131165217;
    public static final int umeng_fb_contact_key_other = 2131165219;
    public static final int umeng_fb_contact_key_phone = 2131165218;
    public static final int umeng_fb_contact_key_qq = 2131165216;
    public static final int umeng_fb_contact_other = 2131165213;
    public static final int umeng_fb_contact_phone = 2131165212;
    /**
     * umeng_fb_contact_qq, _email, _phone and _other are 2131165210 to 2131165213, each six below
     * its _key_ partner; for example, umeng_fb_contact_qq is 2131165210 and
     * umeng_fb_contact_key_qq is 2131165216.
     */
    public static final int umeng_fb_contact_qq = 2131165210;
    public static final int umeng_fb_contact_save = 2131165205;
    public static final int umeng_fb_count_down = 2131165225;
    public static final int umeng_fb_feedback = 2131165204;
    public static final int umeng_fb_no_record_permission = 2131165227;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131165203;
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131165202;
    public static final int umeng_fb_notification_ticker_text = 2131165201;
    public static final int umeng_fb_please_select_picture = 2131165228;
    public static final int umeng_fb_press_speech = 2131165220;
    public static final int umeng_fb_record_fail = 2131165226;
    public static final int umeng_fb_record_time_short = 2131165224;
    public static final int umeng_fb_release_cancel = 2131165222;
    public static final int umeng_fb_release_send = 2131165221;
    public static final int umeng_fb_reply_content_default = 2131165200;
    public static final int umeng_fb_send = 2131165199;
    public static final int umeng_fb_send_fail = 2131165214;
    public static final int umeng_fb_sending = 2131165215;
    public static final int umeng_fb_slide_up_cancel = 2131165223;
    /**
     * umeng_fb_time_right_now, _minutes_ago, _this_year_format and _pre_year_format are 2131165206
     * to 2131165209, in that order.
     */
    public static final int umeng_fb_time_minutes_ago = 2131165207;
    public static final int umeng_fb_time_pre_year_format = 2131165209;
    public static final int umeng_fb_time_right_now = 2131165206;
    public static final int umeng_fb_time_this_year_format = 2131165208;
    public static final int umeng_fb_title = 2131165195;
    public static final int umeng_fb_write_contact_title = 2131165196;
    /**
     * umeng_socialize_network_break_alert is the lowest umeng_socialize_ string at 2131165229, and
     * umeng_socialize_share is the highest at 2131165283.
     */
    public static final int umeng_socialize_back = 2131165232;
    public static final int umeng_socialize_cancel_btn_str = 2131165280;
    public static final int umeng_socialize_comment = 2131165230;
    public static final int umeng_socialize_comment_detail = 2131165231;
    public static final int umeng_socialize_content_hint = 2131165279;
    public static final int umeng_socialize_friends = 2131165234;
    public static final int umeng_socialize_img_des = 2131165282;
    public static final int umeng_socialize_login = 2131165245;
    public static final int umeng_socialize_login_qq = 2131165244;
    public static final int umeng_socialize_msg_hor = 2131165240;
    public static final int umeng_socialize_msg_min = 2131165239;
    public static final int umeng_socialize_msg_sec = 2131165238;
    public static final int umeng_socialize_near_At = 2131165233;
    public static final int umeng_socialize_network_break_alert = 2131165229;
    public static final int umeng_socialize_send = 2131165235;
    public static final int umeng_socialize_send_btn_str = 2131165281;
    public static final int umeng_socialize_share = 2131165283;
    public static final int umeng_socialize_share_content = 2131165243;
    public static final int umeng_socialize_text_add_custom_platform = 2131165276;
    public static final int umeng_socialize_text_authorize = 2131165247;
    public static final int umeng_socialize_text_choose_account = 2131165246;
    public static final int umeng_socialize_text_comment_hint = 2131165251;
    /**
     * The umeng_socialize_text_ entries ending in _key take 2131165268 to 2131165275 in the order
     * tencent, sina, qq, qq_zone, renren, douban, weixin, weixin_circle.
     */
    public static final int umeng_socialize_text_douban_key = 2131165273;
    public static final int umeng_socialize_text_friend_list = 2131165252;
    public static final int umeng_socialize_text_loading_message = 2131165267;
    public static final int umeng_socialize_text_login_fail = 2131165250;
    public static final int umeng_socialize_text_qq_key = 2131165270;
    public static final int umeng_socialize_text_qq_zone_key = 2131165271;
    public static final int umeng_socialize_text_renren_key = 2131165272;
    public static final int umeng_socialize_text_sina_key = 2131165269;
    public static final int umeng_socialize_text_tencent_key = 2131165268;
    public static final int umeng_socialize_text_tencent_no_connection = 2131165254;
    public static final int umeng_socialize_text_tencent_no_install = 2131165257;
    public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165255;
    public static final int umeng_socialize_text_tencent_version_no_match = 2131165256;
    /**
     * umeng_socialize_text_ucenter is 2131165249 here and 2131099718 in R$color; the same name
     * gives a different handle in each class.
     */
    public static final int umeng_socialize_text_ucenter = 2131165249;
    public static final int umeng_socialize_text_unauthorize = 2131165248;
    public static final int umeng_socialize_text_visitor = 2131165253;
    /**
     * The umeng_socialize_text_waitting strings are not one block: most run 2131165258 to
     * 2131165266, but umeng_socialize_text_waitting_share is 2131165278.
     */
    public static final int umeng_socialize_text_waitting = 2131165258;
    public static final int umeng_socialize_text_waitting_message = 2131165266;
    public static final int umeng_socialize_text_waitting_qq = 2131165263;
    public static final int umeng_socialize_text_waitting_qzone = 2131165264;
    public static final int umeng_socialize_text_waitting_redirect = 2131165265;
    public static final int umeng_socialize_text_waitting_share = 2131165278;
    public static final int umeng_socialize_text_waitting_weixin = 2131165259;
    public static final int umeng_socialize_text_waitting_weixin_circle = 2131165260;
    public static final int umeng_socialize_text_waitting_yixin = 2131165261;
    public static final int umeng_socialize_text_waitting_yixin_circle = 2131165262;
    public static final int umeng_socialize_text_weixin_circle_key = 2131165275;
    public static final int umeng_socialize_text_weixin_key = 2131165274;
    public static final int umeng_socialize_tip_blacklist = 2131165236;
    public static final int umeng_socialize_tip_loginfailed = 2131165237;
    public static final int umeng_socialize_ucenter_login_title_guide = 2131165241;
    public static final int umeng_socialize_ucenter_login_title_platform = 2131165242;
    /**
     * vitamio_library_app_name and vitamio_init_decoders are 2131165284 and 2131165285, directly
     * below the permission_ run.
     */
    public static final int vitamio_init_decoders = 2131165285;
    public static final int vitamio_library_app_name = 2131165284;
}
