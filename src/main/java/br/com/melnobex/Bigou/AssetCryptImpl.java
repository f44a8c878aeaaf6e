package br.com.melnobex.Bigou;

import org.appcelerator.kroll.util.KrollAssetHelper;

/** The app's asset decryptor. This build holds no encrypted assets, so every plain asset is read. */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

    public String readAsset(String path) {
        // Null for every path, so the plain asset is always read.
        return null;
    }
}
