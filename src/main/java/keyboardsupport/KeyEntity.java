package keyboardsupport;

import com.google.common.base.MoreObjects;

/** What a key (or one flick direction of it) inputs: a key code and the character it shows. */
public final class KeyEntity {
    public final int sourceId;
    public final int keyCode;
    /** The text drawn on the key; null for an icon key. */
    public final String keyCharacter;

    public KeyEntity(int sourceId, int keyCode, String keyCharacter) {
        this.sourceId = sourceId;
        this.keyCode = keyCode;
        this.keyCharacter = keyCharacter;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("sourceId", sourceId)
                .add("keyCode", keyCode)
                .add("keyCharacter", keyCharacter)
                .toString();
    }
}
