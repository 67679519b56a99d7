package com.core.ui;

import android.app.Activity;

/**
 * Base of every screen (through TitleActivity).
 */
public class BaseActivity extends Activity {
}
