/*
 * Holds integer handles for ten dimension resources, 2131296256 to 2131296265; the numbers
 * identify entries and are not sizes. alphabet_size is 2131296263, between the umeng_fb_ run
 * (2131296256 to 2131296262) and the two umeng_socialize_ entries, so value order does not follow
 * the listing.
 */
package tv.lorlevia.android;

public final class R$dimen {
    public static final int alphabet_size = 2131296263;
    public static final int umeng_fb_item_content_size = 2131296257;
    public static final int umeng_fb_item_height = 2131296256;
    public static final int umeng_fb_item_line_height = 2131296259;
    public static final int umeng_fb_item_time_size = 2131296258;
    public static final int umeng_fb_normal_size = 2131296262;
    public static final int umeng_fb_record_btn_text_size = 2131296261;
    public static final int umeng_fb_spinner_padding_left = 2131296260;
    public static final int umeng_socialize_pad_window_height = 2131296264;
    public static final int umeng_socialize_pad_window_width = 2131296265;
}
