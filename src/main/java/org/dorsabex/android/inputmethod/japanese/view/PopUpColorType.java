/*
 * Holds a fixed set of candidate-popup color themes and turns a chosen theme plus an integer
 * drawing category into Paint settings. Each constant passes a label string resource id and three
 * packed ARGB colors to the constructor, which also stores fixed values for the unselected text,
 * border and shadow colors. getAll returns every constant in a newly built array, in declaration
 * order. applyStyle takes its colors only from the instance's fields. For a category from 0 to 20
 * it either sets the Paint's style and color or leaves the Paint untouched, and it throws for any
 * other number.
 */
package org.dorsabex.android.inputmethod.japanese.view;

import ui.drawables.CandidatePaintStyle;

import android.graphics.Paint;

/**
 * One skin choice for the candidate popup. Each constant carries a preference-label string
 * resource and the colors that applyStyle applies to a Paint. Colors are packed ARGB
 * ints, as Paint.setColor expects, so a negative value has an alpha byte of at least 0x80; for
 * example -1 is 0xFFFFFFFF.
 */
public enum PopUpColorType implements CandidatePaintStyle {

    /**
     * The arguments after the resource id are, in order, the text color, the selected candidate
     * color and the unselected candidate color. Here the text color -14606047 is 0xFF212121. That
     * is the same value the constructor stores as the unselected text color for every constant.
     * The unselected candidate color -1 is 0xFFFFFFFF.
     */
    DEFAULT(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_default,
            -14606047, -526345, -1),
    /**
     * With -1 as both the text color and the unselected candidate color, every color applyStyle
     * sets for this constant is 0xFFFFFFFF. Category 13 is the exception, because it derives from
     * the constructor's fixed unselected text color instead.
     */
    BLUE_GREEN(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_blue_green,
            -1, -11878996, -1),
    CHERRY_RED(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_cherry_red, -1,
            -243174, -1),
    ORANGE(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_orange, -1,
            -555213, -1),
    DANDELION(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_dandelion, -1,
            -12800, -1),
    LIGHT_PURPLE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_light_purple,
            -1, -6078006, -1),
    LIGHT_RED(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_light_red,
            -1, -50369, -1),
    SILVER(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_silver, -1,
            -5658199, -1),
    WINE_BORDEAUX(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_wine_bordeaux,
            -1, -9031105, -1),
    APPLE_GREEN(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_apple_green, -1,
            -12794756, -1),
    COCOA_BROWN(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_cocoa_brown, -1,
            -6796477, -1),
    ROSE_RED(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_rose_red, -1,
            -1823329, -1),
    BLONDE_YELLOW(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_blonde_yellow,
            -1, -863352, -1),
    BOTTLE_GREEN(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_bottle_green,
            -1, -16240593, -1),
    SAND_BEIGE(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_sand_beige,
            -1, -4148320, -1),
    WINE_RED(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_wine_red, -1,
            -8119933, -1),
    SKY_BLUE(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_sky_blue, -1,
            -12336906, -1),
    VIVID_PINK(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_vivid_pink, -1,
            -517244, -1),
    COBALT_BLUE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_cobalt_blue, -1,
            -13464383, -1),
    MIDNIGHT_BLUE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_midnight_blue,
            -1, -15062736, -1),
    LIME_GREEN(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_lime_green, -1,
            -7810281, -1),
    TURQUOISE_BLUE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_turquoise_blue,
            -1, -13522504, -1),
    MIKAN_ORANGE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_mikan_orange,
            -1, -1015537, -1),
    SIGNAL_RED(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_signal_red, -1,
            -2672079, -1),
    DARK_GREEN(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_dark_green, -1,
            -16766945, -1),
    MILK_CHOCOLATE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_milk_chocolate,
            -1, -10469077, -1),
    YOKAN_BROWN(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_yokan_brown,
            -1, -12181222, -1),
    CHERRY_PINK(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_cherry_pink, -1,
            -946786, -1),
    SUNFLOWER_YELLOW(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_sunflower_yellow,
            -1, -1396442, -1),
    /**
     * A text color of -16777216 is 0xFF000000, an alpha of 0xFF with every color byte zero. So
     * categories 0 to 4 and 7 get an opaque value here, unlike the border value 0 set in the
     * constructor, whose alpha byte is also zero.
     */
    SULFUR_YELLOW(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_sulfur_yellow,
            -16777216, -528534, -1),
    FLAMINGO_ORANGE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flamingo_orange,
            -1, -33185, -1),
    STRAWBERRY_PARFAIT(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_strawberry_parfait,
            -1, -889475, -1),
    FOREST_BATH(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_forest_bath,
            -9188434, -13407910, -1),
    NATSUMIKAN(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_natsumikan, -1,
            -16102, -1),
    MAGIC_NIGHT(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_magic_night,
            -9580554, -13290410, -1),
    UJIKINTOKI(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_ujikintoki,
            -9188434, -10781626, -1),
    CAFE_AU_LAIT(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_cafe_au_lait,
            -1261182, -8695497, -1),
    MILK_TEA(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_milk_tea, -1,
            -1718383, -1),
    CUSTARD_PUDDING(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_custard_pudding,
            -1407184, -9880785, -1),
    WHITE_BEAR(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_white_bear,
            -9580554, -2359297, -1),
    RASPBERRY_CHOCOLAT(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_raspberry_chocolat,
            -2610347, -13101311, -1),
    /**
     * Both candidate colors are -1 here while the text color, -10616797, is not. So applyStyle
     * gives the text categories that value and gives every frame category 0xFFFFFFFF.
     */
    RASPBERRY(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_raspberry,
            -10616797, -1, -1),
    PURPLE_NIGHT(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_purple_night,
            -2977321, -16777216, -1),
    HALLOWEEN(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_halloween,
            -551907, -16777216, -1),
    BEE(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_bee, -9728,
            -16777216, -1),
    VITAMIN(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_vitamin, -2151,
            -27379, -1),
    AFTERNOON_TEA(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_afternoon_tea,
            -3627403, -8377547, -1),
    CANDY(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_candy, -1,
            -8463361, -1),
    GRAYISH_BLUE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_grayish_blue,
            -1, -13610894, -1),
    WHITE_GARDEN(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_white_garden,
            -11561359, -3608885, -1),
    CHOCOLAT_ORANGE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_chocolat_orange,
            -2601941, -13101311, -1),
    STRAWBERRY_MILK(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_strawberry_milk,
            -1, -1732167, -1),
    MELON_SODA(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_melon_soda, -1,
            -4135796, -1),
    ANZU_KINAKO(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_anzu_kinako, -1,
            -2768529, -1),
    TURQUOISE(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_turquoise,
            -3761043, -12241360, -1),
    MACCHA(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_maccha,
            -6632589, -12031693, -1),
    CASSIS(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_cassis,
            -1277255, -8702103, -1),
    GRAPE_BERRY(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_grape_berry,
            -1429335, -9883804, -1),
    MACARON(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_macaron,
            -2601941, -477791, -1),
    BLUEBERRY_MOOSE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_blueberry_moose,
            -9093227, -4610603, -1),
    BLACK_RED(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_black_red, -1,
            -16777216, -1),
    CREAMY_PINK(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_creamy_pink, -1,
            -736297, -1),
    SUGAR_PINK(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_sugar_pink,
            -16777216, -1793, -1),
    LEMON_SODA(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_lemon_soda, -1,
            -5776932, -1),
    SHIRATAMA_ANMITSU(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_shiratama_anmitsu,
            -1, -11388622, -1),
    CHOCOLAT(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_chocolat, -1,
            -13101311, -1),
    CHOCO_MINT(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_choco_mint, -1,
            -11591422, -1),
    STARS_LAVENDER(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_stars_lavender,
            -1, -3227931, -1),
    WHIP_PINK(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_whip_pink, -1,
            -740151, -1),
    SURFING_SUMMER(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_surfing_summer,
            -1, -9452579, -1),
    CLASSIC_GREEN(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_classic_green,
            -1, -16302335, -1),
    CLASSIC_NAVY(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_classic_navy,
            -1, -16440715, -1),
    DESERT_HILL(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_desert_hill,
            -1, -3621989, -1),
    LAVENDER_PINK(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_lavender_pink,
            -1, -473107, -1),
    LEMON_POP_PEACH(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_lemon_pop_peach,
            -1, -335387, -1),
    /**
     * PINK_PUNK and MADEMOISELLE pass identical colors (-1, -14477555, -1), so applyStyle produces
     * the same result for them in every category and only nameResourceId tells them apart.
     * DESERT_HILL and UIRO are another such pair, both passing -1, -3621989, -1.
     */
    PINK_PUNK(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_pink_punk, -1,
            -14477555, -1),
    HOLOGRAM1(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_hologram1, -1,
            -205105, -1),
    HOLOGRAM2(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_hologram2, -1,
            -3490843, -1),
    MADEMOISELLE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_mademoiselle, -1,
            -14477555, -1),
    PINK_RED(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_pink_red, -1,
            -3076832, -1),
    COTTON_CANDY(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_cotton_candy,
            -13421773, -1281, -1),
    UIRO(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_uiro, -1,
            -3621989, -1),
    SAKURA_MOCHI(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_sakura_mochi, -1,
            -3414639, -1),
    ZUNDA_MOCHI(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_zunda_mochi, -1,
            -2956403, -1),
    LIGHT_MY_FIRE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_light_my_fire,
            -1, -16644819, -1),
    EMOTICON_DICTIONARY(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_emoticon_dictionary,
            -1, -11125957, -1),
    CLASSIC_BLUE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_classic_blue,
            -1, -14719284, -1),
    SUMMER_TWILIGHT(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_summer_twilight,
            -1, -11577, -1),
    ITALIAN_RED(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_italian_red, -1,
            -2883584, -1),
    /**
     * Every constant before this one passes -1 as its fourth argument. From here on, all constants
     * except SAKAMICHI_PURPLE pass another value. That argument becomes
     * popupFrameWindowUnselectedColor, the color categories 5, 6, 8, 9, 10 and 12 paint with, so
     * for this constant those categories get -1354491 instead of 0xFFFFFFFF.
     */
    AU_COLOR_G(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_au_color_g,
            -1, -1084906, -1354491),
    /**
     * The third and fourth arguments are equal, so popupFrameWindowColor and
     * popupFrameWindowUnselectedColor hold the same value. SAKAMICHI_GREEN, SAKAMICHI_BLUE,
     * SAKAMICHI_PINK, the four gray and white constants that start at TOKUSHIMA_GRAY, and
     * BLUE_DARKGRAY follow the same pattern.
     */
    AU_COLOR(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_au_color, -1,
            -1354491, -1354491),
    NEON_LIME(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_neon_lime, -1,
            -2201110, -3122194),
    NEON_BANANA(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_neon_banana, -1,
            -121918, -1170487),
    MOJITO(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_mojito, -1,
            -9387728, -16483304),
    CINDERELLA(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_cinderella,
            -13485920, -1, -1902851),
    OZ(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_oz, -1118482,
            -16428703, -16483304),
    MINT_TABLET(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_mint_tablet,
            -14211289, -2953261, -1507374),
    GRAPEFRUIT_SODA(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_grapefruit_soda,
            -14211289, -1966221, -1446477),
    ROYAL_BLUE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_royal_blue, -1,
            -13805892, -13816651),
    /**
     * This is the one constant after ITALIAN_RED whose fourth argument is -1 again. Its text color
     * -8574590 is therefore the only value applyStyle sets here other than 0xFFFFFFFF and the
     * category 13 color.
     */
    SAKAMICHI_PURPLE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_sakamichi_purple,
            -8574590, -1, -1),
    SAKAMICHI_GREEN(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_sakamichi_green,
            -1, -10569388, -10569388),
    SAKAMICHI_BLUE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_sakamichi_blue,
            -1, -10436894, -10436894),
    SAKAMICHI_PINK(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_sakamichi_pink,
            -1, -942667, -942667),
    FLAT_STRAWBERRY(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flat_strawberry,
            -1, -49023, -1499549),
    FLAT_CARROT(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flat_carrot, -1,
            -294108, -1293231),
    FLAT_FOREST(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flat_forest, -1,
            -16746133, -7617718),
    FLAT_PICNIC(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flat_picnic, -1,
            -11751600, -16121),
    FLAT_SKY(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flat_sky, -1,
            -8662049, -14304300),
    FLAT_TURQUOISE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flat_turquoise,
            -1, -16738393, -16728876),
    FLAT_CAFE_AU_LAIT(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flat_cafe_au_lait,
            -1, -3294315, -9086154),
    FLAT_PALE_BLUE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flat_pale_blue,
            -9276814, -3151633, -3752464),
    FLAT_BEIGE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flat_beige,
            -9276814, -461597, -2830909),
    FLAT_SMOKE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flat_smoke,
            -9276814, -657943, -2830909),
    /**
     * As with SULFUR_YELLOW, the text color -16777216 is 0xFF000000, so categories 0 to 4 and 7
     * paint with that value.
     */
    FLAT_WHITE(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flat_white,
            -16777216, -460294, -2039327),
    FLAT_GRAY(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_flat_gray,
            -16376536, -1249295, -2828328),
    /**
     * TOKUSHIMA_GRAY and GX_WHITE share the candidate colors -328966 but pass different text
     * colors. So applyStyle gives them the same frame colors and different text colors.
     */
    TOKUSHIMA_GRAY(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_tokushima_gray,
            -12434878, -328966, -328966),
    PO_GRAY(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_po_gray,
            -12895429, -657931, -657931),
    SH_GRAY(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_sh_gray,
            -16777216, -1184275, -1184275),
    GX_WHITE(info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_gx_white,
            -14342875, -328966, -328966),
    BLUE_LIGHTGRAY(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_blue_light_gray,
            -14211289, -657931, -2960686),
    /**
     * The semicolon after this constant ends the constant list, and the fields, constructor and
     * methods must come after it. A new theme is declared before it and must also be added to
     * getAll's array.
     */
    BLUE_DARKGRAY(
            info.selvatia.android.inputmethod.japanese.R.string.pref_skin_type_blue_dark_gray,
            -1, -10132123, -10132123);

    /**
     * String resource id of the theme's label, taken from the first constructor argument. It is
     * the only final field, so it cannot change once the constant is built.
     */
    public final int nameResourceId;

    /**
     * Second constructor argument; applyStyle paints categories 0 to 4 and 7 with it. This and the
     * other color fields are public and not final, and each enum constant is one shared instance.
     * Assigning to a field therefore changes what applyStyle paints for every user of that
     * constant.
     */
    public int popupTextColor;
    /**
     * Not taken from any argument: the constructor sets -14606047 (0xFF212121) for every constant.
     * Category 13 paints a more transparent copy of it.
     */
    public int popupUnselectedTextColor;

    /**
     * Third constructor argument, the color the constructor's parameter calls the selected
     * candidate color.
     */
    public int popupFrameWindowColor;
    /**
     * Fourth constructor argument, painted for categories 5, 6, 8, 9, 10 and 12. Every constant
     * before AU_COLOR_G passes -1, so those categories get 0xFFFFFFFF for them.
     */
    public int popupFrameWindowUnselectedColor;
    /**
     * The constructor sets this to 0 for every constant.
     */
    public int popupFrameWindowBorderColor;

    /**
     * The constructor sets this to -14803426 (0xFF1E1E1E) for every constant, whatever the
     * arguments.
     */
    public int popupFrameWindowShadowColor;


    /**
     * Runs once for each constant when the enum class is initialized, as for any Java enum
     * constructor. Its arguments come in the order label id, text color, selected color,
     * unselected color. The remaining color fields get the same fixed values for every constant.
     */
    PopUpColorType(int nameResourceId,
            int popupTextColor,
            int popupCandidateSelectedColor,
            int popupCandidateUnselectedColor) {

        this.popupTextColor = popupTextColor;

        this.popupFrameWindowColor = popupCandidateSelectedColor;
        this.popupFrameWindowUnselectedColor = popupCandidateUnselectedColor;
        // 0x000000 is the int 0, so the alpha byte is zero along with all three color bytes.
        // Passed to Paint.setColor, this value would draw fully transparent.
        this.popupFrameWindowBorderColor = 0x000000;

        // Same value as DEFAULT's text color. applyStyle's category 13 lowers this field's alpha
        // byte rather than using it directly.
        this.popupUnselectedTextColor = -14606047;

        this.popupFrameWindowShadowColor = -14803426;


        this.nameResourceId = nameResourceId;
    }


    /**
     * Builds a new array on each call, holding each constant exactly once and in declaration
     * order. A caller can reorder or overwrite its copy without affecting later calls. A constant
     * missing from this list does not appear in the result even though it exists in the enum.
     */
    public static PopUpColorType[] getAll() {
      return new PopUpColorType[] {
              DEFAULT,
              BLUE_GREEN,
              CHERRY_RED,
              ORANGE,
              DANDELION,
              LIGHT_PURPLE,
              LIGHT_RED,
              SILVER,
              WINE_BORDEAUX,
              APPLE_GREEN,
              COCOA_BROWN,
              ROSE_RED,
              BLONDE_YELLOW,
              BOTTLE_GREEN,
              SAND_BEIGE,
              WINE_RED,
              SKY_BLUE,
              VIVID_PINK,
              COBALT_BLUE,
              MIDNIGHT_BLUE,
              LIME_GREEN,
              TURQUOISE_BLUE,
              MIKAN_ORANGE,
              SIGNAL_RED,
              DARK_GREEN,
              MILK_CHOCOLATE,
              YOKAN_BROWN,
              CHERRY_PINK,
              SUNFLOWER_YELLOW,
              SULFUR_YELLOW,
              FLAMINGO_ORANGE,
              STRAWBERRY_PARFAIT,
              FOREST_BATH,
              NATSUMIKAN,
              MAGIC_NIGHT,
              UJIKINTOKI,
              CAFE_AU_LAIT,
              MILK_TEA,
              CUSTARD_PUDDING,
              WHITE_BEAR,
              RASPBERRY_CHOCOLAT,
              RASPBERRY,
              PURPLE_NIGHT,
              HALLOWEEN,
              BEE,
              VITAMIN,
              AFTERNOON_TEA,
              CANDY,
              GRAYISH_BLUE,
              WHITE_GARDEN,
              CHOCOLAT_ORANGE,
              STRAWBERRY_MILK,
              MELON_SODA,
              ANZU_KINAKO,
              TURQUOISE,
              MACCHA,
              CASSIS,
              GRAPE_BERRY,
              MACARON,
              BLUEBERRY_MOOSE,
              BLACK_RED,
              CREAMY_PINK,
              SUGAR_PINK,
              LEMON_SODA,
              SHIRATAMA_ANMITSU,
              CHOCOLAT,
              CHOCO_MINT,
              STARS_LAVENDER,
              WHIP_PINK,
              SURFING_SUMMER,
              CLASSIC_GREEN,
              CLASSIC_NAVY,
              DESERT_HILL,
              LAVENDER_PINK,
              LEMON_POP_PEACH,
              PINK_PUNK,
              HOLOGRAM1,
              HOLOGRAM2,
              MADEMOISELLE,
              PINK_RED,
              COTTON_CANDY,
              UIRO,
              SAKURA_MOCHI,
              ZUNDA_MOCHI,
              LIGHT_MY_FIRE,
              EMOTICON_DICTIONARY,
              CLASSIC_BLUE,
              SUMMER_TWILIGHT,
              ITALIAN_RED,
              AU_COLOR_G,
              AU_COLOR,
              NEON_LIME,
              NEON_BANANA,
              MOJITO,
              CINDERELLA,
              OZ,
              MINT_TABLET,
              GRAPEFRUIT_SODA,
              ROYAL_BLUE,
              SAKAMICHI_PURPLE,
              SAKAMICHI_GREEN,
              SAKAMICHI_BLUE,
              SAKAMICHI_PINK,
              FLAT_STRAWBERRY,
              FLAT_CARROT,
              FLAT_FOREST,
              FLAT_PICNIC,
              FLAT_SKY,
              FLAT_TURQUOISE,
              FLAT_CAFE_AU_LAIT,
              FLAT_PALE_BLUE,
              FLAT_BEIGE,
              FLAT_SMOKE,
              FLAT_WHITE,
              FLAT_GRAY,
              TOKUSHIMA_GRAY,
              PO_GRAY,
              SH_GRAY,
              GX_WHITE,
              BLUE_LIGHTGRAY,
              BLUE_DARKGRAY
      };
    }

    /**
     * Sets paint's style and color in place for one drawing category, using this theme's fields,
     * and returns nothing. For categories 11 and 14 to 20 the Paint keeps whatever style and color
     * the caller left on it. For example, DEFAULT with category 0 yields FILL and 0xFF212121, and
     * BLUE_GREEN with category 6 yields FILL and 0xFFFFFFFF.
     */
    @Override
    public final void applyStyle(Paint paint, int category) {
        // Each category maps to a fixed style and field: text color for 0 to 4 and 7, STROKE with
        // the unselected frame color for 5, FILL with that color for 6, 8, 9, 10 and 12, and a
        // faded unselected text color for 13.
        switch (category) {
            // Categories 0 to 4 and 7 all give FILL plus popupTextColor. They are separate cases,
            // so changing one of them leaves the others as they are.
            case 0: {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(popupTextColor);
                break;
            }
            case 1: {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(popupTextColor);
                break;
            }
            case 2: {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(popupTextColor);
                break;
            }
            case 3: {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(popupTextColor);
                break;
            }
            case 4: {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(popupTextColor);
                break;
            }
            case 5: {
                // This is the only category drawn with STROKE. A Paint reused after this call
                // keeps STROKE until a later category sets FILL, and categories 11 and 14 to 20
                // don't reset it.
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(popupFrameWindowUnselectedColor);
                break;
            }
            // Categories 6, 8, 9, 10 and 12 all give FILL plus the fourth constructor argument.
            // For constants built with -1 there, that means 0xFFFFFFFF.
            case 6: {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(popupFrameWindowUnselectedColor);
                break;
            }
            case 7: {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(popupTextColor);
                break;
            }
            case 8: {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(popupFrameWindowUnselectedColor);
                break;
            }
            case 9: {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(popupFrameWindowUnselectedColor);
                break;
            }
            case 10: {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(popupFrameWindowUnselectedColor);
                break;
            }
            // These categories fall through to a bare break without touching paint, so the
            // caller's existing style and color stay in effect. This differs from the default
            // branch, which throws.
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20: {
                // Do nothing.
                break;
            }
            case 12: {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(popupFrameWindowUnselectedColor);
                break;
            }
            case 13: {
                paint.setStyle(Paint.Style.FILL);
                // 0x9900_0000 is a negative int literal, -1728053248, so the subtraction adds
                // 1728053248. In 32-bit terms it lowers the alpha byte by 0x99 and leaves the RGB
                // bytes alone. With the constructor's -14606047 (0xFF212121), the result is
                // 0x66212121: the same RGB at an alpha of 0x66, about 40 percent. This stays a
                // pure alpha change only while the field's alpha byte is at least 0x99; a lower
                // byte wraps around past zero.
                paint.setColor(popupUnselectedTextColor - 0x9900_0000);
                break;
            }
            default: {
                // Any category outside 0 to 20, negatives included, reaches this branch. The
                // caller gets an IllegalStateException naming the number instead of an unchanged
                // Paint.
                throw new IllegalStateException("Unknown category: " + category);
            }
        }
    }
}
