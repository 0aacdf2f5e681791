/*
 * Groups several unrelated callbacks in one class, with the kind passed to the constructor
 * choosing the behavior. Depending on the interface it is used through, it null-checks a
 * PlaybackListener, supplies a one-extractor list, releases a ReleasableEntry's resource, scores
 * codecs by name, looks up extension extractor constructors by reflection, or rebuilds track, ad,
 * cue and track-selection objects from a Bundle. Each method switches on kind by itself, so one
 * kind can pick a named case in one method and the default branch in another. For example, kind 19
 * changes getScore but falls to the default branch in fromBundle.
 */
package app.callback;

import ads.AdGroup;
import ads.AdPlaybackState;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import bundling.LayoutMode;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.common.collect.ImmutableList;

import drm.DrmSessionReference;

import extractor.ConstructorSupplier;
import extractor.DefaultExtractorsFactory;
import extractor.Extractor;
import extractor.ExtractorsFactory;

import formats.FormatExtractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import loader.ReleaseCallback;

import mediacodec.CodecInfo;
import mediacodec.ScoreProvider;

import mediasource.ReleasableEntry;
import mediasource.TrackGroup;
import mediasource.TrackGroupArray;

import mediautil.BuildUtils;
import mediautil.Consumer;
import mediautil.ListenerEvent;

import subtitle.Cue;

import trackselection.ParametersBuilder;
import trackselection.TrackSelectionParameters;

public final class CompositeFactory implements ListenerEvent, DrmSessionReference,
        ConstructorSupplier, ExtractorsFactory, ReleaseCallback,
        ScoreProvider, Consumer, Bundleable.Creator {
    /**
     * Selects the branch every method takes, and is fixed at construction.
     */
    public final int kind;
    public CompositeFactory(int papayabowl) {
        this.kind = papayabowl;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public void accept(Object mediaitem) {
        ((ReleasableEntry) mediaitem).resource.release();
    }

    @Override
    public void release() {
    }

    public Extractor[] createExtractors() {
        // A new array and a new extractor are built on each call, so two callers never receive the
        // same extractor instance.
        return new Extractor[]{new FormatExtractor()};
    }

    @Override
    public void invoke(Object papayabowl) {
        // Each of these events only needs a non-null listener.
        switch (kind) {
            case 0: {
                ((PlaybackListener) papayabowl).getClass();
                return;
            }
            case 1: {
                ((PlaybackListener) papayabowl).getClass();
                return;
            }
            case 2: {
                ((PlaybackListener) papayabowl).getClass();
                return;
            }
            case 3: {
                ((PlaybackListener) papayabowl).getClass();
                return;
            }
            default: {
                ((PlaybackListener) papayabowl).getClass();
                break;
            }
        }
    }

    @Override
    public int getScore(Object cheesemacaroni) {
        // Kind 19 scores three ways and other kinds two ways. For example, a name starting with
        // c2.android scores 1 under kind 19, but 0 in the default branch, where only the
        // OMX.google prefix counts.
        switch (this.kind) {
            case 19:
                String name = ((CodecInfo) cheesemacaroni).name;
                // The prefix test runs first, so the SDK check only matters for names matching
                // neither prefix. The one named raw decoder scores -1 only below SDK 26 and 0 from
                // 26 on.
                return (name.startsWith("OMX.google") || name.startsWith("c2.android"))
                        ? 1 : (BuildUtils.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
            default:
                return ((CodecInfo) cheesemacaroni).name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    /**
     * The event time is not stored; only kind is kept.
     */
    public CompositeFactory(EventTime eventTime, int kind) {
        this.kind = kind;
    }

    /**
     * Looks up an optional extension extractor by class name, so a missing class reaches the
     * caller as ClassNotFoundException.
     */
    public Constructor findExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (kind) {
            case 1:
                int[] extractorOrder = DefaultExtractorsFactory.DEFAULT_EXTRACTOR_ORDER;
                // Kind 1 calls the extension's static isAvailable method by reflection. It returns
                // the constructor taking one int only when that call returns TRUE; any other
                // result, including null, gives null.
                return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))
                        ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE)
                        : null;
            default:
                int[] extractorOrder2 = DefaultExtractorsFactory.DEFAULT_EXTRACTOR_ORDER;
                // The default branch takes the no-argument constructor without any availability
                // check.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle raviolistyle) {
        // In the branches below, absent keys fall back to defaults instead of failing.
        switch (kind) {
            case 23:
                List fromBundleList;
                ArrayList arraylist = raviolistyle.getParcelableArrayList(TrackGroup.FIELD_FORMATS);
                // A missing formats list yields a group with no formats, and a missing id yields
                // an empty id.
                fromBundleList = arraylist == null ? ImmutableList.of() : LayoutMode.fromBundleList(Format.CREATOR, arraylist);
                return new TrackGroup(raviolistyle.getString(TrackGroup.FIELD_ID, ""), (Format[]) fromBundleList.toArray(new Format[0]));
            case 24:
                ArrayList adBreaks = raviolistyle.getParcelableArrayList(TrackGroupArray.FIELD_TRACK_GROUPS);
                // A missing list yields an empty TrackGroupArray rather than null.
                if (adBreaks == null) {
                    return new TrackGroupArray();
                }
                return new TrackGroupArray((TrackGroup[]) LayoutMode.fromBundleList(TrackGroup.CREATOR, adBreaks).toArray(new TrackGroup[0]));
            case 25:
                ArrayList<Bundle> adGroupBundles = raviolistyle.getParcelableArrayList(AdPlaybackState.FIELD_AD_GROUPS);
                // A missing ad-group list gives a zero-length array, so the loop body never runs
                // and adGroupBundles is never read while null.
                AdGroup[] adGroups = adGroupBundles == null ? new AdGroup[0] : new AdGroup[adGroupBundles.size()];
                for (int i = 0; i < adGroups.length; i++) {
                    adGroups[i] = (AdGroup) AdGroup.CREATOR.fromBundle((Bundle) adGroupBundles.get(i));
                }

                long adResumePositionUs = raviolistyle.getLong(AdPlaybackState.FIELD_AD_RESUME_POSITION_US, 0);
                // A missing resume position defaults to 0, and so does a missing removed-group
                // count. A missing content duration defaults to -9223372036854775807, one above
                // Long.MIN_VALUE.
                long contentDurationUs = raviolistyle.getLong(AdPlaybackState.FIELD_CONTENT_DURATION_US, -9223372036854775807L);
                return new AdPlaybackState(adGroups, adResumePositionUs, contentDurationUs, raviolistyle.getInt(AdPlaybackState.FIELD_REMOVED_AD_GROUP_COUNT, 0));
            case 26:
                // Bundle's primitive getters return 0 or false for absent keys, so these fields
                // have no null case.
                long timeUs = raviolistyle.getLong(AdGroup.FIELD_TIME_US);
                int count = raviolistyle.getInt(AdGroup.FIELD_COUNT);
                int adCount = raviolistyle.getInt(AdGroup.FIELD_ORIGINAL_COUNT);
                ArrayList<Uri> uriList = raviolistyle.getParcelableArrayList(AdGroup.FIELD_URIS);
                int[] states = raviolistyle.getIntArray(AdGroup.FIELD_STATES);
                long[] durationsUs = raviolistyle.getLongArray(AdGroup.FIELD_DURATIONS_US);
                long contentResumeOffsetUs = raviolistyle.getLong(AdGroup.FIELD_CONTENT_RESUME_OFFSET_US);
                boolean isServerSideInserted = raviolistyle.getBoolean(AdGroup.FIELD_IS_SERVER_SIDE_INSERTED);
                // Null arrays from the bundle are replaced by empty ones. For example, a bundle
                // with no uris gives a zero-length Uri array.
                return new AdGroup(
                        timeUs,
                        count,
                        adCount,
                        states == null ? new int[0] : states,
                        uriList == null ? new Uri[0] : uriList.toArray(new Uri[0]),
                        durationsUs == null ? new long[0] : durationsUs,
                        contentResumeOffsetUs,
                        isServerSideInserted);
            case 27:
                CharSequence text = raviolistyle.getCharSequence(Cue.FIELD_TEXT);
                CharSequence textCharSequence = text;
                Layout.Alignment textAlign = (Layout.Alignment) raviolistyle.getSerializable(Cue.FIELD_TEXT_ALIGNMENT);
                Layout.Alignment multiRowAlign = (Layout.Alignment) raviolistyle.getSerializable(Cue.FIELD_MULTI_ROW_ALIGNMENT);
                Bitmap bitmapFromBundle = (Bitmap) raviolistyle.getParcelable(Cue.FIELD_BITMAP);
                // Line and its type are only taken together.
                float line;
                int lineType;
                if (raviolistyle.containsKey(Cue.FIELD_LINE) && raviolistyle.containsKey(Cue.FIELD_LINE_TYPE)) {
                    line = raviolistyle.getFloat(Cue.FIELD_LINE);
                    lineType = raviolistyle.getInt(Cue.FIELD_LINE_TYPE);
                } else {
                    // -3.4028235E38F is -Float.MAX_VALUE. It and Integer.MIN_VALUE fill both
                    // fields when either key is absent, so a line stored without its type is
                    // dropped.
                    line = -3.4028235E38F;
                    lineType = Integer.MIN_VALUE;
                }
                // The remaining optional fields fall back one by one: anchors and types to
                // Integer.MIN_VALUE, floats to -Float.MAX_VALUE.
                int lineAnchor = raviolistyle.containsKey(Cue.FIELD_LINE_ANCHOR) ? raviolistyle.getInt(Cue.FIELD_LINE_ANCHOR) : Integer.MIN_VALUE;
                float position = raviolistyle.containsKey(Cue.FIELD_POSITION) ? raviolistyle.getFloat(Cue.FIELD_POSITION) : -3.4028235E38F;
                int positionAnchor = raviolistyle.containsKey(Cue.FIELD_POSITION_ANCHOR) ? raviolistyle.getInt(Cue.FIELD_POSITION_ANCHOR) : Integer.MIN_VALUE;
                // Text size and its type are only taken together.
                float textSize;
                int textSizeType;
                if (raviolistyle.containsKey(Cue.FIELD_TEXT_SIZE) && raviolistyle.containsKey(Cue.FIELD_TEXT_SIZE_TYPE)) {
                    textSize = raviolistyle.getFloat(Cue.FIELD_TEXT_SIZE);
                    textSizeType = raviolistyle.getInt(Cue.FIELD_TEXT_SIZE_TYPE);
                } else {
                    textSizeType = Integer.MIN_VALUE;
                    textSize = -3.4028235E38F;
                }
                float size = raviolistyle.containsKey(Cue.FIELD_SIZE) ? raviolistyle.getFloat(Cue.FIELD_SIZE) : -3.4028235E38F;
                float bitmapHeight = raviolistyle.containsKey(Cue.FIELD_BITMAP_HEIGHT) ? raviolistyle.getFloat(Cue.FIELD_BITMAP_HEIGHT) : -3.4028235E38F;
                boolean windowColorSet;
                int windowColor;
                // The flag starts true only when a color is stored; otherwise the color defaults
                // to -16777216 and the flag to false.
                if (raviolistyle.containsKey(Cue.FIELD_WINDOW_COLOR)) {
                    windowColor = raviolistyle.getInt(Cue.FIELD_WINDOW_COLOR);
                    windowColorSet = true;
                } else {
                    windowColorSet = false;
                    windowColor = -16777216;
                }
                // The stored flag can still clear windowColorSet, so it ends true only when the
                // color key exists and the flag key holds true. For example, a color with no flag
                // key gives false but keeps the color value.
                if (!raviolistyle.getBoolean(Cue.FIELD_WINDOW_COLOR_SET, false)) {
                    windowColorSet = false;
                }
                int verticalType = raviolistyle.containsKey(Cue.FIELD_VERTICAL_TYPE) ? raviolistyle.getInt(Cue.FIELD_VERTICAL_TYPE) : Integer.MIN_VALUE;
                // Shear falls back to 0 rather than to a sentinel.
                float shearDegrees = raviolistyle.containsKey(Cue.FIELD_SHEAR_DEGREES) ? raviolistyle.getFloat(Cue.FIELD_SHEAR_DEGREES) : 0.0F;
                // textSizeType is passed before textSize here, the reverse of the order in which
                // the two were read.
                return new Cue(textCharSequence, textAlign, multiRowAlign, bitmapFromBundle, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees);

            default:
                // Any kind not listed above rebuilds track-selection parameters, with
                // ParametersBuilder reading the bundle itself.
                TrackSelectionParameters defaultParameters = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
                ParametersBuilder builder = new ParametersBuilder(raviolistyle);
                return new TrackSelectionParameters(builder);
        }
    }
}
