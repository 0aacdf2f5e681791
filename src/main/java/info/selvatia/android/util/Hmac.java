/*
 * Hex-encodes byte arrays and holds HMAC algorithm names in the form the javax.crypto Mac API
 * takes; no MAC is computed here.
 */
package info.selvatia.android.util;

import androidx.annotation.NonNull;

public class Hmac {
    public Hmac() {
    }

    public static String toHex(byte[] bytes) {
        StringBuilder h = new StringBuilder();
        byte[] source = bytes;
        int count = bytes.length;

        for(int index = 0; index < count; ++index) {
            byte aByte = source[index];
            // Maps negative bytes onto 128..255, so -1 becomes 255.
            int b = aByte + (aByte < 0?256:0);
            // Pads values below 16 so every byte gives two characters, e.g. 10 gives "0a" and 255
            // gives "ff".
            if(b < 16) {
                h.append("0");
            }

            h.append(Integer.toString(b, 16));
        }

        return h.toString();
    }

    public static enum Algorithm {
        MD5("HmacMD5"),
        SHA1("HmacSHA1"),
        SHA256("HmacSHA256");

        private String algorithm;

        private Algorithm(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        @NonNull
        public String toString() {
            return this.algorithm;
        }
    }
}
