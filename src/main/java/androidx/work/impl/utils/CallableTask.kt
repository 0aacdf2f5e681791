/*
 * Runs one of several jobs as a Callable chosen by an integer kind, returning a value only for
 * kinds 0 and 2 and the file branch. Kind 1 restores a cached access token and profile from stored
 * JSON strings, then queues logging and flush work on executors and returns null without waiting
 * for them. The remaining branch reads a private file under a lock on the parser object and parses
 * its JSON content. call declares IOException because failures in opening, reading or closing the
 * file are not caught there, except for FileNotFoundException.
 */
package androidx.work.impl.utils

import a3.h0_2

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import com.facebook.appevents.FlushReason
import com.facebook.b
import com.facebook.f0_2
import com.facebook.i_2
import com.facebook.l0_2
import com.facebook.t_2

import d7.o_2

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.Callable

import app.core.f_2

import org.json.JSONException
import org.json.JSONObject

import app.heartbeat.e_2

class CallableTask public constructor(@JvmField val owner: Any?, @JvmField val kind: Int) : Callable<Any?> {
	@Throws(IOException::class)
	override fun call(): Any? {
		return when (kind) {
			0 -> IdGenerator.b(owner as IdGenerator)
			1 -> {
				h0_2.y(owner)
				// static reads kept for class initialization
				t_2.a
				val sdkSettings = i_2.f.Q0()
				val preferences = sdkSettings.b_3.a

				// The token stays null if the key is missing, its value is null, or the JSON does
				// not parse; a parse error is swallowed.
				var accessToken: b? = null

				if (preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
					val jsonObjectString = preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null)
					if (jsonObjectString != null) {
						try {
							val jsonObject = JSONObject(jsonObjectString)
							b.l
							accessToken = e_2.H(jsonObject)
						} catch (e: JSONException) {
							accessToken = null
						}
					}
				}

				// Only a successfully parsed token is handed to sdkSettings.
				if (accessToken != null) {
					val accessTokenManager = sdkSettings
					accessTokenManager.c(accessToken, false)
				}

				val manager = com.facebook.h0_2.d.s()
				var profile: f0_2? = null

				// No contains check is needed because getString with a null default already yields
				// null for a missing key.
				val jsonObjectString = manager.b.a.getString("com.facebook.ProfileManager.CachedProfile", null)
				if (jsonObjectString != null) {
					try {
						profile = f0_2(JSONObject(jsonObjectString))
					} catch (e: JSONException) {
						profile = null
					}
				}

				if (profile != null) {
					manager.a(profile, false)
				}

				b.l
				if (e_2.U()) {
					f0_2.CREATOR
					// e_2.I() runs only when e_2.U() is true and the profile manager still holds
					// no profile in c after the restore above.
					if (com.facebook.h0_2.d.s().c == null) {
						e_2.I()
					}
				}

				val logContext = t_2.a()
				val appID = t_2.c
				com.facebook.appevents.i_2.c

				if (l0_2.a()) {
					val implicitLogger = com.facebook.appevents.i_2(logContext, appID)
					val lock = com.facebook.appevents.i_2.c
					// Reaching here with l0_2.a() true and no executor set throws, so that
					// executor must exist before this branch runs.
					if (lock == null) {
						throw IllegalStateException("Required value was null.".toString())
					}
					lock.execute(com.facebook.appevents.e_2(1, logContext, implicitLogger))
				}

				//Auto App Link
				try {
					val alContext = t_2.a()
					// GET_META_DATA is needed for metaData to be filled; a NameNotFoundException
					// is swallowed and only skips the app link step.
					val ai = alContext.packageManager.getApplicationInfo(alContext.packageName, PackageManager.GET_META_DATA)
					val metaData = ai.metaData
					if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
						val alLogger = com.facebook.appevents.i_2(alContext, null)
						val alParameters = Bundle()
						// When f_2.y() is false, the warning is both put into the parameters and
						// written to the log; the event is logged only if l0_2.a() is true.
						if (!f_2.y()) {
							alParameters.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
							Log.w("com.facebook.l0", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
						}
						if (l0_2.a()) {
							alLogger.a(alParameters, "fb_auto_applink")
						}
					}
				} catch (e: PackageManager.NameNotFoundException) {
				}

				val applicationContext = t_2.a().applicationContext
				com.facebook.appevents.i_2(applicationContext, null)

				com.facebook.appevents.f_2.a
				val flushReason = FlushReason.EXPLICIT
				// The flush is only queued, and the branch then yields null.
				com.facebook.appevents.f_2.b.execute(androidx.constraintlayout.helper.widget.a_2(flushReason, 24))
				null
			}
			2 -> (owner as c7.e_2).c()
			else -> {
				val parser = owner as o_2
				// Locking on the parser serializes file reads with any other code that
				// synchronizes on the same object.
				synchronized(parser) {
					var inputStream: FileInputStream? = null
					try {
						inputStream = parser.a.openFileInput(parser.b)
						// The buffer is sized from available() and filled with one read before
						// UTF-8 decoding.
						val size = inputStream.available()
						val buffer = ByteArray(size)
						inputStream.read(buffer, 0, size)
						val json = JSONObject(String(buffer, StandardCharsets.UTF_8))
						// Returning here exits call itself; finally closes the stream first.
						return d7.f_2.a(json)
					} catch (e: JSONException) {
					} catch (e: FileNotFoundException) {
					} finally {
						inputStream?.close()
					}
					// Reached after a JSONException or FileNotFoundException; other IOExceptions
					// propagate to the caller.
					return null
				}
			}
		}
	}
}
