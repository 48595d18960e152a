/*
 * Application subclass whose onCreate adds no setup beyond the framework's own startup.
 */
package com.priririo.Geniousgk;

import android.annotation.TargetApi;
import android.app.Application;

public class UILApplication extends Application
{
    @TargetApi(9)
    @Override
    public void onCreate() {
        super.onCreate();
        super.onCreate();
    }
}
