/*
 * Completes a key step for SecretKeyManager. It turns a decimal public key into a secret using the
 * stored exponent and modulus, saves the secret in SharedPreferences, and posts either signed
 * parameters or an error to the AuthCallback on the main thread. Each outcome releases the
 * manager's lock before posting.
 */
package info.selvatia.android.net;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.math.BigInteger;
import java.util.HashMap;

public final class SecretKeyFetcher {
    final public SecretKeyManager manager;
    public final int exponent;
    public final BigInteger modulus;
    public final SharedPreferences preferences;
    public final String keyName;
    public final AuthCallback callback;

    public SecretKeyFetcher(SecretKeyManager manager, int exponent, BigInteger modulus, SharedPreferences preferences, String keyName, AuthCallback callback) {
	this.manager= manager;
	this.exponent= exponent;
	this.modulus= modulus;
	this.preferences= preferences;
	this.keyName= keyName;
	this.callback= callback;
    }

    public void onError(int errorNo,Throwable t) {
        this.manager.lock.release();
        // Posts a task carrying the callback, error number and throwable to the main thread.
        new Handler(Looper.getMainLooper()).post(new androidx.profileinstaller.a_2(this.callback, errorNo, t, 19));
    }

    public void handleResponse(String publicKey) {
	AuthCallback callback= this.callback;
	SecretKeyManager manager= this.manager;
	SharedPreferences preferences= this.preferences;

	try {
	    // secret = publicKey ^ exponent mod modulus
	    BigInteger integer = new BigInteger(publicKey, 10);
	    // For example, publicKey 5, exponent 3 and modulus 13 give 125, whose remainder by 13 is
	    // 8, stored as "8".
	    String secretKey = integer.pow(exponent).remainder(modulus).toString(10);

	    preferences.edit().putString("SECRET_KEY", secretKey).apply();
	    manager.lock.release();

	    long createdAt = System.currentTimeMillis();
	    HashMap<String, String> callbackParam = SecretKeyManager.signedParams(keyName, secretKey, createdAt);

	    new Handler(Looper.getMainLooper()).post(new MapCallbackTask(callback,secretKey,callbackParam,1));
	} catch(NumberFormatException e ) {
            manager.lock.release();
	    new Handler(Looper.getMainLooper()).post(new androidx.profileinstaller.a_2(callback, 0, e, 19));
	}
    }

}
