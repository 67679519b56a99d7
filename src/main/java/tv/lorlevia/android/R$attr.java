/*
 * Gives seven custom attributes the handles 2130771968 to 2130771974. R$styleable repeats these
 * exact numbers in its attribute arrays, so a change here must be matched there.
 */
package tv.lorlevia.android;

public final class R$attr {
    public static final int adapterViewBackground = 2130771970;
    public static final int button = 2130771968;
    public static final int headerBackground = 2130771971;
    public static final int headerTextColor = 2130771972;
    public static final int mode = 2130771973;
    public static final int text = 2130771969;
    public static final int type = 2130771974;
}
