/*
 * Static helpers for hex encoding, file cleanup and comparison, zip extraction, an HMAC digest,
 * and Play Billing purchase handling. The billing path starts in saveProPurchases, which scans the
 * purchase list, calls acknowledgePurchase for each known product and stores the resulting premium
 * and AI flags in SharedPreferences. One editor is shared by all acknowledgement callbacks and by
 * the final writes, and it is applied only after the loop ends.
 */
package info.selvatia.android.util;

import notification.compat.PreferenceResultCallback;

import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import billing.AcknowledgeParams;
import app.core.BillingContext;

public abstract class SelvaTiaUtils {
    /**
     * Builds two lowercase hex digits per byte, so the output length is twice the array length.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            int i;
            // Maps the signed byte to the range 0 to 255, for example -1 becomes 255, which prints
            // as "ff".
            if (b < 0) {
                i = 256 + (b + 0);
            } else {
                i = b + 0;
            }
            // Pads values below 16 with a leading zero, for example 10 becomes "0a" rather than
            // "a", so every byte takes two characters.
            if (i < 16) {
                sb.append("0");
            }
            sb.append(Integer.toString(i, 16));
        }
        return sb.toString();
    }

    /**
     * Recursively deletes regular files older than the cutoff and leaves every directory in place,
     * even one that ends up empty.
     */
    public static void deleteOldFiles(File file) {
        Date date = new Date();
        File[] listFiles = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, in which case
        // nothing happens.
        if (listFiles != null) {
            for (File file2 : listFiles) {
                // Names starting with a dot are skipped entirely, so hidden directories are not
                // descended into.
                if (!file2.getName().startsWith(".")) {
                    if (file2.isDirectory()) {
                        deleteOldFiles(file2);
                    } else {
                        // A modification time in the future gives a negative age, so that file is
                        // kept.
                        long time = date.getTime() - file2.lastModified();
                        // older than seven days
                        if (time > 604800000L) {
                            file2.delete();
                        }
                    }
                }
            }
        }
    }

    public static boolean areUrisEqual(Uri uri, Uri uri2) {
        if (uri == null && uri2 == null) {
            return true;
        }
        if (uri == null) {
            return false;
        }
        if (uri2 == null) {
            return false;
        }
        return uri.equals(uri2);
    }

    /**
     * Two nulls count as equal and one null as unequal.
     */
    public static boolean areFilesEqual(File file, File file2) {
        if (file == null && file2 == null) {
            return true;
        }
        if (file == null) {
            return false;
        }
        if (file2 == null) {
            return false;
        }
        try {
            // Canonical paths resolve "." and ".." segments and symlinks, so different spellings
            // of the same file compare equal; an I/O error while resolving counts as unequal.
            return TextUtils.equals(file.getCanonicalPath(), file2.getCanonicalPath());
        } catch (IOException unused) {
            return false;
        }
    }

    public static void unzip(File file, File file2) throws IOException {
        int read;
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(file));
        try {
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry != null) {
                // Keeps only the last name segment of each entry, so "a/b.txt" is written to
                // file2/b.txt, and entries sharing a base name overwrite each other.
                File file3 = new File(file2, new File(nextEntry.getName()).getName());
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file3));
                try {
                byte[] bArr = new byte[1024];
                while (true) {
                    // read returns -1 at the end of the current entry, not at the end of the whole
                    // archive.
                    read = zipInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    bufferedOutputStream.write(bArr, 0, read);
                }
                } finally {
                    bufferedOutputStream.close();
                }
            } else {
                zipInputStream.close();
                return;
            }
        }
        } finally {
            zipInputStream.close();
        }
    }

    /**
     * Computes an HMAC over the message with the timestamp appended, keyed by str2, and returns it
     * as lowercase hex.
     */
    public static String md5Hmac(String str, String str2, long j) {
        // Appends the number's decimal form, so "abc" and 42 give "abc42".
        String str3 = str + j;
        SecretKeySpec secretKeySpec = new SecretKeySpec(str2.getBytes(), Hmac.Algorithm.MD5.toString());
        try {
            Mac mac = Mac.getInstance(Hmac.Algorithm.MD5.toString());
            mac.init(secretKeySpec);
            return SelvaTiaUtils.toHex(mac.doFinal(str3.getBytes()));
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
            // Returns an empty string if the algorithm is unavailable or the key is rejected, so
            // callers cannot tell a failure from a digest by type alone.
            return "";
        }
    }

    /**
     * 구매를 승인합니다.
     */
    public static boolean acknowledgePurchase(BillingContext context, Purchase purchase, PreferenceResultCallback callback) {
        /* Purchase가 승인되지 않은 경우, 승인시킵니다. */
        int state = purchase.getPurchaseState();
        // Pending or unspecified purchases fall through to the final false and are never
        // acknowledged here.
        if (state == Purchase.PurchaseState.PURCHASED) { //Purchased
            boolean isAcknowledged = purchase.isAcknowledged();

            if (!isAcknowledged) {
                // When the billing context is null or not ready, no request is sent, yet the
                // method still returns false, so a later call can try again.
                if (context != null && context.isReady()) {
                    String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeParams params = new AcknowledgeParams();
                    params.purchaseToken = purchaseToken;
                    // The acknowledgement runs asynchronously, and its result reaches the caller
                    // only through the callback.
                    context.acknowledge(params, callback);
                }
                //Returning false while the purchase is not yet acknowledged.
                return false;
            }
            return true; // Return true when an item is already acknowledged.
        }
        return false;
    }

    /**
     * Reads every entry of the zip stream as text in the platform default charset and joins all
     * lines, each followed by "\n".
     */
    public static String readZipText(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        ZipInputStream zip = new ZipInputStream(is);
        InputStreamReader isr = new InputStreamReader(zip);
        BufferedReader br = new BufferedReader(isr);
        while (zip.getNextEntry() != null) {
            String str = "";
            while ((str = br.readLine()) != null) {
                sb.append(str).append("\n");
            }
            zip.closeEntry();
        }
        br.close();
        isr.close();
        zip.close();
        return sb.toString();
    }

    /**
     * Returns null for null input instead of throwing.
     */
    public static Uri fileToUri(File file) {
        if (file == null) {
            return null;
        }
        return Uri.fromFile(file);
    }

    public static void saveProPurchases(SharedPreferences sp, BillingContext mBillingContext, List<Purchase> purchases) {
        boolean isPremium = false;
        boolean hasAiPrediction = false;

        // A null list returns before an editor is created, so the stored flags keep their old
        // values.
        if (purchases == null)
            return;

        SharedPreferences.Editor mEditor = sp.edit();

        for (Purchase purchase : purchases) {
            List<String> purchaseSkus = purchase.getProducts();

            // Each match overwrites the flag, so isPremium reflects the last matching product in
            // list order, not whether any of them was acknowledged.
            if (purchaseSkus.contains("premium_user")) {
                isPremium = acknowledgePurchase(mBillingContext, purchase, new PreferenceResultCallback(mEditor, 0));
            }
            if (purchaseSkus.contains("premium.service")) {
                isPremium = acknowledgePurchase(mBillingContext, purchase, new PreferenceResultCallback(mEditor, 1));
            }
            if (purchaseSkus.contains("ai.prediction.360")) {
                hasAiPrediction = acknowledgePurchase(mBillingContext, purchase, new PreferenceResultCallback(mEditor, 2));
            }
        }

        mEditor.putBoolean("is_premium_user", isPremium).
                putBoolean("internal_has_ai_service", hasAiPrediction);

        // Turns the AI prediction setting off whenever no acknowledged AI purchase was found in
        // this pass.
        if (!hasAiPrediction) {
            mEditor.putBoolean("pref_ai_prediction", false);
        }

        // apply writes asynchronously and does not report failure.
        mEditor.apply();
    }

}
