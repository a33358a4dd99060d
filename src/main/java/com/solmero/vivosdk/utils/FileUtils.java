/*
 * Reads an entire InputStream into a string.
 */
package com.solmero.vivosdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String readFileToString(InputStream inputStream) throws IOException {
        // try-with-resources closes the caller's stream even when a read throws.
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps a multi-byte UTF-8 character intact when it is split
            // across two 4096-byte reads.
            return out.toString("UTF-8");
        }
    }
}
