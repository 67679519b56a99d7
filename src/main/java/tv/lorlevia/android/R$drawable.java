/*
 * Assigns each drawable resource a fixed integer handle, so an image or shape can be named by a
 * checked constant; nothing here runs or keeps state. The 201 entries fill 2130837504 to
 * 2130837704 with no gaps, and their values rise in the same order as the names are listed, from
 * arrow_down to weburl.
 */
package tv.lorlevia.android;

/**
 * Every field is a compile-time constant, so these handles may serve as switch case labels. Such a
 * switch compiles only while its labels stay distinct, and every value in this class differs from
 * the others.
 */
public final class R$drawable {
    /**
     * A handle carries no type of its own: arrow_down is just the int 2130837504. Nothing stops a
     * caller from passing it where a layout, id or string handle is expected.
     */
    public static final int arrow_down = 2130837504;
    public static final int arrow_up = 2130837505;
    public static final int back = 2130837506;
    public static final int back_grey = 2130837507;
    public static final int check_select = 2130837508;
    public static final int check_unselect = 2130837509;
    public static final int core_ui_black = 2130837510;
    public static final int core_ui_gray = 2130837511;
    public static final int delete = 2130837512;
    public static final int detail_grey = 2130837513;
    public static final int detail_white = 2130837514;
    public static final int emoticon_cool = 2130837515;
    public static final int emoticon_han = 2130837516;
    public static final int emoticon_happy = 2130837517;
    public static final int emoticon_sad = 2130837518;
    public static final int error_touch = 2130837519;
    public static final int fullscreen = 2130837520;
    public static final int head_default = 2130837521;
    public static final int history = 2130837522;
    public static final int ic_launcher = 2130837523;
    public static final int logindialog_register = 2130837524;
    /**
     * Each maintab_ image has a _pressed partner exactly one above it; for example, maintab_album
     * is 2130837525 and maintab_album_pressed is 2130837526. The selector_maintab_ entries at
     * 2130837553 to 2130837556 are separate handles with their own values.
     */
    public static final int maintab_album = 2130837525;
    public static final int maintab_album_pressed = 2130837526;
    public static final int maintab_home = 2130837527;
    public static final int maintab_home_pressed = 2130837528;
    public static final int maintab_hot = 2130837529;
    public static final int maintab_hot_pressed = 2130837530;
    public static final int maintab_my = 2130837531;
    public static final int maintab_my_pressed = 2130837532;
    /**
     * mediacontroller_button, mediacontroller_pause and mediacontroller_play take 2130837533 to
     * 2130837535. R$color's mediacontroller_bg entries and R$id's mediacontroller_ ids carry
     * unrelated values, so a shared prefix does not make the handles interchangeable.
     */
    public static final int mediacontroller_button = 2130837533;
    public static final int mediacontroller_pause = 2130837534;
    public static final int mediacontroller_play = 2130837535;
    public static final int my_top_bkg = 2130837536;
    public static final int play = 2130837537;
    public static final int progress_horizontal_green = 2130837538;
    public static final int recommend_banner_shadow = 2130837539;
    public static final int refresh = 2130837540;
    /**
     * The nine scrubber_ entries run 2130837541 to 2130837549. scrubber_control_selector_holo,
     * 2130837545, comes straight after the four scrubber_control_ state entries because its name
     * sorts after theirs.
     */
    public static final int scrubber_control_disabled_holo = 2130837541;
    public static final int scrubber_control_focused_holo = 2130837542;
    public static final int scrubber_control_normal_holo = 2130837543;
    public static final int scrubber_control_pressed_holo = 2130837544;
    public static final int scrubber_control_selector_holo = 2130837545;
    public static final int scrubber_primary_holo = 2130837546;
    public static final int scrubber_progress_horizontal_holo_dark = 2130837547;
    public static final int scrubber_secondary_holo = 2130837548;
    public static final int scrubber_track_holo_dark = 2130837549;
    public static final int search = 2130837550;
    public static final int search_home = 2130837551;
    /**
     * The selector_ entries take 2130837552 to 2130837564, ahead of the plain images with matching
     * stems. For example, selector_sharedialog_qq is 2130837560, while sharedialog_qq and
     * sharedialog_qq_pressed are 2130837591 and 2130837592.
     */
    public static final int selector_bkg_transparent = 2130837552;
    public static final int selector_maintab_album = 2130837553;
    public static final int selector_maintab_home = 2130837554;
    public static final int selector_maintab_hot = 2130837555;
    public static final int selector_maintab_my = 2130837556;
    public static final int selector_mylist_btn = 2130837557;
    public static final int selector_sharedialog_copy = 2130837558;
    public static final int selector_sharedialog_more = 2130837559;
    public static final int selector_sharedialog_qq = 2130837560;
    public static final int selector_sharedialog_qzone = 2130837561;
    public static final int selector_sharedialog_timeline = 2130837562;
    public static final int selector_sharedialog_webchat = 2130837563;
    public static final int selector_sharedialog_weibo = 2130837564;
    /**
     * The 22 shape_ entries fill 2130837565 to 2130837586 without a gap.
     */
    public static final int shape_albumdetail_topbtn = 2130837565;
    public static final int shape_cai_btn = 2130837566;
    public static final int shape_commentcontent = 2130837567;
    public static final int shape_editname = 2130837568;
    public static final int shape_feedbackcontent = 2130837569;
    public static final int shape_home_search = 2130837570;
    public static final int shape_login_btn = 2130837571;
    public static final int shape_login_btn_blue = 2130837572;
    public static final int shape_redtip = 2130837573;
    public static final int shape_search_btn_blue = 2130837574;
    public static final int shape_search_btn_gray = 2130837575;
    public static final int shape_search_top = 2130837576;
    public static final int shape_searchkey_bot = 2130837577;
    public static final int shape_sharedialog_btn = 2130837578;
    public static final int shape_tipdialog_bkg = 2130837579;
    public static final int shape_tipdialog_btn = 2130837580;
    public static final int shape_tipdialog_btn_blue = 2130837581;
    public static final int shape_tipdialog_btn_red = 2130837582;
    public static final int shape_toast_bkg = 2130837583;
    public static final int shape_videodetail_btn = 2130837584;
    public static final int shape_videodetail_btn_blue = 2130837585;
    public static final int shape_videodetail_commentbtn = 2130837586;
    /**
     * The sharedialog_ images form seven normal and _pressed pairs, 2130837587 to 2130837600, and
     * each pressed value is one above its normal one. The seven stems, copy, more, qq, qzone,
     * timeline, webchat and weibo, match the seven selector_sharedialog_ entries name for name.
     */
    public static final int sharedialog_copy = 2130837587;
    public static final int sharedialog_copy_pressed = 2130837588;
    public static final int sharedialog_more = 2130837589;
    public static final int sharedialog_more_pressed = 2130837590;
    public static final int sharedialog_qq = 2130837591;
    public static final int sharedialog_qq_pressed = 2130837592;
    public static final int sharedialog_qzone = 2130837593;
    public static final int sharedialog_qzone_pressed = 2130837594;
    public static final int sharedialog_timeline = 2130837595;
    public static final int sharedialog_timeline_pressed = 2130837596;
    public static final int sharedialog_webchat = 2130837597;
    public static final int sharedialog_webchat_pressed = 2130837598;
    public static final int sharedialog_weibo = 2130837599;
    public static final int sharedialog_weibo_pressed = 2130837600;
    public static final int splash = 2130837601;
    public static final int textview_color_bluegray = 2130837602;
    /**
     * The umeng_fb_ drawables run 2130837603 to 2130837615. umeng_fb_audio_play_01 to
     * umeng_fb_audio_play_03 hold 2130837607 to 2130837609, followed by umeng_fb_audio_play_bg at
     * 2130837610. R$anim.umeng_fb_audio_play_anim, 2130968583, is an animation handle, not one of
     * these.
     */
    public static final int umeng_fb_action_replay = 2130837603;
    public static final int umeng_fb_arrow_right = 2130837604;
    public static final int umeng_fb_audio_dialog_cancel = 2130837605;
    public static final int umeng_fb_audio_dialog_content = 2130837606;
    public static final int umeng_fb_audio_play_01 = 2130837607;
    public static final int umeng_fb_audio_play_02 = 2130837608;
    public static final int umeng_fb_audio_play_03 = 2130837609;
    public static final int umeng_fb_audio_play_bg = 2130837610;
    public static final int umeng_fb_help_tab_bg = 2130837611;
    public static final int umeng_fb_keyboard = 2130837612;
    public static final int umeng_fb_plus = 2130837613;
    public static final int umeng_fb_record = 2130837614;
    public static final int umeng_fb_round_white_bg = 2130837615;
    /**
     * The 78 umeng_socialize_ drawables take 2130837616 to 2130837693. Several come in _off and
     * _on pairs with _off one below _on, such as umeng_socialize_qq_off 2130837652 and
     * umeng_socialize_qq_on 2130837653.
     */
    public static final int umeng_socialize_action_back = 2130837616;
    public static final int umeng_socialize_action_back_normal = 2130837617;
    public static final int umeng_socialize_action_back_selected = 2130837618;
    public static final int umeng_socialize_at_button = 2130837619;
    public static final int umeng_socialize_at_normal = 2130837620;
    public static final int umeng_socialize_at_selected = 2130837621;
    public static final int umeng_socialize_bind_bg = 2130837622;
    public static final int umeng_socialize_button_blue = 2130837623;
    public static final int umeng_socialize_button_grey = 2130837624;
    public static final int umeng_socialize_button_grey_blue = 2130837625;
    public static final int umeng_socialize_button_login = 2130837626;
    public static final int umeng_socialize_button_login_normal = 2130837627;
    public static final int umeng_socialize_button_login_pressed = 2130837628;
    public static final int umeng_socialize_button_red = 2130837629;
    public static final int umeng_socialize_button_red_blue = 2130837630;
    public static final int umeng_socialize_button_white = 2130837631;
    public static final int umeng_socialize_button_white_blue = 2130837632;
    public static final int umeng_socialize_default_avatar = 2130837633;
    public static final int umeng_socialize_douban_off = 2130837634;
    public static final int umeng_socialize_douban_on = 2130837635;
    public static final int umeng_socialize_facebook = 2130837636;
    public static final int umeng_socialize_fetch_image = 2130837637;
    /**
     * umeng_socialize_follow_check here is 2130837638, while R$id.umeng_socialize_follow_check is
     * 2131427610. The names match but the handles differ, and the class prefix alone picks which
     * one is meant.
     */
    public static final int umeng_socialize_follow_check = 2130837638;
    public static final int umeng_socialize_follow_off = 2130837639;
    public static final int umeng_socialize_follow_on = 2130837640;
    public static final int umeng_socialize_google = 2130837641;
    public static final int umeng_socialize_light_bar_bg = 2130837642;
    public static final int umeng_socialize_light_bar_bg_pad = 2130837643;
    /**
     * The same split holds for umeng_socialize_location_ic: 2130837644 as a drawable and
     * 2131427618 as a view id.
     */
    public static final int umeng_socialize_location_ic = 2130837644;
    public static final int umeng_socialize_location_off = 2130837645;
    public static final int umeng_socialize_location_on = 2130837646;
    public static final int umeng_socialize_nav_bar_bg = 2130837647;
    public static final int umeng_socialize_nav_bar_bg_pad = 2130837648;
    public static final int umeng_socialize_oauth_check = 2130837649;
    public static final int umeng_socialize_oauth_check_off = 2130837650;
    public static final int umeng_socialize_oauth_check_on = 2130837651;
    public static final int umeng_socialize_qq_off = 2130837652;
    public static final int umeng_socialize_qq_on = 2130837653;
    public static final int umeng_socialize_qzone_off = 2130837654;
    public static final int umeng_socialize_qzone_on = 2130837655;
    /**
     * umeng_socialize_refersh, 2130837656, and refresh, 2130837540, are different entries. Neither
     * name reaches the other's resource.
     */
    public static final int umeng_socialize_refersh = 2130837656;
    public static final int umeng_socialize_renren_off = 2130837657;
    public static final int umeng_socialize_renren_on = 2130837658;
    public static final int umeng_socialize_search_icon = 2130837659;
    public static final int umeng_socialize_shape_solid_black = 2130837660;
    public static final int umeng_socialize_shape_solid_grey = 2130837661;
    public static final int umeng_socialize_share_music = 2130837662;
    public static final int umeng_socialize_share_pic = 2130837663;
    public static final int umeng_socialize_share_to_button = 2130837664;
    public static final int umeng_socialize_share_transparent_corner = 2130837665;
    public static final int umeng_socialize_share_video = 2130837666;
    public static final int umeng_socialize_shareboard_item_background = 2130837667;
    public static final int umeng_socialize_sidebar_normal = 2130837668;
    public static final int umeng_socialize_sidebar_selected = 2130837669;
    public static final int umeng_socialize_sidebar_selector = 2130837670;
    public static final int umeng_socialize_sina_off = 2130837671;
    public static final int umeng_socialize_sina_on = 2130837672;
    public static final int umeng_socialize_title_back_bt = 2130837673;
    public static final int umeng_socialize_title_back_bt_normal = 2130837674;
    public static final int umeng_socialize_title_back_bt_selected = 2130837675;
    public static final int umeng_socialize_title_right_bt = 2130837676;
    public static final int umeng_socialize_title_right_bt_normal = 2130837677;
    public static final int umeng_socialize_title_right_bt_selected = 2130837678;
    public static final int umeng_socialize_title_tab_button_left = 2130837679;
    public static final int umeng_socialize_title_tab_button_right = 2130837680;
    public static final int umeng_socialize_title_tab_left_normal = 2130837681;
    public static final int umeng_socialize_title_tab_left_pressed = 2130837682;
    public static final int umeng_socialize_title_tab_right_normal = 2130837683;
    public static final int umeng_socialize_title_tab_right_pressed = 2130837684;
    public static final int umeng_socialize_twitter = 2130837685;
    public static final int umeng_socialize_tx_off = 2130837686;
    public static final int umeng_socialize_tx_on = 2130837687;
    /**
     * umeng_socialize_wechat and umeng_socialize_wxcircle each have a _gray partner one above
     * them, 2130837688/2130837689 and 2130837691/2130837692. Name order places
     * umeng_socialize_window_shadow_pad, 2130837690, between the two pairs.
     */
    public static final int umeng_socialize_wechat = 2130837688;
    public static final int umeng_socialize_wechat_gray = 2130837689;
    public static final int umeng_socialize_window_shadow_pad = 2130837690;
    public static final int umeng_socialize_wxcircle = 2130837691;
    public static final int umeng_socialize_wxcircle_gray = 2130837692;
    public static final int umeng_socialize_x_button = 2130837693;
    /**
     * The videodetail_ and videolist_ images span 2130837694 to 2130837703. Each group has a
     * _praise entry with a _sel partner one above it: videodetail_praise 2130837696 with
     * videodetail_praise_sel 2130837697, and videolist_praise 2130837701 with videolist_praise_sel
     * 2130837702.
     */
    public static final int videodetail_comment = 2130837694;
    public static final int videodetail_friend = 2130837695;
    public static final int videodetail_praise = 2130837696;
    public static final int videodetail_praise_sel = 2130837697;
    public static final int videodetail_share = 2130837698;
    public static final int videodetail_timeline = 2130837699;
    public static final int videolist_comment = 2130837700;
    public static final int videolist_praise = 2130837701;
    public static final int videolist_praise_sel = 2130837702;
    public static final int videolist_share = 2130837703;
    /**
     * weburl holds the highest drawable value, 2130837704, and closes the dense run that starts at
     * arrow_down.
     */
    public static final int weburl = 2130837704;
}
