// Stand-in for the Titanium SDK's root activity; the app names it only as a parameter type.
package org.appcelerator.titanium;

import android.app.Activity;

public class TiRootActivity extends Activity {
}
