/*
 * Reads a whole file and returns it as a single unwrapped Base64 line, or an empty string when
 * reading fails.
 */
package app.util;

import android.util.Base64;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ImageEncoder {
    public static String encode(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(Paths.get(path)), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }
}
