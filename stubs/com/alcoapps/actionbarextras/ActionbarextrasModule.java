// Stand-in for the action bar extras module: only its startup hook, which logs its call.
package com.alcoapps.actionbarextras;

import android.util.Log;
import org.appcelerator.titanium.TiApplication;

public final class ActionbarextrasModule {

    public static void onAppCreate(TiApplication app) {
        Log.i("ActionbarextrasModule", "onAppCreate");
    }
}
