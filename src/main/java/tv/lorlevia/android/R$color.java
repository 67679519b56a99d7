/*
 * Gives each color resource a constant integer handle; the numbers identify entries and are not
 * color values, so white is 2131099648 rather than any pixel value. The 75 entries fill 2131099648
 * to 2131099722 with no gaps, and the class has no methods or mutable state.
 */
package tv.lorlevia.android;

/**
 * Every field is a static final int with a constant initializer, which Java inlines into any class
 * that reads it, so such a class keeps the number it was built with until it is rebuilt.
 */
public final class R$color {
    /**
     * The bkg_ names are split in value: bkg_activity and bkg_video_image are 2131099652 and
     * 2131099653, while the rest run from bkg_videolist_btn at 2131099692 to bkg_duration at
     * 2131099699.
     */
    public static final int bkg_activity = 2131099652;
    public static final int bkg_albumdetail_top = 2131099694;
    public static final int bkg_albumdetail_top_image = 2131099695;
    public static final int bkg_duration = 2131099699;
    public static final int bkg_mylist_btn_normal = 2131099697;
    public static final int bkg_mylist_btn_pressed = 2131099698;
    public static final int bkg_video_image = 2131099653;
    public static final int bkg_videodetail_comment = 2131099696;
    public static final int bkg_videolist_btn = 2131099692;
    public static final int bkg_videolist_content = 2131099693;
    /**
     * white, transparent, blue and red take the four lowest values, 2131099648 to 2131099651,
     * ahead of every prefixed group even though the listing places them elsewhere.
     */
    public static final int blue = 2131099650;
    /**
     * The divider_ colors run 2131099654 to 2131099669 in an order unlike the listing;
     * divider_maintab is the lowest and divider_tagnav the highest. They share stems with the
     * divider_horizontal_ styles in R$style but are a different type: divider_login here is
     * 2131099665, while divider_horizontal_login there is 2131230737.
     */
    public static final int divider_albumdetail_top = 2131099660;
    public static final int divider_albumdetailitem = 2131099659;
    public static final int divider_albumlistitem = 2131099658;
    public static final int divider_checkaccountinfo = 2131099666;
    public static final int divider_commontdialog = 2131099664;
    public static final int divider_hometab = 2131099655;
    public static final int divider_login = 2131099665;
    public static final int divider_maintab = 2131099654;
    public static final int divider_mylistitem = 2131099661;
    public static final int divider_recommendlist = 2131099656;
    public static final int divider_sharedialog = 2131099667;
    public static final int divider_tagnav = 2131099669;
    public static final int divider_tipdialog = 2131099668;
    public static final int divider_videodetail_bottombar = 2131099663;
    public static final int divider_videodetail_line = 2131099662;
    public static final int divider_videolistitem = 2131099657;
    /**
     * mediacontroller_bg_pressed and mediacontroller_bg take the two highest values, 2131099721
     * and 2131099722, after every umeng_ entry.
     */
    public static final int mediacontroller_bg = 2131099722;
    public static final int mediacontroller_bg_pressed = 2131099721;
    public static final int red = 2131099651;
    /**
     * The text_ colors fill 2131099670 to 2131099691 as one run, with no entry from another group
     * between them.
     */
    public static final int text_albumdetail_desc = 2131099681;
    public static final int text_albumdetail_title = 2131099680;
    public static final int text_albumlist_content = 2131099679;
    public static final int text_albumlist_title = 2131099678;
    public static final int text_comment_content = 2131099690;
    public static final int text_comment_nickname = 2131099688;
    public static final int text_comment_time = 2131099689;
    public static final int text_hotlist_playcount = 2131099676;
    public static final int text_hotlist_time = 2131099677;
    public static final int text_my_bottomlabel = 2131099684;
    public static final int text_my_itemlabel = 2131099682;
    public static final int text_my_itemsublabel = 2131099683;
    public static final int text_recommend_bannertitle = 2131099670;
    public static final int text_recommend_groupname = 2131099672;
    public static final int text_recommend_navtitle = 2131099671;
    public static final int text_recommend_videotitle = 2131099673;
    public static final int text_search_key = 2131099691;
    public static final int text_videodetail_btntext = 2131099687;
    public static final int text_videodetail_desc = 2131099686;
    public static final int text_videodetail_title = 2131099685;
    public static final int text_videolist_subbar = 2131099675;
    public static final int text_videolist_title = 2131099674;
    public static final int transparent = 2131099649;
    /**
     * The umeng_fb_ colors take 2131099700 to 2131099707 and the umeng_socialize_ colors take
     * 2131099708 to 2131099720.
     */
    public static final int umeng_fb_audo_dialog_bg = 2131099705;
    public static final int umeng_fb_background = 2131099707;
    public static final int umeng_fb_gray = 2131099701;
    public static final int umeng_fb_lightblue = 2131099700;
    public static final int umeng_fb_line = 2131099702;
    public static final int umeng_fb_secondary_text_light = 2131099703;
    public static final int umeng_fb_tab_bg_pressed = 2131099706;
    public static final int umeng_fb_white = 2131099704;
    public static final int umeng_socialize_color_group = 2131099709;
    public static final int umeng_socialize_comments_bg = 2131099708;
    /**
     * umeng_socialize_divider and umeng_socialize_text_ucenter reuse names that also appear in
     * R$style and R$string, where they are 2131230758 and 2131165249. Since every handle is a
     * plain int, passing the wrong one still compiles, and only the class prefix tells them apart.
     */
    public static final int umeng_socialize_divider = 2131099712;
    public static final int umeng_socialize_edit_bg = 2131099719;
    public static final int umeng_socialize_grid_divider_line = 2131099720;
    public static final int umeng_socialize_list_item_bgcolor = 2131099711;
    public static final int umeng_socialize_list_item_textcolor = 2131099710;
    public static final int umeng_socialize_text_friends_list = 2131099715;
    public static final int umeng_socialize_text_share_content = 2131099716;
    public static final int umeng_socialize_text_time = 2131099713;
    public static final int umeng_socialize_text_title = 2131099714;
    public static final int umeng_socialize_text_ucenter = 2131099718;
    public static final int umeng_socialize_ucenter_bg = 2131099717;
    public static final int white = 2131099648;
}
