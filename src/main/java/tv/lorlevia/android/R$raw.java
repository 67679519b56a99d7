/*
 * Holds the single raw resource handle, libarm, at 2131034112.
 */
package tv.lorlevia.android;

public final class R$raw {
    public static final int libarm = 2131034112;
}
