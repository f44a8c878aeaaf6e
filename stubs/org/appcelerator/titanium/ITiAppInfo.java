// Stand-in for the Titanium SDK's app-info type: what TiApplication reads of the app's info.
package org.appcelerator.titanium;

public interface ITiAppInfo {

    String getId();

    String getVersion();
}
