/*
 * Gives each view id resource a constant integer handle, so code can find a view by a checked name
 * instead of a bare number; the class declares only static final ints and holds no behaviour. The
 * 315 values fill 2131427328 to 2131427642 without gaps. Unlike R$drawable, they do not follow the
 * listing order, so neighbours in this list are often far apart in value, and the reverse.
 */
package tv.lorlevia.android;

/**
 * Ids share one flat namespace. Two layouts that declare the same id name share one handle, so a
 * handle alone does not say which layout a view came from.
 */
public final class R$id {
    public static final int about_bottom = 2131427334;
    public static final int about_tv_content = 2131427335;
    public static final int albumdetail_ptrlv = 2131427337;
    public static final int albumdetail_top_iv_bkg = 2131427495;
    public static final int albumdetail_top_iv_image = 2131427496;
    public static final int albumdetail_top_tv_count = 2131427497;
    public static final int albumdetail_top_tv_praise = 2131427498;
    public static final int albumdetail_tv_duration = 2131427430;
    /**
     * The albumdetail_ ids fall in three places: albumdetail_ptrlv at 2131427337, the
     * albumdetail_videolist_ and albumdetail_tv_duration entries at 2131427428 to 2131427432, and
     * the albumdetail_top_ entries at 2131427495 to 2131427498.
     */
    public static final int albumdetail_videolist_iv_image = 2131427429;
    public static final int albumdetail_videolist_rl_imagecontainer = 2131427428;
    public static final int albumdetail_videolist_tv_desc = 2131427432;
    public static final int albumdetail_videolist_tv_title = 2131427431;
    public static final int albumlist_iv_image = 2131427433;
    public static final int albumlist_ptrgv = 2131427339;
    public static final int albumlist_tv_content = 2131427435;
    public static final int albumlist_tv_title = 2131427434;
    /**
     * both, pullDownFromTop, pullUpFromBottom, normal and swipe hold the five lowest values,
     * 2131427328 to 2131427332, ahead of common_titlebar at 2131427333.
     */
    public static final int both = 2131427328;
    /**
     * The cai_ ids run 2131427340 to 2131427345, from cai_iv_head to cai_btn_register.
     * editname_et, feedback_et_content and feedback_et_email follow directly at 2131427346 to
     * 2131427348.
     */
    public static final int cai_btn_register = 2131427345;
    public static final int cai_iv_head = 2131427340;
    public static final int cai_iv_nicknamearrow = 2131427344;
    public static final int cai_rl_nicknamecontainer = 2131427341;
    public static final int cai_tv_nickname = 2131427343;
    public static final int cai_tv_nicknamelabel = 2131427342;
    /**
     * comment_iv_head to comment_iv_praise occupy 2131427436 to 2131427440. The commentdialog_ ids
     * are apart from them, at 2131427467 (commentdialog_tv_cancel) to 2131427469
     * (commentdialog_et_content).
     */
    public static final int comment_iv_head = 2131427436;
    public static final int comment_iv_praise = 2131427440;
    public static final int comment_tv_content = 2131427439;
    public static final int comment_tv_nickname = 2131427437;
    public static final int comment_tv_time = 2131427438;
    public static final int commentdialog_et_content = 2131427469;
    public static final int commentdialog_tv_cancel = 2131427467;
    public static final int commentdialog_tv_comment = 2131427468;
    /**
     * common_titlebar (2131427333) and common_toast (2131427336) are view ids.
     * R$layout.inc_common_titlebar and R$layout.inc_common_toast are layout handles with other
     * values; passing one where the other is wanted still compiles, because all of them are ints.
     */
    public static final int common_titlebar = 2131427333;
    public static final int common_toast = 2131427336;
    public static final int div = 2131427408;
    public static final int editname_et = 2131427346;
    public static final int empty_iv = 2131427527;
    public static final int empty_tv_desc = 2131427528;
    /**
     * fb_reply_item_view_line and fb_reply_item_view_tag, 2131427571 and 2131427570, are separate
     * from umeng_fb_reply_item_view_line and umeng_fb_reply_item_view_tag, 2131427564 and
     * 2131427563. A view that carries one of these ids is not found through the other.
     */
    public static final int fb_reply_item_view_line = 2131427571;
    public static final int fb_reply_item_view_tag = 2131427570;
    public static final int feedback_et_content = 2131427347;
    public static final int feedback_et_email = 2131427348;
    public static final int group_name = 2131427450;
    public static final int header = 2131427601;
    /**
     * The history ids are not one block. history_bottomoperation is 2131427349 and
     * history_bottomdivider 2131427353, with hot_ptrlv at 2131427350 between them, while the
     * historylist_ ids sit far off at 2131427441 to 2131427446.
     */
    public static final int history_bottomdivider = 2131427353;
    public static final int history_bottomoperation = 2131427349;
    public static final int history_tv_delete = 2131427352;
    public static final int history_tv_selectall = 2131427351;
    public static final int historylist_iv_image = 2131427442;
    public static final int historylist_iv_sel = 2131427446;
    public static final int historylist_rl_imagecontainer = 2131427441;
    public static final int historylist_tv_desc = 2131427445;
    public static final int historylist_tv_duration = 2131427443;
    public static final int historylist_tv_title = 2131427444;
    /**
     * hometab is 2131427357, followed by hometab_tv_recommend, hometab_tv_latest and
     * hometab_view_redtip at 2131427358 to 2131427360. Next comes home_viewpager at 2131427361,
     * then hometab_view_recommend and hometab_view_latest at 2131427362 and 2131427363, so
     * home_viewpager falls inside the hometab_ run.
     */
    public static final int home_viewpager = 2131427361;
    public static final int hometab = 2131427357;
    public static final int hometab_tv_latest = 2131427359;
    public static final int hometab_tv_recommend = 2131427358;
    public static final int hometab_view_latest = 2131427363;
    public static final int hometab_view_recommend = 2131427362;
    public static final int hometab_view_redtip = 2131427360;
    public static final int hot_ptrlv = 2131427350;
    public static final int item_image = 2131427447;
    public static final int item_iv_praise = 2131427522;
    public static final int item_tv_comment = 2131427525;
    public static final int item_tv_praise = 2131427523;
    /**
     * key_tv_name, key_iv_delete and key_btn_clear are 2131427456, 2131427457 and 2131427458,
     * which reverses their listing order.
     */
    public static final int key_btn_clear = 2131427458;
    public static final int key_iv_delete = 2131427457;
    public static final int key_tv_name = 2131427456;
    public static final int latest_ptrlv = 2131427364;
    /**
     * listView, search_text, section, slideBar, title and umeng_socialize_line_serach together
     * fill 2131427583 to 2131427588. These six names lie far apart in the listing but form one
     * consecutive run of values.
     */
    public static final int listView = 2131427587;
    public static final int loadingcon = 2131427338;
    /**
     * login_et_username, login_et_password, login_btn_register and login_btn_login run 2131427365
     * to 2131427368. login3d_webview and login3d_pb follow at 2131427369 and 2131427370.
     */
    public static final int login3d_pb = 2131427370;
    public static final int login3d_webview = 2131427369;
    public static final int login_btn_login = 2131427368;
    public static final int login_btn_register = 2131427367;
    public static final int login_et_password = 2131427366;
    public static final int login_et_username = 2131427365;
    /**
     * The logindialog_ ids span 2131427470 to 2131427477 in an order unlike the listing:
     * logindialog_ll_webchat is the lowest and logindialog_ll_cancel the highest.
     * logoutdialog_btn_cancel and logoutdialog_btn_sure follow at 2131427478 and 2131427479.
     */
    public static final int logindialog_iv_check = 2131427475;
    public static final int logindialog_ll_cancel = 2131427477;
    public static final int logindialog_ll_protocol = 2131427474;
    public static final int logindialog_ll_qq = 2131427471;
    public static final int logindialog_ll_register = 2131427473;
    public static final int logindialog_ll_webchat = 2131427470;
    public static final int logindialog_ll_weibo = 2131427472;
    public static final int logindialog_tv_protocol = 2131427476;
    public static final int logoutdialog_btn_cancel = 2131427478;
    public static final int logoutdialog_btn_sure = 2131427479;
    /**
     * main_bottomtab (2131427371) and main_radioGroup (2131427372) come first. The four main_tab_
     * ids follow as home 2131427373, hot 2131427374, album 2131427375 and my 2131427376, so the
     * numeric order of the tabs is not the order of their names.
     */
    public static final int main_bottomtab = 2131427371;
    public static final int main_radioGroup = 2131427372;
    public static final int main_tab_album = 2131427375;
    public static final int main_tab_home = 2131427373;
    public static final int main_tab_hot = 2131427374;
    public static final int main_tab_my = 2131427376;
    /**
     * The mediacontroller_ ids hold the highest values in the class, 2131427638 to 2131427642, in
     * the order play_pause, time_current, time_total, play_full, seekbar.
     * R$string.mediacontroller_play_pause shares a name with the first of them but is 2131165296.
     */
    public static final int mediacontroller_play_full = 2131427641;
    public static final int mediacontroller_play_pause = 2131427638;
    public static final int mediacontroller_seekbar = 2131427642;
    public static final int mediacontroller_time_current = 2131427639;
    public static final int mediacontroller_time_total = 2131427640;
    public static final int mianze_tv_content = 2131427377;
    /**
     * The 24 my_ ids fill 2131427378 to 2131427401 as one run, from my_scrollview to
     * my_view_logout_line2. Most my_tv_ and my_iv_ entries with the same stem sit one apart, such
     * as my_tv_fullscreen 2131427386 and my_iv_fullscreen 2131427387.
     */
    public static final int my_divider_debug = 2131427392;
    public static final int my_iv_autoplay = 2131427389;
    public static final int my_iv_fullscreen = 2131427387;
    public static final int my_iv_image = 2131427383;
    public static final int my_iv_unloginimage = 2131427381;
    public static final int my_ll_login = 2131427382;
    public static final int my_ll_unlogin = 2131427380;
    public static final int my_rl_top = 2131427379;
    public static final int my_scrollview = 2131427378;
    public static final int my_tv_aboutus = 2131427395;
    public static final int my_tv_autoplay = 2131427388;
    public static final int my_tv_cache = 2131427398;
    public static final int my_tv_clearcache = 2131427397;
    public static final int my_tv_debug = 2131427391;
    public static final int my_tv_feedback = 2131427393;
    public static final int my_tv_fullscreen = 2131427386;
    public static final int my_tv_history = 2131427385;
    public static final int my_tv_logout = 2131427400;
    public static final int my_tv_mianze = 2131427396;
    public static final int my_tv_name = 2131427384;
    public static final int my_tv_recommend = 2131427390;
    public static final int my_tv_update = 2131427394;
    public static final int my_view_logout_line1 = 2131427399;
    public static final int my_view_logout_line2 = 2131427401;
    public static final int nav_img = 2131427448;
    public static final int nav_title = 2131427449;
    public static final int normal = 2131427331;
    public static final int ocv = 2131427402;
    public static final int progress_bar_parent = 2131427612;
    public static final int pullDownFromTop = 2131427329;
    public static final int pullUpFromBottom = 2131427330;
    /**
     * pull_to_refresh_text (2131427531) and pull_to_refresh_txt (2131427500) are distinct ids, and
     * so are pull_to_refresh_image (2131427529) and pull_to_refresh_progress (2131427499). A view
     * declared with one name is not found with the other.
     */
    public static final int pull_to_refresh_image = 2131427529;
    public static final int pull_to_refresh_progress = 2131427499;
    public static final int pull_to_refresh_text = 2131427531;
    public static final int pull_to_refresh_txt = 2131427500;
    /**
     * The recommend_listtop_ ids run 2131427505 to 2131427509 in the order container, viewpager,
     * pagerdesc, pagerdot, nav. recommend_gv (2131427451) and recommend_ptrlv (2131427404) lie
     * outside that run.
     */
    public static final int recommend_gv = 2131427451;
    public static final int recommend_listtop_container = 2131427505;
    public static final int recommend_listtop_nav = 2131427509;
    public static final int recommend_listtop_viewpager = 2131427506;
    public static final int recommend_listtop_viewpager_pagerdesc = 2131427507;
    public static final int recommend_listtop_viewpager_pagerdot = 2131427508;
    public static final int recommend_ptrlv = 2131427404;
    public static final int refresh_id = 2131427530;
    public static final int search_lv_history = 2131427407;
    public static final int search_text = 2131427586;
    public static final int section = 2131427583;
    /**
     * The sharedialog_ ids run 2131427480 to 2131427489, from sharedialog_ll_top to
     * sharedialog_btn_cancel. The seven ll_ entries named like the R$drawable sharedialog_ images
     * take 2131427481 to 2131427487 in the order webchat, timeline, qq, qzone, weibo, copy, more.
     */
    public static final int sharedialog_btn_cancel = 2131427489;
    public static final int sharedialog_ll_copy = 2131427486;
    public static final int sharedialog_ll_empty = 2131427488;
    public static final int sharedialog_ll_more = 2131427487;
    public static final int sharedialog_ll_qq = 2131427483;
    public static final int sharedialog_ll_qzone = 2131427484;
    public static final int sharedialog_ll_timeline = 2131427482;
    public static final int sharedialog_ll_top = 2131427480;
    public static final int sharedialog_ll_webchat = 2131427481;
    public static final int sharedialog_ll_weibo = 2131427485;
    public static final int slideBar = 2131427588;
    public static final int surface_view = 2131427403;
    public static final int swipe = 2131427332;
    public static final int title = 2131427584;
    /**
     * The titlebar_ ids are scattered: titlebar_ll_search 2131427354, titlebar_iv_right
     * 2131427355, titlebar_tv_title 2131427356, titlebar_iv_left 2131427405, titlebar_et_search
     * 2131427406 and titlebar_tv_right 2131427501. No range check can cover them as one block.
     */
    public static final int titlebar_et_search = 2131427406;
    public static final int titlebar_iv_left = 2131427405;
    public static final int titlebar_iv_right = 2131427355;
    public static final int titlebar_ll_search = 2131427354;
    public static final int titlebar_tv_right = 2131427501;
    public static final int titlebar_tv_title = 2131427356;
    /**
     * toast_iv, toast_pb and toast_tv_desc are 2131427502 to 2131427504, while common_toast is
     * 2131427336, so the toast ids are not neighbours in value.
     */
    public static final int toast_iv = 2131427502;
    public static final int toast_pb = 2131427503;
    public static final int toast_tv_desc = 2131427504;
    public static final int txt_time = 2131427532;
    /**
     * The umeng_fb_ ids run 2131427547 to 2131427582 but skip 2131427570 and 2131427571, which
     * belong to fb_reply_item_view_tag and fb_reply_item_view_line.
     */
    public static final int umeng_fb_action_collapse = 2131427555;
    public static final int umeng_fb_audio_dialog_count_down_tag_tv = 2131427553;
    public static final int umeng_fb_audio_dialog_count_down_tv = 2131427551;
    public static final int umeng_fb_audio_dialog_count_tv = 2131427552;
    public static final int umeng_fb_audio_dialog_layout = 2131427550;
    /**
     * umeng_fb_contact_spinner is 2131427565 as a view id, while R$layout.umeng_fb_contact_spinner
     * is 2130903096; the two handles name different kinds of resource.
     */
    public static final int umeng_fb_contact_spinner = 2131427565;
    public static final int umeng_fb_contact_title = 2131427554;
    public static final int umeng_fb_container = 2131427547;
    public static final int umeng_fb_help_pager = 2131427549;
    public static final int umeng_fb_help_tabs = 2131427548;
    public static final int umeng_fb_image_detail_imageview = 2131427561;
    public static final int umeng_fb_input_layout = 2131427562;
    public static final int umeng_fb_keyboard_tag_btn = 2131427572;
    public static final int umeng_fb_plus_btn = 2131427569;
    public static final int umeng_fb_question = 2131427560;
    public static final int umeng_fb_record_btn = 2131427573;
    public static final int umeng_fb_record_tag_btn = 2131427568;
    public static final int umeng_fb_reply_audio_duration = 2131427577;
    public static final int umeng_fb_reply_audio_layout = 2131427575;
    public static final int umeng_fb_reply_audio_play_anim = 2131427576;
    public static final int umeng_fb_reply_content = 2131427580;
    public static final int umeng_fb_reply_content_layout = 2131427574;
    public static final int umeng_fb_reply_date = 2131427578;
    public static final int umeng_fb_reply_image = 2131427581;
    public static final int umeng_fb_reply_item_view_line = 2131427564;
    public static final int umeng_fb_reply_item_view_tag = 2131427563;
    public static final int umeng_fb_reply_list = 2131427559;
    public static final int umeng_fb_resend = 2131427579;
    public static final int umeng_fb_send_btn = 2131427566;
    public static final int umeng_fb_send_content = 2131427567;
    public static final int umeng_fb_send_layout = 2131427557;
    public static final int umeng_fb_spinnerTarget = 2131427556;
    public static final int umeng_fb_swipe_container = 2131427558;
    public static final int umeng_fb_welcome_info = 2131427582;
    /**
     * The umeng_socialize_ ids range from umeng_socialize_switcher at 2131427533 to
     * umeng_socialize_title_bar_rightBt_progress at 2131427637. Other names fall among them, such
     * as header (2131427601), webView (2131427611) and progress_bar_parent (2131427612).
     */
    public static final int umeng_socialize_alert_body = 2131427591;
    public static final int umeng_socialize_alert_button = 2131427593;
    public static final int umeng_socialize_alert_footer = 2131427592;
    public static final int umeng_socialize_avatar_imv = 2131427538;
    public static final int umeng_socialize_bind_cancel = 2131427600;
    public static final int umeng_socialize_bind_douban = 2131427598;
    public static final int umeng_socialize_bind_no_tip = 2131427599;
    public static final int umeng_socialize_bind_qzone = 2131427594;
    public static final int umeng_socialize_bind_renren = 2131427597;
    public static final int umeng_socialize_bind_sina = 2131427596;
    public static final int umeng_socialize_bind_tel = 2131427595;
    public static final int umeng_socialize_first_area = 2131427604;
    public static final int umeng_socialize_first_area_title = 2131427603;
    public static final int umeng_socialize_follow = 2131427609;
    public static final int umeng_socialize_follow_check = 2131427610;
    public static final int umeng_socialize_follow_layout = 2131427616;
    public static final int umeng_socialize_full_alert_dialog_divider = 2131427607;
    public static final int umeng_socialize_full_alert_dialog_item_icon = 2131427540;
    public static final int umeng_socialize_full_alert_dialog_item_status = 2131427542;
    public static final int umeng_socialize_full_alert_dialog_item_text = 2131427541;
    public static final int umeng_socialize_line_serach = 2131427585;
    public static final int umeng_socialize_list_fds = 2131427535;
    public static final int umeng_socialize_list_fds_root = 2131427537;
    public static final int umeng_socialize_list_progress = 2131427536;
    public static final int umeng_socialize_list_recently_fds_root = 2131427534;
    public static final int umeng_socialize_location_ic = 2131427618;
    public static final int umeng_socialize_location_progressbar = 2131427619;
    public static final int umeng_socialize_platforms_lv = 2131427545;
    public static final int umeng_socialize_platforms_lv_second = 2131427546;
    public static final int umeng_socialize_post_fetch_image = 2131427626;
    public static final int umeng_socialize_progress = 2131427589;
    public static final int umeng_socialize_second_area = 2131427606;
    public static final int umeng_socialize_second_area_title = 2131427605;
    public static final int umeng_socialize_share_at = 2131427620;
    public static final int umeng_socialize_share_bottom_area = 2131427615;
    public static final int umeng_socialize_share_edittext = 2131427624;
    public static final int umeng_socialize_share_info = 2131427544;
    public static final int umeng_socialize_share_location = 2131427617;
    public static final int umeng_socialize_share_previewImg = 2131427621;
    public static final int umeng_socialize_share_previewImg_progressbar = 2131427623;
    public static final int umeng_socialize_share_previewImg_remove = 2131427622;
    public static final int umeng_socialize_share_root = 2131427613;
    public static final int umeng_socialize_share_titlebar = 2131427614;
    public static final int umeng_socialize_share_word_num = 2131427625;
    public static final int umeng_socialize_shareboard_image = 2131427627;
    public static final int umeng_socialize_shareboard_pltform_name = 2131427628;
    public static final int umeng_socialize_spinner_img = 2131427629;
    public static final int umeng_socialize_spinner_txt = 2131427630;
    public static final int umeng_socialize_switcher = 2131427533;
    public static final int umeng_socialize_text_view = 2131427539;
    public static final int umeng_socialize_tipinfo = 2131427590;
    public static final int umeng_socialize_title = 2131427543;
    public static final int umeng_socialize_title_bar_leftBt = 2131427631;
    public static final int umeng_socialize_title_bar_middleTv = 2131427632;
    public static final int umeng_socialize_title_bar_middle_tab = 2131427633;
    public static final int umeng_socialize_title_bar_rightBt = 2131427636;
    public static final int umeng_socialize_title_bar_rightBt_progress = 2131427637;
    public static final int umeng_socialize_title_middle_left = 2131427634;
    public static final int umeng_socialize_title_middle_right = 2131427635;
    public static final int umeng_socialize_titlebar = 2131427608;
    /**
     * umeng_xp_ScrollView, 2131427602, sits between header (2131427601) and
     * umeng_socialize_first_area_title (2131427603) despite its different prefix.
     */
    public static final int umeng_xp_ScrollView = 2131427602;
    /**
     * The five updatedialog_ ids run 2131427490 to 2131427494 in the order tv_title, tv_content,
     * pb_progress, btn_cancel, btn_sure.
     */
    public static final int updatedialog_btn_cancel = 2131427493;
    public static final int updatedialog_btn_sure = 2131427494;
    public static final int updatedialog_pb_progress = 2131427492;
    public static final int updatedialog_tv_content = 2131427491;
    public static final int updatedialog_tv_title = 2131427490;
    /**
     * video_imagecont, video_image, video_duration and video_title are 2131427452 to 2131427455.
     * They are separate from the videolist_, videodetail_ and albumdetail_ ids whose names end the
     * same way.
     */
    public static final int video_duration = 2131427454;
    public static final int video_image = 2131427453;
    public static final int video_imagecont = 2131427452;
    public static final int video_title = 2131427455;
    /**
     * The videodetail_ ids come in two runs. The first is 2131427409 to 2131427417, from
     * videodetail_ptrlv to videodetail_empty, with videoview_view_bkg at 2131427413 inside it. The
     * second is 2131427510 to 2131427520, from videodetail_tv_title to videodetail_comment_error.
     */
    public static final int videodetail_bottombar = 2131427410;
    public static final int videodetail_bottombar_comment = 2131427412;
    public static final int videodetail_bottombar_share = 2131427411;
    public static final int videodetail_comment_error = 2131427520;
    public static final int videodetail_empty = 2131427417;
    public static final int videodetail_iv_image = 2131427513;
    public static final int videodetail_iv_praiseicon = 2131427516;
    public static final int videodetail_ll_friend = 2131427519;
    public static final int videodetail_ll_praisecontainer = 2131427515;
    public static final int videodetail_ll_timeline = 2131427518;
    public static final int videodetail_ptrlv = 2131427409;
    public static final int videodetail_rl_imagecontainer = 2131427512;
    public static final int videodetail_tv_desc = 2131427511;
    public static final int videodetail_tv_praisenumber = 2131427517;
    public static final int videodetail_tv_title = 2131427510;
    public static final int videodetail_videocontainer = 2131427414;
    public static final int videodetail_videoloading = 2131427416;
    public static final int videodetail_videoview = 2131427415;
    public static final int videodetail_wv_webview = 2131427514;
    /**
     * The videolist_ ids are split as well. Rank, counts, time, image and title take 2131427459 to
     * 2131427466. videolist_btn_praise, videolist_btn_comment and videolist_btn_share are
     * 2131427521, 2131427524 and 2131427526, with item_iv_praise, item_tv_praise and
     * item_tv_comment at 2131427522, 2131427523 and 2131427525 between them.
     */
    public static final int videolist_btn_comment = 2131427524;
    public static final int videolist_btn_praise = 2131427521;
    public static final int videolist_btn_share = 2131427526;
    public static final int videolist_iv_img = 2131427464;
    public static final int videolist_rl_imagecontainer = 2131427463;
    public static final int videolist_rl_rankcontainer = 2131427459;
    public static final int videolist_tv_duration = 2131427465;
    public static final int videolist_tv_playcount = 2131427461;
    public static final int videolist_tv_rank = 2131427460;
    public static final int videolist_tv_time = 2131427462;
    public static final int videolist_tv_title = 2131427466;
    public static final int videotag_viewpager = 2131427422;
    /**
     * videotagtab is 2131427418. vtt_tv_random, vtt_tv_latest and vtt_tv_hot follow at 2131427419
     * to 2131427421, then videotag_viewpager at 2131427422, then vtt_view_random, vtt_view_latest
     * and vtt_view_hot at 2131427423 to 2131427425. Each vtt_view_ entry is four above its vtt_tv_
     * partner.
     */
    public static final int videotagtab = 2131427418;
    public static final int videoview_view_bkg = 2131427413;
    public static final int vtt_tv_hot = 2131427421;
    public static final int vtt_tv_latest = 2131427420;
    public static final int vtt_tv_random = 2131427419;
    public static final int vtt_view_hot = 2131427425;
    public static final int vtt_view_latest = 2131427424;
    public static final int vtt_view_random = 2131427423;
    /**
     * webView (2131427611), webview_wv (2131427426), webview_progress (2131427427),
     * login3d_webview (2131427369) and videodetail_wv_webview (2131427514) are all distinct ids;
     * the shared word in their names links none of them.
     */
    public static final int webView = 2131427611;
    public static final int webview_progress = 2131427427;
    public static final int webview_wv = 2131427426;
}
