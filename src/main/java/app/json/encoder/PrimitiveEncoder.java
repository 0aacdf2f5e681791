/*
 * ValueEncoder chosen by type code. Code 0 casts the object to String and writes it as a JSON
 * string. Any other code casts it to Boolean and writes true or false, so a mismatched object
 * fails with ClassCastException.
 */
package app.json.encoder;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveEncoder implements ValueEncoder {
    public final int type;

    public PrimitiveEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        switch (this.type) {
            case 0:
                ((ValueEncoderContext) context).value((String) obj);
                return;
            default:
                ((ValueEncoderContext) context).valueBoolean(((Boolean) obj).booleanValue());
                return;
        }
    }
}
