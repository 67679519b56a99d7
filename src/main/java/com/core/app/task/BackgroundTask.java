/*
 * AsyncTask base whose parameter, progress and result types are all Object.
 */
package com.core.app.task;

import android.os.AsyncTask;

public abstract class BackgroundTask extends AsyncTask<Object, Object, Object> {
}
