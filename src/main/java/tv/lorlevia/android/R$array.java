/*
 * Holds integer handles for three array resources, 2131361792 to 2131361794. Their values do not
 * follow the listing order: umeng_fb_contact_type_array is the lowest and umeng_fb_tabs_title the
 * highest.
 */
package tv.lorlevia.android;

public final class R$array {
    public static final int umeng_fb_contact_key_array = 2131361793;
    public static final int umeng_fb_contact_type_array = 2131361792;
    public static final int umeng_fb_tabs_title = 2131361794;
}
