// Stand-in for the Titanium SDK's TiApplication (no registry serves the SDK): its startup logs
// this app's info and the two post-startup steps, so that a run shows them.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application {

    private static final String TAG = "TiApplication";

    protected ITiAppInfo appInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Starting " + appInfo.getId() + " " + appInfo.getVersion());
    }

    public void postAppInfo() {
        Log.i(TAG, "postAppInfo");
    }

    public void postOnCreate() {
        Log.i(TAG, "postOnCreate");
    }

    public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
