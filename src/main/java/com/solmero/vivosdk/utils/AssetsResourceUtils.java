/*
 * Reads files bundled in the app's assets, either decoded as a Bitmap or as text through
 * FileUtils.readFileToString.
 */
package com.solmero.vivosdk.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetsResourceUtils {

    /**
     * Returns null when the asset can't be opened or can't be decoded; an IOException is printed
     * rather than thrown.
     */
    public static Bitmap getAssetsBitmap(Context context, String path){
        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        InputStream is = null;
        try {
            is = assetManager.open(path);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * Unlike getAssetsBitmap, errors from opening or reading the asset reach the caller.
     */
    public static String getAssetsToString(Context context, String path) throws Exception{
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = assetManager.open(path);
        return FileUtils.readFileToString(inputStream);
    }
}
