/*
 * Returns null, after printing the stack trace, when the asset can't be opened or read; the stream
 * is closed either way.
 */
package com.lanmenix.panic.utilities;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a JSON file of the assets ("name.json") into a String.
 */
public class JsonConverter {

    public static String loadJSONFromAsset(String name, Context context) {
        try (InputStream is = context.getAssets().open(name + ".json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = is.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all chunks are read keeps intact any multi-byte character that
            // straddles a chunk edge.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
