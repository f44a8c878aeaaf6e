// Stand-in for the Titanium SDK's KrollAssetHelper: holds the app's asset decryptor.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper {

    /** Answers an asset's plain text, or null when it holds no encrypted copy of that asset. */
    public interface AssetCrypt {
        String readAsset(String path);
    }

    private static AssetCrypt assetCrypt;

    public static void setAssetCrypt(AssetCrypt crypt) {
        assetCrypt = crypt;
    }
}
