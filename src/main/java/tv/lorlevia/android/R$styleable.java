/*
 * Groups attribute handles from R$attr into arrays and gives each attribute its position in them,
 * so a value can be read by index. For example, PullToRefresh_mode is 3, and pullToRefreshAttrs[3]
 * is 2130771973, the same number as R$attr.mode.
 */
package tv.lorlevia.android;

public final class R$styleable {
    /**
     * CompoundButton_button (0) and CompoundButton_text (1) index compoundButtonAttrs, whose two
     * entries equal R$attr.button (2130771968) and R$attr.text (2130771969). Reordering the array
     * without changing these indices would make each name read the other's value.
     */
    public static final int CompoundButton_button = 0;
    public static final int CompoundButton_text = 1;
    public static final int[] compoundButtonAttrs = {2130771968, 2130771969};
    public static final int PullToRefresh_adapterViewBackground = 0;
    public static final int PullToRefresh_headerBackground = 1;
    public static final int PullToRefresh_headerTextColor = 2;
    public static final int PullToRefresh_mode = 3;
    public static final int PullToRefresh_type = 4;

    /**
     * Both arrays list their handles in ascending order; here 2130771970 to 2130771974 match the
     * indices 0 to 4. An added attribute needs both a handle in the array and an index constant
     * that points at it.
     */
    public static final int[] pullToRefreshAttrs = {2130771970, 2130771971, 2130771972, 2130771973, 2130771974};

}
