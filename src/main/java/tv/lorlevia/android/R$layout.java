/*
 * Assigns each layout resource a constant integer handle, so a layout can be named by a checked
 * constant rather than a raw number; no behaviour or state lives here. The 84 entries fill
 * 2130903040 to 2130903123 with no gaps and rise in listing order, so activity_about is the lowest
 * and z_mediacontroller the highest.
 */
package tv.lorlevia.android;

public final class R$layout {
    /**
     * The 22 activity_ layouts take 2130903040 to 2130903061.
     */
    public static final int activity_about = 2130903040;
    public static final int activity_albumdetail = 2130903041;
    public static final int activity_albumlist = 2130903042;
    public static final int activity_checkaccountinfo = 2130903043;
    public static final int activity_editname = 2130903044;
    public static final int activity_feedback = 2130903045;
    public static final int activity_history = 2130903046;
    public static final int activity_home = 2130903047;
    public static final int activity_hot = 2130903048;
    public static final int activity_latest = 2130903049;
    public static final int activity_loading = 2130903050;
    public static final int activity_login = 2130903051;
    public static final int activity_login3d = 2130903052;
    public static final int activity_main = 2130903053;
    public static final int activity_mianze = 2130903054;
    public static final int activity_my = 2130903055;
    public static final int activity_play = 2130903056;
    public static final int activity_recommend = 2130903057;
    public static final int activity_search = 2130903058;
    public static final int activity_videodetail = 2130903059;
    public static final int activity_videotag = 2130903060;
    public static final int activity_webview = 2130903061;
    /**
     * The 12 bitem_ layouts take 2130903062 to 2130903073. bitem_comment and bitem_comment2 are
     * distinct handles, 2130903064 and 2130903065.
     */
    public static final int bitem_albumdetail_videolist = 2130903062;
    public static final int bitem_albumlist = 2130903063;
    public static final int bitem_comment = 2130903064;
    public static final int bitem_comment2 = 2130903065;
    public static final int bitem_historylist = 2130903066;
    public static final int bitem_reco_banner = 2130903067;
    public static final int bitem_reco_nav = 2130903068;
    public static final int bitem_reco_videogroup = 2130903069;
    public static final int bitem_reco_videoitem = 2130903070;
    public static final int bitem_searchkey = 2130903071;
    public static final int bitem_searchkey_bot = 2130903072;
    public static final int bitem_videolist = 2130903073;
    /**
     * dialog_comment through dialog_update take 2130903074 to 2130903078. R$id entries with
     * matching stems, such as commentdialog_et_content (2131427469), are view ids with other
     * values.
     */
    public static final int dialog_comment = 2130903074;
    public static final int dialog_login = 2130903075;
    public static final int dialog_logout = 2130903076;
    public static final int dialog_share = 2130903077;
    public static final int dialog_update = 2130903078;
    /**
     * The seven inc_ layouts take 2130903079 to 2130903085. inc_common_titlebar is 2130903081, not
     * R$id.common_titlebar (2131427333), so a layout handle and the id with the same stem are not
     * interchangeable.
     */
    public static final int inc_albumdetail_top = 2130903079;
    public static final int inc_common_loading = 2130903080;
    public static final int inc_common_titlebar = 2130903081;
    public static final int inc_common_toast = 2130903082;
    public static final int inc_recommend_listtop = 2130903083;
    public static final int inc_videodetail_top = 2130903084;
    public static final int inc_videolist_subbar = 2130903085;
    /**
     * pull_to_refresh_empty and pull_to_refresh_header are 2130903086 and 2130903087. R$id.header,
     * 2131427601, is a view id, not this layout.
     */
    public static final int pull_to_refresh_empty = 2130903086;
    public static final int pull_to_refresh_header = 2130903087;
    /**
     * The umeng_bak_, umeng_fb_ and umeng_socialize_ layouts fill 2130903088 to 2130903122 without
     * a gap.
     */
    public static final int umeng_bak_at_list = 2130903088;
    public static final int umeng_bak_at_list_item = 2130903089;
    public static final int umeng_bak_platform_item_simple = 2130903090;
    public static final int umeng_bak_platform_selector_dialog = 2130903091;
    public static final int umeng_fb_activity_conversation = 2130903092;
    public static final int umeng_fb_activity_help = 2130903093;
    public static final int umeng_fb_audio_dialog = 2130903094;
    public static final int umeng_fb_contact = 2130903095;
    /**
     * umeng_fb_contact_spinner here is 2130903096, while R$id.umeng_fb_contact_spinner is
     * 2131427565; passing one for the other compiles, since both are ints.
     */
    public static final int umeng_fb_contact_spinner = 2130903096;
    public static final int umeng_fb_fragment = 2130903097;
    public static final int umeng_fb_fragment_question = 2130903098;
    public static final int umeng_fb_image_dialog = 2130903099;
    public static final int umeng_fb_input_contact = 2130903100;
    public static final int umeng_fb_input_conversation = 2130903101;
    public static final int umeng_fb_input_conversation_audio = 2130903102;
    public static final int umeng_fb_reply_item_audio = 2130903103;
    public static final int umeng_fb_reply_item_image = 2130903104;
    public static final int umeng_fb_reply_item_text = 2130903105;
    public static final int umeng_fb_welcome_item = 2130903106;
    public static final int umeng_socialize_at_item = 2130903107;
    public static final int umeng_socialize_at_overlay = 2130903108;
    public static final int umeng_socialize_at_view = 2130903109;
    public static final int umeng_socialize_base_alert_dialog = 2130903110;
    public static final int umeng_socialize_base_alert_dialog_button = 2130903111;
    public static final int umeng_socialize_bind_select_dialog = 2130903112;
    public static final int umeng_socialize_composer_header = 2130903113;
    public static final int umeng_socialize_failed_load_page = 2130903114;
    public static final int umeng_socialize_full_alert_dialog = 2130903115;
    public static final int umeng_socialize_full_alert_dialog_item = 2130903116;
    public static final int umeng_socialize_full_curtain = 2130903117;
    public static final int umeng_socialize_oauth_dialog = 2130903118;
    public static final int umeng_socialize_post_share = 2130903119;
    public static final int umeng_socialize_shareboard_item = 2130903120;
    public static final int umeng_socialize_simple_spinner_item = 2130903121;
    public static final int umeng_socialize_titile_bar = 2130903122;
    /**
     * z_mediacontroller, 2130903123, is the last and highest layout value because its name sorts
     * after every umeng_ name.
     */
    public static final int z_mediacontroller = 2130903123;
}
