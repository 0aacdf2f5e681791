/*
 * ObjectEncoder whose behaviour is chosen by the type code given at construction. Type 1 writes a
 * Map.Entry as two fields, key and value, through the context's add method. Every other code
 * throws EncodingException naming the object's canonical class name, which is how EncoderConfig's
 * fallback rejects unmapped classes.
 */
package app.json.encoder;

import com.google.firebase.encoders.EncodingException;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoding.EntryDescriptors;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        switch (this.type) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext entryContext = (ObjectEncoderContext) context;
                Charset charset = EntryDescriptors.CHARSET;
                Object key = entry.getKey();
                // Both calls use the Object overload, so key and value are dispatched by type and
                // follow the context's null handling.
                entryContext.add(EntryDescriptors.KEY_DESCRIPTOR, key);
                entryContext.add(EntryDescriptors.VALUE_DESCRIPTOR, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
