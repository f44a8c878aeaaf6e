package br.com.melnobex.Bigou;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/** This app's info, as the base class reads it during its own startup. */
public final class BigouDeliveryAppInfo implements ITiAppInfo {

    public BigouDeliveryAppInfo(TiApplication app) {
    }

    public String getId() {
        // Id and version come from BuildConfig, so they follow the build settings.
        return BuildConfig.APPLICATION_ID;
    }

    public String getVersion() {
        return BuildConfig.VERSION_NAME;
    }
}
