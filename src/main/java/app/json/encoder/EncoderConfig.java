/*
 * Keeps the per-class encoder tables that a JSON encoding context looks up: String and Boolean go
 * to scalar value encoders, Date to a DateEncoder, and callers add object encoders through
 * registerEncoder. A class sits in only one of the two maps, because each insert into one map
 * removes that key from the other.
 */
package app.json.encoder;

import config.EncoderRegistry;
import encoders.ObjectEncoder;

import java.util.Date;
import java.util.HashMap;

public final class EncoderConfig implements EncoderRegistry {
    /**
     * Type 0 throws for any object it receives, so as the fallback it turns an unmapped class into
     * an EncodingException.
     */
    public static final MapEntryEncoder entryEncoder = new MapEntryEncoder(0);
    public static final PrimitiveEncoder stringEncoder = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder booleanEncoder = new PrimitiveEncoder(1);
    public static final DateEncoder timestampEncoder = new DateEncoder();
    public final HashMap objectEncoders = new HashMap();

    public final HashMap valueEncoders = new HashMap();
    public final MapEntryEncoder fallbackEncoder = entryEncoder;
    public boolean frozen = false;

    public EncoderConfig() {
        HashMap valueMap = this.valueEncoders;
        valueMap.put(String.class, stringEncoder);
        HashMap objectMap = this.objectEncoders;
        objectMap.remove(String.class);
        valueMap.put(Boolean.class, booleanEncoder);
        objectMap.remove(Boolean.class);
        valueMap.put(Date.class, timestampEncoder);
        objectMap.remove(Date.class);
    }

    public final EncoderRegistry registerEncoder(Class cls, ObjectEncoder encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
