// Stand-in for an obfuscated image-loader library strategy object whose role the app's call does not show.
package com.a.a.a.a.b;

public class c {
}
