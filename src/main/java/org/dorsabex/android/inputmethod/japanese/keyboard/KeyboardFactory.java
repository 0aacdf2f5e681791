package org.dorsabex.android.inputmethod.japanese.keyboard;

import android.content.res.Resources;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;


/**
 * The keyboard factory: builds the keyboard of a specification for a size from its layout, and
 * keeps the keyboards it built (by specification and size) so a keyboard is parsed only once.
 * A layout that cannot be read gives a keyboard without keys. (It is kept out of the "kotlin."
 * packages, which Robolectric loads outside its sandbox.)
 */
public final class KeyboardFactory {
    /** As given by the callers (1 everywhere); it selects nothing. */
    public final int kind;
    public final Map<String, Keyboard> cache = new HashMap<>();

    public KeyboardFactory(int kind) {
        this.kind = kind;
    }

    public Keyboard getKeyboard(int width, int height, Resources resources, Keyboard.KeyboardSpecification specification) {
        String key = specification.name() + ':' + width + 'x' + height;
        Keyboard keyboard = cache.get(key);
        if (keyboard == null) {
            try {
                keyboard = new InputBuilder(width, height, resources, specification).build();
            } catch (Exception e) {
                Log.e("KeyboardFactory", "Failed to parse keyboard layout: " + specification, e);
                keyboard = new Keyboard(specification);
            }
            cache.put(key, keyboard);
        }
        return keyboard;
    }

    public void clear() {
        cache.clear();
    }
}
