/*
 * Gathers many small callbacks behind one class, with kind choosing what each interface method
 * does. It null-checks PlaybackListeners and rebuilds track-selection overrides, color info and
 * video sizes from a Bundle. It also forwards settings, advertising client info, parameters, ad
 * markup and URL query pairs to static helpers. No method keeps state between calls; besides its
 * argument, each method reads only the kind set at construction.
 */
package app.callback;

import android.net.UrlQuerySanitizer;
import android.os.Bundle;

import app.core.MultiHolder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.primitives.Ints;
import com.google.firebase.components.ComponentRegistrar;
import com.inmobi.media.s0_2;
import com.smaato.sdk.core.config.Param;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;

import components.RegistrarProcessor;

import functions.ValueFunction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import mapping.ResultMapper;

import media.session.ClassFactoryHolder;

import mediasource.TrackGroup;

import mediautil.ListenerEvent;

import sdkcore.Mapper;

import settings.CachedSettings;
import settings.FetchedSettings;

import trackselection.SelectionOverride;
import trackselection.TrackSelectionOverride;

import verify.Assertions;

import video.ColorInfo;
import frame.VideoSize;

public final class CompositeHandler implements ListenerEvent, Bundleable.Creator, Mapper,
        ResultMapper, RegistrarProcessor, Continuation, ValueFunction, SuccessContinuation,
        OnSuccessListener, Function, Predicate {

    /**
     * Chooses the branch in every method and never changes after construction.
     */
    public final int kind;
    public CompositeHandler(int flour) {
        this.kind = flour;
    }


    /**
     * Only the third argument is kept as kind; the event time and the second int are not stored.
     */
    public CompositeHandler(EventTime savedInstanceState, int flour, int httpsUnblocker) {
        this.kind = httpsUnblocker;
    }


    @Override
    public Object then(Task sent) {
        int res;
        switch (kind) {
            case 14:
                Object instances = com.google.firebase.messaging.j_2.c;
                res = 403;
                break;
            default:
                Object instances2 = com.google.firebase.messaging.j_2.c;
                res = -1;
                break;
        }
        return res;
    }

    @Override
    public void invoke(Object mediaController) {
        // Each of these events only needs a non-null listener.
        switch (kind) {
            case 0:
                ((PlaybackListener) mediaController).getClass();
                break;
            case 1:
                ((PlaybackListener) mediaController).getClass();
                break;
            case 2:
                ((PlaybackListener) mediaController).getClass();
                break;
            case 3:
                ((PlaybackListener) mediaController).getClass();
                break;
            default:
                ((PlaybackListener) mediaController).getClass();
                break;
        }

    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int kind1 = this.kind;
        Object empty = bundle;
        switch (kind1) {
            case 0: {
                Bundle bundle1 = (Bundle) empty;
                int i = bundle1.getInt(SelectionOverride.FIELD_GROUP_INDEX, -1);
                int[] intArray = bundle1.getIntArray(SelectionOverride.FIELD_TRACKS);
                int i2 = bundle1.getInt(SelectionOverride.FIELD_TRACK_TYPE, -1);
                // Both indexes default to -1 when absent, so a bundle missing either key fails
                // this check instead of building an override.
                Assertions.checkArgument(i >= 0 && i2 >= 0);
                // A missing track array throws NullPointerException here, before the override is
                // built.
                intArray.getClass();
                return new SelectionOverride(i, intArray, i2);
            }
            case 1: {
                Bundle bundle2 = (Bundle) empty;
                Bundle bundle3 = (Bundle) bundle2.getBundle(TrackSelectionOverride.FIELD_TRACK_GROUP);
                // A missing track-group bundle throws NullPointerException before any decoding.
                bundle3.getClass();
                TrackGroup fromBundle = (TrackGroup) TrackGroup.CREATOR.fromBundle(bundle3);
                int[] intArray2 = bundle2.getIntArray(TrackSelectionOverride.FIELD_TRACKS);
                intArray2.getClass();
                // Ints.asList returns a fixed-size list backed by the array.
                return new TrackSelectionOverride(fromBundle, Ints.asList(intArray2));
            }
            case 5: {
                Bundle bundle4 = (Bundle) empty;
                // Missing color fields default to -1, and a missing HDR info array stays null.
                return new ColorInfo(bundle4.getInt(ColorInfo.FIELD_COLOR_SPACE, -1), bundle4.getInt(ColorInfo.FIELD_COLOR_RANGE, -1), bundle4.getInt(ColorInfo.FIELD_COLOR_TRANSFER, -1), bundle4.getByteArray(ColorInfo.FIELD_HDR_STATIC_INFO));
            }
            default: {
                Bundle bundle5 = (Bundle) empty;
                // Missing width, height and rotation default to 0 and the pixel ratio to 1.0, so
                // an empty bundle gives a 0x0 size with square pixels.
                return new VideoSize(bundle5.getInt(VideoSize.FIELD_WIDTH, 0), bundle5.getInt(VideoSize.FIELD_HEIGHT, 0), bundle5.getInt(VideoSize.FIELD_UNAPPLIED_ROTATION_DEGREES, 0), bundle5.getFloat(VideoSize.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, 1.0f));
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Passes the argument straight to a static handler; a non-AppSetIdInfo argument throws
        // ClassCastException.
        s0_2.a((AppSetIdInfo) obj);
    }

    @Override
    public List getComponentsOf(ComponentRegistrar registrar) {
        // Returns the registrar's components unchanged.
        return registrar.getComponents();
    }

    @Override
    public Task then(Object obj) {
        // Both branches only cast the argument, which throws ClassCastException for the wrong
        // settings type. Both return a task already completed with null.
        switch (this.kind) {
            case 17:
                FetchedSettings fetchedSettings = (FetchedSettings) obj;
                return Tasks.forResult(null);
            default:
                CachedSettings cachedSettings = (CachedSettings) obj;
                return Tasks.forResult(null);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 16:
                ClassFactoryHolder mediaSessionToken = (ClassFactoryHolder) obj;
                MultiHolder multiHolder = com.google.firebase.messaging.p_2.a;
                // The static encoder is null-checked first, so a missing encoder throws before any
                // bytes are written.
                multiHolder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException from encode is ignored, so the result holds whatever bytes were
                // written before it.
                try {
                    multiHolder.encode(mediaSessionToken, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            case 20:
                // Kinds 20 and 21 read the advertising id and the limit-tracking flag, the flag
                // returned boxed.
                return ((GoogleAdvertisingClientInfo) obj).getAdvertisingId();
            case 21:
                return Boolean.valueOf(((GoogleAdvertisingClientInfo) obj).isLimitAdTrackingEnabled());
            case 24:
                // The remaining kinds hand the parameter or query pair to static helpers and
                // return their result unchanged. Any kind not listed uses the query-pair helper in
                // the default branch.
                return ((Param) obj).getName();
            case 25:
                return Report.b((Param) obj);
            case 28:
                return TextUtils.b((UrlQuerySanitizer.ParameterValuePair) obj);
            default:
                return TextUtils.a((UrlQuerySanitizer.ParameterValuePair) obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        // Each kind forwards to one static predicate. Unlisted kinds use the default branch, so
        // for them the argument must be an AdMarkup.
        switch (this.kind) {
            case 22:
                return ExpirationBasedDnsResourceCache.c((Map) obj);
            case 23:
                return Report.a((Param) obj);
            case 26:
                return UbCache.a((AdMarkup) obj);
            default:
                return UbCommonInterface.c((AdMarkup) obj);
        }
    }
}
