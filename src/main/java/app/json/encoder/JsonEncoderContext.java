/*
 * Writes an object graph as JSON through Android's JsonWriter. encodeValue picks a branch by
 * runtime type: null, Number, arrays, Collection and String-keyed Map are handled inline. Then
 * come registered object encoders, wrapped in braces, value encoders, enum names, and finally the
 * fallback encoder. Object encoders call back into the add methods, which write name/value pairs
 * and recurse through encodeField. Value encoders call value or valueBoolean. Most writes first
 * pass checkActive.
 */
package app.json.encoder;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Starts true; once it is false, every checkActive call throws.
     */
    public boolean active = true;
    public final Map objectEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean skipNulls;
    public final Map valueEncoders;
    public final JsonWriter writer;

    public JsonEncoderContext(
            BufferedWriter bufferedWriter,
            HashMap objectEncoders,
            HashMap valueEncoders,
            MapEntryEncoder mapEntryEncoder,
            boolean skipNulls) {
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = mapEntryEncoder;
        this.skipNulls = skipNulls;
    }

    public final void checkActive() {
        if (this.active) {
            return;
        }
        throw new IllegalStateException(
                "Parent context used since this context was created. Cannot use this context anymore.");
    }

    /**
     * With skipNulls set, a null value writes nothing, not even the name. Without it, the name is
     * followed by a JSON null.
     */
    public final JsonEncoderContext encodeField(Object obj, String name) throws IOException {
        boolean skip = this.skipNulls;
        JsonWriter jsonWriter = this.writer;
        if (skip) {
            if (obj == null) {
                return this;
            }
            checkActive();
            jsonWriter.name(name);
            return encodeValue(obj);
        }
        checkActive();
        jsonWriter.name(name);
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        return encodeValue(obj);
    }

    /**
     * Number, arrays, Collection and Map are tested before the per-class maps, so a registered
     * encoder for such a type is never consulted. Both map lookups use the exact runtime class, so
     * a subclass of a registered class skips them and goes on to the enum check and then the
     * fallback.
     */
    public final JsonEncoderContext encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkActive();
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; for example, bytes
                // {1, 2, 3} become "AQID".
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int item : (int[]) obj) {
                    jsonWriter.value(item);
                }
            } else if (obj instanceof long[]) {
                for (long item : (long[]) obj) {
                    checkActive();
                    jsonWriter.value(item);
                }
            } else if (obj instanceof double[]) {
                for (double item : (double[]) obj) {
                    jsonWriter.value(item);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean item : (boolean[]) obj) {
                    jsonWriter.value(item);
                }
            } else if (obj instanceof Number[]) {
                // Boxed elements go back through encodeValue, so a null element is written as JSON
                // null.
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else {
                // Any other array type is read reflectively, element by element. Each element
                // comes out boxed and is dispatched by encodeValue.
                for (int i = 0; i < Array.getLength(obj); i++) {
                    encodeValue(Array.get(obj, i));
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            jsonWriter.beginObject();
            Map map = (Map) obj;
            // Entries follow the map's own iteration order. A non-String key fails the cast, which
            // is rethrown as EncodingException naming the key and its class.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    String name = (String) key;
                    encodeField(entry.getValue(), name);
                } catch (ClassCastException e) {
                    throw new EncodingException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    key, key.getClass()),
                            e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        Class<?> cls = obj.getClass();
        // Object encoders write only fields; the enclosing braces are written here.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        Class<?> valueClass = obj.getClass();
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(valueClass);
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        // An enum with no value encoder is written as its constant name; for example, a constant
        // RED becomes "RED".
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            checkActive();
            jsonWriter.value(name);
            return this;
        }
        // Last resort, called inside an object. With EncoderConfig's MapEntryEncoder type 0, it
        // throws EncodingException for the class.
        jsonWriter.beginObject();
        this.fallbackEncoder.encode(obj, this);
        jsonWriter.endObject();
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        String name = descriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
        return encodeField(obj, descriptor.name);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        String name = descriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext valueBoolean(boolean value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext value(String str) throws IOException {
        checkActive();
        this.writer.value(str);
        return this;
    }
}
