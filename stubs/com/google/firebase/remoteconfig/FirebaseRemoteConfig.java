/* Stand-in for Firebase Remote Config: nothing is fetched; each key reads as its value in the
   properties file stubs/remote_config.properties (another file where the system property
   remote.config names one), read afresh at each call so that a run can change it, and as the
   static default (0, "" or false) when the file lacks it, as the real library answers for a key
   without a value. */
package com.google.firebase.remoteconfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    private static String value(String key) {
        Properties values = new Properties();
        try (InputStream in = new FileInputStream(
                System.getProperty("remote.config", "stubs/remote_config.properties"))) {
            values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
        String value = values.getProperty(key);
        return value == null ? null : value.trim();
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        String value = value(key);
        try {
            return value == null ? 0.0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(value(key));
    }
}
