/*
 * Maps each keyboard skin to a full set of key colours. The constructor derives them once from a
 * CandidateColorType palette, except for the see-through skin, whose colours are fixed white
 * tints. All colour fields are final and computed when the enum class loads. Only the two flick
 * colours stay writable, so they act as process-wide state that every holder of a constant sees
 * change. After all constants exist, the static block copies values() into the list offered
 * without a background, and that step relies on TRANSPARENT_SKIN_TYPES naming every transparent
 * constant.
 */
package org.dorsabex.android.inputmethod.japanese.view;

import android.graphics.Color;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * The keyboard skins. Each opaque skin shares its name, its label and its colours with the
 * candidate palette of the same name: keys take the palette's background, function keys its
 * focused colours, the key frame its border colour. TRANSPARENT_ skins draw see-through keys over
 * a background image or video.
 *
 * flickBaseColor and flickShadeColor are not fixed: the preference reader writes the user's flick
 * colours into them.
 */
public enum SkinType {
    /**
     * Every opaque constant passes the palette of its own name and false; their declaration order
     * becomes the order of SELECTABLE_SKIN_TYPES, since the static block copies values() in order.
     */
    DEFAULT(CandidateColorType.DEFAULT, false),
    BLUE_GREEN(CandidateColorType.BLUE_GREEN, false),
    CHERRY_RED(CandidateColorType.CHERRY_RED, false),
    ORANGE(CandidateColorType.ORANGE, false),
    DANDELION(CandidateColorType.DANDELION, false),
    LIGHT_PURPLE(CandidateColorType.LIGHT_PURPLE, false),
    LIGHT_RED(CandidateColorType.LIGHT_RED, false),
    SILVER(CandidateColorType.SILVER, false),
    WINE_BORDEAUX(CandidateColorType.WINE_BORDEAUX, false),
    APPLE_GREEN(CandidateColorType.APPLE_GREEN, false),
    COCOA_BROWN(CandidateColorType.COCOA_BROWN, false),
    ROSE_RED(CandidateColorType.ROSE_RED, false),
    BLONDE_YELLOW(CandidateColorType.BLONDE_YELLOW, false),
    BOTTLE_GREEN(CandidateColorType.BOTTLE_GREEN, false),
    SAND_BEIGE(CandidateColorType.SAND_BEIGE, false),
    WINE_RED(CandidateColorType.WINE_RED, false),
    SKY_BLUE(CandidateColorType.SKY_BLUE, false),
    VIVID_PINK(CandidateColorType.VIVID_PINK, false),
    COBALT_BLUE(CandidateColorType.COBALT_BLUE, false),
    MIDNIGHT_BLUE(CandidateColorType.MIDNIGHT_BLUE, false),
    LIME_GREEN(CandidateColorType.LIME_GREEN, false),
    TURQUOISE_BLUE(CandidateColorType.TURQUOISE_BLUE, false),
    MIKAN_ORANGE(CandidateColorType.MIKAN_ORANGE, false),
    SIGNAL_RED(CandidateColorType.SIGNAL_RED, false),
    DARK_GREEN(CandidateColorType.DARK_GREEN, false),
    MILK_CHOCOLATE(CandidateColorType.MILK_CHOCOLATE, false),
    YOKAN_BROWN(CandidateColorType.YOKAN_BROWN, false),
    CHERRY_PINK(CandidateColorType.CHERRY_PINK, false),
    SUNFLOWER_YELLOW(CandidateColorType.SUNFLOWER_YELLOW, false),
    SULFUR_YELLOW(CandidateColorType.SULFUR_YELLOW, false),
    FLAMINGO_ORANGE(CandidateColorType.FLAMINGO_ORANGE, false),
    STRAWBERRY_PARFAIT(CandidateColorType.STRAWBERRY_PARFAIT, false),
    FOREST_BATH(CandidateColorType.FOREST_BATH, false),
    NATSUMIKAN(CandidateColorType.NATSUMIKAN, false),
    MAGIC_NIGHT(CandidateColorType.MAGIC_NIGHT, false),
    UJIKINTOKI(CandidateColorType.UJIKINTOKI, false),
    CAFE_AU_LAIT(CandidateColorType.CAFE_AU_LAIT, false),
    MILK_TEA(CandidateColorType.MILK_TEA, false),
    CUSTARD_PUDDING(CandidateColorType.CUSTARD_PUDDING, false),
    WHITE_BEAR(CandidateColorType.WHITE_BEAR, false),
    RASPBERRY_CHOCOLAT(CandidateColorType.RASPBERRY_CHOCOLAT, false),
    RASPBERRY(CandidateColorType.RASPBERRY, false),
    PURPLE_NIGHT(CandidateColorType.PURPLE_NIGHT, false),
    HALLOWEEN(CandidateColorType.HALLOWEEN, false),
    BEE(CandidateColorType.BEE, false),
    VITAMIN(CandidateColorType.VITAMIN, false),
    AFTERNOON_TEA(CandidateColorType.AFTERNOON_TEA, false),
    CANDY(CandidateColorType.CANDY, false),
    GRAYISH_BLUE(CandidateColorType.GRAYISH_BLUE, false),
    WHITE_GARDEN(CandidateColorType.WHITE_GARDEN, false),
    CHOCOLAT_ORANGE(CandidateColorType.CHOCOLAT_ORANGE, false),
    STRAWBERRY_MILK(CandidateColorType.STRAWBERRY_MILK, false),
    MELON_SODA(CandidateColorType.MELON_SODA, false),
    ANZU_KINAKO(CandidateColorType.ANZU_KINAKO, false),
    TURQUOISE(CandidateColorType.TURQUOISE, false),
    MACCHA(CandidateColorType.MACCHA, false),
    CASSIS(CandidateColorType.CASSIS, false),
    GRAPE_BERRY(CandidateColorType.GRAPE_BERRY, false),
    MACARON(CandidateColorType.MACARON, false),
    BLUEBERRY_MOOSE(CandidateColorType.BLUEBERRY_MOOSE, false),
    BLACK_RED(CandidateColorType.BLACK_RED, false),
    CREAMY_PINK(CandidateColorType.CREAMY_PINK, false),
    SUGAR_PINK(CandidateColorType.SUGAR_PINK, false),
    LEMON_SODA(CandidateColorType.LEMON_SODA, false),
    SHIRATAMA_ANMITSU(CandidateColorType.SHIRATAMA_ANMITSU, false),
    CHOCOLAT(CandidateColorType.CHOCOLAT, false),
    CHOCO_MINT(CandidateColorType.CHOCO_MINT, false),
    STARS_LAVENDER(CandidateColorType.STARS_LAVENDER, false),
    WHIP_PINK(CandidateColorType.WHIP_PINK, false),
    SURFING_SUMMER(CandidateColorType.SURFING_SUMMER, false),
    CLASSIC_GREEN(CandidateColorType.CLASSIC_GREEN, false),
    CLASSIC_NAVY(CandidateColorType.CLASSIC_NAVY, false),
    DESERT_HILL(CandidateColorType.DESERT_HILL, false),
    LAVENDER_PINK(CandidateColorType.LAVENDER_PINK, false),
    LEMON_POP_PEACH(CandidateColorType.LEMON_POP_PEACH, false),
    PINK_PUNK(CandidateColorType.PINK_PUNK, false),
    HOLOGRAM1(CandidateColorType.HOLOGRAM1, false),
    HOLOGRAM2(CandidateColorType.HOLOGRAM2, false),
    MADEMOISELLE(CandidateColorType.MADEMOISELLE, false),
    PINK_RED(CandidateColorType.PINK_RED, false),
    COTTON_CANDY(CandidateColorType.COTTON_CANDY, false),
    UIRO(CandidateColorType.UIRO, false),
    SAKURA_MOCHI(CandidateColorType.SAKURA_MOCHI, false),
    ZUNDA_MOCHI(CandidateColorType.ZUNDA_MOCHI, false),
    LIGHT_MY_FIRE(CandidateColorType.LIGHT_MY_FIRE, false),
    EMOTICON_DICTIONARY(CandidateColorType.EMOTICON_DICTIONARY, false),
    CLASSIC_BLUE(CandidateColorType.CLASSIC_BLUE, false),
    SUMMER_TWILIGHT(CandidateColorType.SUMMER_TWILIGHT, false),
    ITALIAN_RED(CandidateColorType.ITALIAN_RED, false),
    AU_COLOR_G(CandidateColorType.AU_COLOR_G, false),
    AU_COLOR(CandidateColorType.AU_COLOR, false),
    NEON_LIME(CandidateColorType.NEON_LIME, false),
    NEON_BANANA(CandidateColorType.NEON_BANANA, false),
    MOJITO(CandidateColorType.MOJITO, false),
    CINDERELLA(CandidateColorType.CINDERELLA, false),
    OZ(CandidateColorType.OZ, false),
    MINT_TABLET(CandidateColorType.MINT_TABLET, false),
    GRAPEFRUIT_SODA(CandidateColorType.GRAPEFRUIT_SODA, false),
    ROYAL_BLUE(CandidateColorType.ROYAL_BLUE, false),
    SAKAMICHI_PURPLE(CandidateColorType.SAKAMICHI_PURPLE, false),
    SAKAMICHI_GREEN(CandidateColorType.SAKAMICHI_GREEN, false),
    SAKAMICHI_BLUE(CandidateColorType.SAKAMICHI_BLUE, false),
    SAKAMICHI_PINK(CandidateColorType.SAKAMICHI_PINK, false),
    FLAT_STRAWBERRY(CandidateColorType.FLAT_STRAWBERRY, false),
    FLAT_CARROT(CandidateColorType.FLAT_CARROT, false),
    FLAT_FOREST(CandidateColorType.FLAT_FOREST, false),
    FLAT_PICNIC(CandidateColorType.FLAT_PICNIC, false),
    FLAT_SKY(CandidateColorType.FLAT_SKY, false),
    FLAT_TURQUOISE(CandidateColorType.FLAT_TURQUOISE, false),
    FLAT_CAFE_AU_LAIT(CandidateColorType.FLAT_CAFE_AU_LAIT, false),
    FLAT_PALE_BLUE(CandidateColorType.FLAT_PALE_BLUE, false),
    FLAT_BEIGE(CandidateColorType.FLAT_BEIGE, false),
    FLAT_SMOKE(CandidateColorType.FLAT_SMOKE, false),
    FLAT_WHITE(CandidateColorType.FLAT_WHITE, false),
    FLAT_GRAY(CandidateColorType.FLAT_GRAY, false),
    TOKUSHIMA_GRAY(CandidateColorType.TOKUSHIMA_GRAY, false),
    PO_GRAY(CandidateColorType.PO_GRAY, false),
    SH_GRAY(CandidateColorType.SH_GRAY, false),
    GX_WHITE(CandidateColorType.GX_WHITE, false),
    BLUE_LIGHTGRAY(CandidateColorType.BLUE_LIGHTGRAY, false),
    BLUE_DARKGRAY(CandidateColorType.BLUE_DARKGRAY, false),
    /**
     * The only transparent constant: its DEFAULT palette supplies just the scroll bar colours,
     * because the transparent branch of the constructor sets its name and all key colours itself.
     */
    TRANSPARENT_CLEAR_WHITE(CandidateColorType.DEFAULT, true);

    /** Skins offered over a background image or video. */
    public static final SkinType[] TRANSPARENT_SKIN_TYPES = {TRANSPARENT_CLEAR_WHITE};
    /** Skins offered without a background image or video. */
    public static final SkinType[] SELECTABLE_SKIN_TYPES;

    static {
        // Runs after every constant is built and after TRANSPARENT_SKIN_TYPES, which must stay
        // declared above this block; below it, the field would still be null here and reading its
        // length would throw.
        SkinType[] all = values();
        // Sized on the premise that TRANSPARENT_SKIN_TYPES lists exactly the constants built with
        // transparent true: 122 constants minus 1 gives 121 slots for the 121 opaque ones. Listing
        // an opaque skin there would overflow this array while the class loads, and leaving a
        // transparent one out would leave a trailing null.
        SkinType[] selectable = new SkinType[all.length - TRANSPARENT_SKIN_TYPES.length];
        int index = 0;
        for (SkinType skin : all) {
            if (!skin.transparent) {
                selectable[index++] = skin;
            }
        }
        SELECTABLE_SKIN_TYPES = selectable;
    }

    /**
     * The palette the skin was built from; for the transparent skin it is DEFAULT even though its
     * key colours do not come from it.
     */
    public final CandidateColorType candidateColorType;
    /**
     * Picks the constructor branch and decides whether the skin lands in SELECTABLE_SKIN_TYPES.
     */
    public final boolean transparent;
    public final int nameResourceId;

    /**
     * Every colour below is a packed ARGB int computed once in the constructor and never changed
     * afterwards.
     */
    public final int keyboardBackgroundColor;
    public final int keyTextColor;
    public final int releasedKeyTopColor;
    public final int releasedKeyBottomColor;
    public final int pressedKeyTopColor;
    public final int pressedKeyBottomColor;
    public final int functionKeyTextColor;
    public final int releasedFunctionKeyTopColor;
    public final int releasedFunctionKeyBottomColor;
    public final int pressedFunctionKeyTopColor;
    public final int pressedFunctionKeyBottomColor;
    public final int keyFrameColor;
    public final int candidateScrollBarTopColor;
    public final int candidateScrollBarBottomColor;

    /** Set from the flick colour preference; FlickColorType.DEFAULT until then. */
    public int flickBaseColor = FlickColorType.DEFAULT.flickBaseColor;
    /**
     * Unlike the colours above, both flick fields are writable on a shared enum constant, so a
     * write is seen by every holder of that skin anywhere in the process.
     */
    public int flickShadeColor = FlickColorType.DEFAULT.flickShadeColor;

    /**
     * Runs once per constant while the enum class loads; the flick field initializers above run
     * before this body.
     */
    SkinType(CandidateColorType palette, boolean transparent) {
        this.candidateColorType = palette;
        this.transparent = transparent;
        // Scroll bar colours come from the palette in both branches, so the transparent skin shows
        // DEFAULT's scroll bar.
        this.candidateScrollBarTopColor = palette.candidateScrollBarTopColor;
        this.candidateScrollBarBottomColor = palette.candidateScrollBarBottomColor;
        if (transparent) {
            // White text and frames on see-through keys.
            this.nameResourceId = R.string.pref_skin_type_transparent_clear_white;
            // The background is fully transparent so the image or video shows through. The key
            // colours are white with only alpha varied: 0x33 (51 of 255, about 20 percent) for
            // released keys, 0x80 (128, about 50 percent) for pressed keys and the frame, and 0x1A
            // (26, about 10 percent) for released function keys, which therefore look fainter than
            // ordinary keys.
            this.keyboardBackgroundColor = Color.TRANSPARENT;
            this.keyTextColor = Color.WHITE;
            this.releasedKeyTopColor = 0x33FFFFFF;
            this.releasedKeyBottomColor = 0x33FFFFFF;
            this.pressedKeyTopColor = 0x80FFFFFF;
            this.pressedKeyBottomColor = 0x80FFFFFF;
            this.functionKeyTextColor = Color.WHITE;
            this.releasedFunctionKeyTopColor = 0x1AFFFFFF;
            this.releasedFunctionKeyBottomColor = 0x1AFFFFFF;
            this.pressedFunctionKeyTopColor = 0x80FFFFFF;
            this.pressedFunctionKeyBottomColor = 0x80FFFFFF;
            this.keyFrameColor = 0x80FFFFFF;
        } else {
            this.nameResourceId = palette.nameResourceId;
            // The keyboard background reuses the palette's bottom colour, so it matches the lower
            // end of the released key gradient.
            this.keyboardBackgroundColor = palette.candidateBackgroundBottomColor;
            this.keyTextColor = palette.candidateTextColor;
            this.releasedKeyTopColor = palette.candidateBackgroundTopColor;
            this.releasedKeyBottomColor = palette.candidateBackgroundBottomColor;
            // Pressed keys drop the gradient for the flat focused colour.
            this.pressedKeyTopColor = palette.candidateBackgroundFocusedColor;
            this.pressedKeyBottomColor = palette.candidateBackgroundFocusedColor;
            // Function keys swap roles with ordinary keys: released they use the focused colour
            // and focused text colour, pressed they take the palette's top-to-bottom gradient, so
            // a pressed function key looks like a released ordinary key.
            this.functionKeyTextColor = palette.candidateFocusedTextColor;
            this.releasedFunctionKeyTopColor = palette.candidateBackgroundFocusedColor;
            this.releasedFunctionKeyBottomColor = palette.candidateBackgroundFocusedColor;
            this.pressedFunctionKeyTopColor = palette.candidateBackgroundTopColor;
            this.pressedFunctionKeyBottomColor = palette.candidateBackgroundBottomColor;
            // The frame follows the palette's border colour, the one palette colour this branch
            // uses nowhere else.
            this.keyFrameColor = palette.candidateBackgroundBorderColor;
        }
    }
}
