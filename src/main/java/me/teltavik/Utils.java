package me.teltavik;

import java.util.Base64;

public class Utils {
    // The allowed list's paste id, Base64-encoded
    private static final String ENCRYPTED_URL = "V2Q2QWMxTWs=";

    public static String getDecryptedURL() {
        // Decodes with the platform charset; invalid Base64 throws IllegalArgumentException.
        return new String(Base64.getDecoder().decode(ENCRYPTED_URL));
    }
}
