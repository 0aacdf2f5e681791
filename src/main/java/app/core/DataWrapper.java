/*
 * Holds one untyped data object plus an int size whose meaning depends on what data holds, and
 * each method casts data to the one type it needs: a growable long array, a lazily loaded
 * MediaCodecInfo array, a list of Moshi adapter factories, a RandomAccessFile scanned as a ZIP
 * central directory, a byte holder for length-prefixed varints, or a protobuf integer encoding.
 * The constructor used decides that type, so calling a method meant for another type fails with a
 * ClassCastException.
 */
package app.core;

import android.graphics.Paint;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import buffer.ByteHolder;
import codec.MediaCodecListCompat;
import com.facebook.appevents.FlushResult;
import com.google.firebase.encoders.proto.Protobuf$IntEncoding;
import com.squareup.moshi.JsonAdapter;
import encoding.ProtobufSpec;
import extractor.ByteSource;
import util.ErrorReporter;
import zip.ZipEntrySlice;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DataWrapper implements MediaCodecListCompat {
    public Object data;
    /**
     * Serves as element count, codec list kind, insertion index, central directory offset or
     * running byte count, depending on what data holds.
     */
    public int size;

    public DataWrapper(Object data, int size) {
        this.data = data;
        this.size = size;
    }

    /**
     * Maps a key to an initial data value: 2 gives a ByteHolder built with 8, 8 an empty
     * ArrayList, 11 a Paint, 4 a 32-slot long array, 5 the default protobuf encoding, and any
     * other key FlushResult.SUCCESS.
     */
    private void initByType(int key) {
        if (key != 2) {
            if (key != 8) {
                if (key != 11) {
                    if (key != 4) {
                        if (key != 5) {
                            this.data = FlushResult.SUCCESS;
                        } else {
                            this.data = Protobuf$IntEncoding.DEFAULT;
                        }
                    } else {
                        initArray(32, 4);
                    }
                } else {
                    this.data = new Paint();
                    this.size = 0;
                }
            } else {
                this.data = new ArrayList();
                this.size = 0;
            }
        } else {
            this.data = new ByteHolder(8);
        }
    }

    /**
     * Key 6 gives a byte array and resets size; any other key gives a long array and leaves size
     * untouched, which is 0 when called from a constructor.
     */
    private void initArray(int count, int key) {
        if (key != 6) {
            this.data = new long[count];
            return;
        }
        this.data = new byte[count];
        this.size = 0;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int i) {
        // The codec array is fetched once on first use, passing size as the MediaCodecList kind,
        // where 0 lists regular codecs and 1 lists all codecs.
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data)[i];
    }

    @Override
    public final boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    public final void appendLong(long value) {
        int i = this.size;
        // Doubles capacity when full, e.g. the 32-slot array from key 4 grows to 64 on the 33rd
        // append.
        if (i == ((long[]) this.data).length) {
            this.data = Arrays.copyOf((long[]) this.data, i * 2);
        }
        ((long[]) this.data)[this.size++] = value;
    }

    public final ProtobufSpec buildEncoder() {
        // Valid only when data holds an IntEncoding, as after create() or key 5.
        return new ProtobufSpec(this.size, (Protobuf$IntEncoding) this.data);
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override
    public final int getCodecCount() {
        // Same lazy load as getCodecInfoAt, so whichever of the two runs first triggers it.
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    public final void addAdapter(Class cls, JsonAdapter adapter) {
        List list = com.squareup.moshi.c0_2.d;
        if (cls != null) {
            // Inserting at index size and then incrementing keeps factories added here in call
            // order, ahead of any entries already past that index.
            com.squareup.moshi.z_2 factory = new com.squareup.moshi.z_2(cls, adapter);
            ((List) this.data).add(this.size++, factory);
            return;
        }
        throw new IllegalArgumentException("type == null");
    }

    @Override
    public final boolean secureDecodersExplicit() {
        return true;
    }

    public final long getLong(int i) {
        // Checks against size, not array length, so slots allocated by doubling but not yet filled
        // are rejected.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(ErrorReporter.buildMessage("Invalid index ", i, ", size is ").append(this.size).toString());
        }
        return ((long[]) this.data)[i];
    }

    public final ZipEntrySlice findZipEntry(String name) throws IOException {
        // size holds the file offset of the first central directory record.
        long totSize = (long) this.size;
        byte[] fileName = new byte[256];
        // Walks the central directory headers (signature 0x02014b50)
        while (kotlin.reflect.jvm.internal.impl.types.c_2.L((RandomAccessFile) this.data, totSize) == 33639248) {
            // Offset 28 of a central directory record is the file name length; names longer than
            // the 256-byte buffer are rejected.
            int fileNameLen = kotlin.reflect.jvm.internal.impl.types.c_2.N((RandomAccessFile) this.data, 28 + totSize);
            if (fileNameLen > 256) {
                throw new IOException(ErrorReporter.formatMessage("Too long file name length ;", fileNameLen));
            }
            ((RandomAccessFile) this.data).seek(46 + totSize);
            ((RandomAccessFile) this.data).read(fileName, 0, fileNameLen);
            if (new String(fileName, 0, fileNameLen, "UTF-8").equals(name)) {
                // Offsets 42 and 20 are the local header offset and compressed size fields of the
                // matching record.
                return new ZipEntrySlice((RandomAccessFile) this.data, kotlin.reflect.jvm.internal.impl.types.c_2.M((RandomAccessFile) this.data, totSize + 42), kotlin.reflect.jvm.internal.impl.types.c_2.M((RandomAccessFile) this.data, totSize + 20));
            }
            // The next record starts after the 46-byte fixed part plus the name, extra field
            // (offset 30) and comment (offset 32) lengths; e.g. a 10-byte name with no extra field
            // or comment advances by 56.
            totSize += (long) (kotlin.reflect.jvm.internal.impl.types.c_2.N((RandomAccessFile) this.data, 30 + totSize) + fileNameLen + kotlin.reflect.jvm.internal.impl.types.c_2.N((RandomAccessFile) this.data, 32 + totSize) + 46);
        }
        // Reached when the signature stops matching, which is also where the walk ends after the
        // last record if name was never found.
        throw new IOException(androidx.fragment.app.a_2.i("Invalid CENSIG signature at ", totSize));
    }

    // The count of leading zero bits in the first byte gives the number of extra bytes
    public final long readVarint(ByteSource input) throws IOException {
        input.readFully(((ByteHolder) this.data).data, 0, 1, false);
        int firstByte = ((ByteHolder) this.data).data[0] & 255;
        // A zero first byte has no marker bit, so it returns Long.MIN_VALUE without counting any
        // bytes.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((mask & firstByte) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clears the marker bit. E.g. first byte 0x41 stops at mask 0x40 with one extra byte,
        // leaving 1, and a following byte 0x02 makes the result 0x102.
        long firstByte2 = firstByte & (mask ^ -1);
        input.readFully(((ByteHolder) this.data).data, 1, extraBytes, false);
        for (int i = 0; i < extraBytes; i++) {
            firstByte2 = (((ByteHolder) this.data).data[i + 1] & 255) + (firstByte2 << 8);
        }
        // size accumulates the total bytes consumed across calls.
        this.size += extraBytes + 1;
        return (long) firstByte2;
    }

    public DataWrapper(int key) {
        this.initByType(key);
    }

    public DataWrapper(int count, int key) {
        this.initArray(count, key);
    }

    public DataWrapper(int count, com.facebook.q_2... imageVectors) {
        this.size = count;
        this.data = imageVectors;
    }

    public DataWrapper(boolean horizontal, boolean vertical) {
        // Either flag true selects kind 1, otherwise kind 0, for the lazy codec lookup; data stays
        // null until then.
        this.size = !horizontal && !vertical ? 0 : 1;
    }

    /**
     * Key 5 puts the default protobuf encoding in data, ready for buildEncoder.
     */
    public static DataWrapper create() {
        return new DataWrapper(5);
    }
}
