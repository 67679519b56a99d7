package tv.lorlevia.android;

public final class R {}
