/*
 * Holds the constant integer handle for each style and theme resource; nothing here runs. The 43
 * entries fill 2131230720 to 2131230762 without gaps, with AppTheme the lowest and
 * MediaController_Text the highest.
 */
package tv.lorlevia.android;

public final class R$style {
    public static final int AppTheme = 2131230720;
    public static final int ListView_Empty = 2131230744;
    /**
     * MediaController_SeekBar and MediaController_Text are 2131230761 and 2131230762, the two
     * highest values, although their names sit near the top of the listing.
     */
    public static final int MediaController_SeekBar = 2131230761;
    public static final int MediaController_Text = 2131230762;
    public static final int ProgressBar_Horizontal_Green = 2131230745;
    public static final int ScrollView_NoBar = 2131230721;
    public static final int TextView_MyList = 2131230743;
    public static final int Theme_UMDefault = 2131230757;
    public static final int Theme_UMDialog = 2131230756;
    /**
     * dialogWindowAnim is a style handle, 2131230722; it is not among the R$anim values, which run
     * 2130968576 to 2130968591.
     */
    public static final int dialogWindowAnim = 2131230722;
    /**
     * The divider_horizontal_ and divider_vertical_ styles are mixed across 2131230723 to
     * 2131230742. Each divider_vertical_ entry is one above its divider_horizontal_ partner; for
     * example, divider_horizontal_videolistitem is 2131230726 and divider_vertical_videolistitem
     * is 2131230727.
     */
    public static final int divider_horizontal_albumdetailitem = 2131230730;
    public static final int divider_horizontal_albumlistitem = 2131230728;
    public static final int divider_horizontal_checkaccountinfo = 2131230738;
    public static final int divider_horizontal_commontdialog = 2131230736;
    public static final int divider_horizontal_hometab = 2131230724;
    public static final int divider_horizontal_login = 2131230737;
    public static final int divider_horizontal_maintab = 2131230723;
    public static final int divider_horizontal_mylistitem = 2131230732;
    public static final int divider_horizontal_recommendlist = 2131230725;
    public static final int divider_horizontal_sharedialog = 2131230739;
    public static final int divider_horizontal_tagnav = 2131230742;
    public static final int divider_horizontal_tipdialog = 2131230741;
    /**
     * divider_horizontal_tipdialog_top (2131230740) and divider_horizontal_tipdialog (2131230741)
     * are separate styles, while R$color has only divider_tipdialog, 2131099668.
     */
    public static final int divider_horizontal_tipdialog_top = 2131230740;
    public static final int divider_horizontal_videodetail_bottombar = 2131230735;
    public static final int divider_horizontal_videodetail_line = 2131230733;
    public static final int divider_horizontal_videolistitem = 2131230726;
    public static final int divider_vertical_albumdetailitem = 2131230731;
    public static final int divider_vertical_albumlistitem = 2131230729;
    public static final int divider_vertical_videodetail_line = 2131230734;
    public static final int divider_vertical_videolistitem = 2131230727;
    /**
     * The umeng_ styles and the Theme_UM entries take 2131230746 to 2131230760. Theme_UMDialog,
     * 2131230756, is one below Theme_UMDefault, 2131230757.
     */
    public static final int umeng_fb_image_dialog_anim = 2131230747;
    public static final int umeng_fb_speech_dialog_style = 2131230746;
    public static final int umeng_socialize_action_bar_item_im = 2131230749;
    public static final int umeng_socialize_action_bar_item_tv = 2131230750;
    public static final int umeng_socialize_action_bar_itemlayout = 2131230748;
    public static final int umeng_socialize_dialog_anim_fade = 2131230754;
    public static final int umeng_socialize_dialog_animations = 2131230753;
    public static final int umeng_socialize_divider = 2131230758;
    public static final int umeng_socialize_edit_padding = 2131230760;
    public static final int umeng_socialize_list_item = 2131230759;
    public static final int umeng_socialize_popup_dialog = 2131230752;
    public static final int umeng_socialize_popup_dialog_anim = 2131230751;
    public static final int umeng_socialize_shareboard_animation = 2131230755;
}
