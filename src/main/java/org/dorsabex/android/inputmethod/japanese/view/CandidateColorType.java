/*
 * Defines a fixed set of candidate-window color schemes. Each enum constant carries eight int
 * colors and a string resource id for its display name. The private constructor builds the
 * constants once, and their public final fields are read directly, so no scheme's values change
 * after the class is initialized. getAllTypes hands out a new array of every scheme in declaration
 * order for callers that need to list them. Through applyStyle, a scheme adjusts a caller's
 * android.graphics.Paint according to an int drawing category; only category 6 changes the paint,
 * giving it a translucent fill built from the scheme's text color.
 */
package org.dorsabex.android.inputmethod.japanese.view;

import android.graphics.Paint;

import info.selvatia.android.inputmethod.japanese.R;

import ui.drawables.CandidatePaintStyle;

/**
 * Implementing CandidatePaintStyle lets any scheme be passed to drawing code as a paint styler. No
 * constant declares a body of its own, so every scheme shares the single applyStyle below and
 * differs from the others only in its constructor arguments.
 */
public enum CandidateColorType implements CandidatePaintStyle {
    /**
     * Arguments are positional in constructor order: text, background top, background bottom,
     * border, focused text, focused background, scroll bar top, scroll bar bottom, then the name
     * resource. All nine are plain ints, so a swapped pair compiles without complaint and only
     * shows up as wrong colors or a wrong label. The negative decimal literals are ints whose top
     * byte is set; any int from -16777216 to -1 has 0xFF as its top byte, and -1 is 0xFFFFFFFF.
     */
    DEFAULT(-14606047, -526345, -526345, -3355444, -14606047, -5906954, -9184521, -13397019, R.string.pref_skin_type_default),
    // BLUE GREEN
    BLUE_GREEN(-1, -11878996, -11878996, -3355444, -16777216, -2106141, -11878996, -11878996, R.string.pref_skin_type_blue_green),
    // CHERRY RED
    CHERRY_RED(-1, -243174, -243174, -3355444, -16777216, -74542, -243174, -243174, R.string.pref_skin_type_cherry_red),
    // ORANGE
    ORANGE(-1, -555213, -555213, -3355444, -16777216, -729397, -555213, -555213, R.string.pref_skin_type_orange),
    // DANDELION
    DANDELION(-1, -12800, -12800, -3355444, -16777216, -1711304, -12800, -12800, R.string.pref_skin_type_dandelion),
    // LIGHT PURPLE
    LIGHT_PURPLE(-1, -6078006, -6078006, -3355444, -16777216, -1581091, -6078006, -6078006, R.string.pref_skin_type_light_purple),
    // LIGHT RED
    LIGHT_RED(-1, -50369, -50369, -3355444, -16777216, -3478542, -50369, -50369, R.string.pref_skin_type_light_red),
    // SILVER
    SILVER(-1, -5658199, -5658199, -3355444, -16777216, -1052689, -5658199, -5658199, R.string.pref_skin_type_silver),
    // WINE BORDEAUX
    WINE_BORDEAUX(-1, -9031105, -9031105, -3355444, -16777216, -4153472, -9031105, -9031105, R.string.pref_skin_type_wine_bordeaux),
    // APPLE GREEN
    APPLE_GREEN(-1, -12794756, -12794756, -3355444, -16777216, -7810281, -12794756, -12794756, R.string.pref_skin_type_apple_green),
    // COCOA BROWN
    COCOA_BROWN(-1, -6796477, -6796477, -3355444, -1, -1390982, -6796477, -6796477, R.string.pref_skin_type_cocoa_brown),
    // ROSE RED
    ROSE_RED(-1, -1823329, -1823329, -3355444, -16777216, -2630347, -1823329, -1823329, R.string.pref_skin_type_rose_red),
    // BLONDE YELLOW
    BLONDE_YELLOW(-1, -863352, -863352, -3355444, -16777216, -526874, -863352, -863352, R.string.pref_skin_type_blonde_yellow),
    // BOTTLE GREEN
    BOTTLE_GREEN(-1, -16240593, -16240593, -3355444, -16777216, -4856446, -16240593, -16240593, R.string.pref_skin_type_bottle_green),
    // SAND BEIGE
    SAND_BEIGE(-1, -4148320, -4148320, -3355444, -16777216, -1, -4148320, -4148320, R.string.pref_skin_type_sand_beige),
    // WINE RED
    WINE_RED(-1, -8119933, -8119933, -3355444, -1, -42606, -8119933, -8119933, R.string.pref_skin_type_wine_red),
    // SKY BLUE
    SKY_BLUE(-1, -12336906, -12336906, -3355444, -16777216, -856350, -12336906, -12336906, R.string.pref_skin_type_sky_blue),
    // VIVID PINK
    VIVID_PINK(-1, -517244, -517244, -3355444, -16777216, -1052689, -517244, -517244, R.string.pref_skin_type_vivid_pink),
    // COBALT BLUE
    COBALT_BLUE(-1, -13464383, -13464383, -3355444, -16777216, -3478542, -13464383, -13464383, R.string.pref_skin_type_cobalt_blue),
    // MIDNIGHT BLUE
    MIDNIGHT_BLUE(-1, -15062736, -15062736, -3355444, -16777216, -3817024, -15062736, -15062736, R.string.pref_skin_type_midnight_blue),
    // LIME GREEN
    LIME_GREEN(-1, -7810281, -7810281, -3355444, -16777216, -1390982, -7810281, -7810281, R.string.pref_skin_type_lime_green),
    // TURQUOISE BLUE
    TURQUOISE_BLUE(-1, -13522504, -13522504, -3355444, -16777216, -672191, -13522504, -13522504, R.string.pref_skin_type_turquoise_blue),
    // MIKAN ORANGE
    MIKAN_ORANGE(-1, -1015537, -1015537, -3355444, -1, -16369582, -1015537, -1015537, R.string.pref_skin_type_mikan_orange),
    // SIGNAL RED
    SIGNAL_RED(-1, -2672079, -2672079, -3355444, -1, -16224118, -2672079, -2672079, R.string.pref_skin_type_signal_red),
    // DARK GREEN
    DARK_GREEN(-1, -16766945, -16766945, -3355444, -1, -16551069, -16766945, -16766945, R.string.pref_skin_type_dark_green),
    // MILK CHOCOLATE
    MILK_CHOCOLATE(-1, -10469077, -10469077, -3355444, -16777216, -18759, -10469077, -10469077, R.string.pref_skin_type_milk_chocolate),
    // YOKAN BROWN
    YOKAN_BROWN(-1, -12181222, -12181222, -3355444, -16777216, -856350, -12181222, -12181222, R.string.pref_skin_type_yokan_brown),
    // CHERRY PINK
    CHERRY_PINK(-1, -946786, -946786, -3355444, -16777216, -6759482, -946786, -946786, R.string.pref_skin_type_cherry_pink),
    // SUNFLOWER YELLOW
    SUNFLOWER_YELLOW(-1, -1396442, -1396442, -3355444, -16777216, -856350, -1396442, -1396442, R.string.pref_skin_type_sunflower_yellow),
    // SULFUR YELLOW
    SULFUR_YELLOW(-16777216, -528534, -528534, -3355444, -16777216, -2106141, -528534, -528534, R.string.pref_skin_type_sulfur_yellow),
    // FLAMINGO ORANGE
    FLAMINGO_ORANGE(-1, -33185, -33185, -3355444, -16777216, -526874, -33185, -33185, R.string.pref_skin_type_flamingo_orange),
    // STRAWBERRY PARFAIT
    STRAWBERRY_PARFAIT(-1, -889475, -889475, -3355444, -1356705, -344404, -889475, -889475, R.string.pref_skin_type_strawberry_parfait),
    // FOREST BATH
    FOREST_BATH(-9188434, -13407910, -13407910, -3355444, -9188434, -12085893, -13407910, -13407910, R.string.pref_skin_type_forest_bath),
    // NATSUMIKAN
    NATSUMIKAN(-1, -16102, -16102, -3355444, -25315, -2712, -16102, -16102, R.string.pref_skin_type_natsumikan),
    // MAGIC NIGHT
    MAGIC_NIGHT(-9580554, -13290410, -13290410, -3355444, -3773023, -9816950, -13290410, -13290410, R.string.pref_skin_type_magic_night),
    // UJIKINTOKI
    UJIKINTOKI(-9188434, -10781626, -10781626, -3355444, -10342871, -1, -10781626, -10781626, R.string.pref_skin_type_ujikintoki),
    // CAFE AU LAIT
    CAFE_AU_LAIT(-1261182, -8695497, -8695497, -3355444, -8695497, -4616367, -8695497, -8695497, R.string.pref_skin_type_cafe_au_lait),
    // MILK TEA
    MILK_TEA(-1, -1718383, -1718383, -3355444, -2643367, -597043, -1718383, -1718383, R.string.pref_skin_type_milk_tea),
    // CUSTARD PUDDING
    CUSTARD_PUDDING(-1407184, -9880785, -9880785, -3355444, -9880785, -5722, -9880785, -9880785, R.string.pref_skin_type_custard_pudding),
    // WHITE BEAR
    WHITE_BEAR(-9580554, -2359297, -2359297, -3355444, -9580554, -1, -2359297, -2359297, R.string.pref_skin_type_white_bear),
    // RASPBERRY CHOCOLAT
    RASPBERRY_CHOCOLAT(-2610347, -13101311, -13101311, -3355444, -13101311, -2610347, -13101311, -13101311, R.string.pref_skin_type_raspberry_chocolat),
    // RASPBERRY
    RASPBERRY(-10616797, -1, -1, -3355444, -889475, -10616797, -1, -1, R.string.pref_skin_type_raspberry),
    // PURPLE NIGHT
    PURPLE_NIGHT(-2977321, -16777216, -16777216, -3355444, -16777216, -4810768, -16777216, -16777216, R.string.pref_skin_type_purple_night),
    // HALLOWEEN
    HALLOWEEN(-551907, -16777216, -16777216, -3355444, -16777216, -6600244, -16777216, -16777216, R.string.pref_skin_type_halloween),
    // BEE
    BEE(-9728, -16777216, -16777216, -3355444, -16777216, -9728, -16777216, -16777216, R.string.pref_skin_type_bee),
    // VITAMIN
    VITAMIN(-2151, -27379, -27379, -3355444, -14894156, -3584, -27379, -27379, R.string.pref_skin_type_vitamin),
    // AFTERNOON TEA
    AFTERNOON_TEA(-3627403, -8377547, -8377547, -3355444, -12108488, -3627403, -8377547, -8377547, R.string.pref_skin_type_afternoon_tea),
    // CANDY
    CANDY(-1, -8463361, -8463361, -3355444, -1, -681827, -8463361, -8463361, R.string.pref_skin_type_candy),
    // GRAYISH BLUE
    GRAYISH_BLUE(-1, -13610894, -13610894, -3355444, -1, -9327686, -13610894, -13610894, R.string.pref_skin_type_grayish_blue),
    // WHITE GARDEN
    WHITE_GARDEN(-11561359, -3608885, -3608885, -3355444, -8537190, -1, -3608885, -3608885, R.string.pref_skin_type_white_garden),
    // CHOCOLAT ORANGE
    CHOCOLAT_ORANGE(-2601941, -13101311, -13101311, -3355444, -13101311, -2601941, -13101311, -13101311, R.string.pref_skin_type_chocolat_orange),
    // STRAWBERRY MILK
    STRAWBERRY_MILK(-1, -1732167, -1732167, -3355444, -2664043, -602651, -1732167, -1732167, R.string.pref_skin_type_strawberry_milk),
    // MELON SODA
    MELON_SODA(-1, -4135796, -4135796, -3355444, -8471245, -1509413, -4135796, -4135796, R.string.pref_skin_type_melon_soda),
    // ANZU KINAKO
    ANZU_KINAKO(-1, -2768529, -2768529, -3355444, -1, -1410198, -2768529, -2768529, R.string.pref_skin_type_anzu_kinako),
    // TURQUOISE
    TURQUOISE(-3761043, -12241360, -12241360, -3355444, -12241360, -11357753, -12241360, -12241360, R.string.pref_skin_type_turquoise),
    // MACCHA
    MACCHA(-6632589, -12031693, -12031693, -3355444, -6632589, -9792185, -12031693, -12031693, R.string.pref_skin_type_maccha),
    // CASSIS
    CASSIS(-1277255, -8702103, -8702103, -3355444, -8702103, -4632185, -8702103, -8702103, R.string.pref_skin_type_cassis),
    // GRAPE BERRY
    GRAPE_BERRY(-1429335, -9883804, -9883804, -3355444, -9883804, -22842, -9883804, -9883804, R.string.pref_skin_type_grape_berry),
    // MACARON
    MACARON(-2601941, -477791, -477791, -3355444, -13399143, -5381151, -477791, -477791, R.string.pref_skin_type_macaron),
    // BLUEBERRY MOOSE
    BLUEBERRY_MOOSE(-9093227, -4610603, -4610603, -3355444, -10543490, -1, -4610603, -4610603, R.string.pref_skin_type_blueberry_moose),
    // BLACK RED
    BLACK_RED(-1, -16777216, -16777216, -3355444, -14606047, -10616797, -16777216, -16777216, R.string.pref_skin_type_black_red),
    // CREAMY PINK
    CREAMY_PINK(-1, -736297, -736297, -3355444, -14211289, -553, -736297, -736297, R.string.pref_skin_type_creamy_pink),
    // SUGAR PINK
    SUGAR_PINK(-16777216, -1793, -1793, -3355444, -14211289, -1, -1793, -1793, R.string.pref_skin_type_sugar_pink),
    // LEMON SODA
    LEMON_SODA(-1, -5776932, -10829366, -3355444, -14211289, -919846, -5776932, -10829366, R.string.pref_skin_type_lemon_soda),
    // SHIRATAMA ANMITSU
    SHIRATAMA_ANMITSU(-1, -11388622, -16777216, -3355444, -14211289, -853779, -11388622, -16777216, R.string.pref_skin_type_shiratama_anmitsu),
    // CHOCOLAT
    CHOCOLAT(-1, -13101311, -13101311, -3355444, -1, -11591422, -13101311, -13101311, R.string.pref_skin_type_chocolat),
    // CHOCO MINT
    CHOCO_MINT(-1, -11591422, -11591422, -3355444, -14211289, -2363411, -11591422, -11591422, R.string.pref_skin_type_choco_mint),
    // STARS LAVENDER
    STARS_LAVENDER(-1, -3227931, -3227931, -3355444, -14211289, -197964, -3227931, -3227931, R.string.pref_skin_type_stars_lavender),
    // WHIP PINK
    WHIP_PINK(-1, -740151, -1738600, -3355444, -14211289, -1, -740151, -1738600, R.string.pref_skin_type_whip_pink),
    // SURFING SUMMER
    SURFING_SUMMER(-1, -9452579, -9452579, -3355444, -14211289, -1311492, -9452579, -9452579, R.string.pref_skin_type_surfing_summer),
    // CLASSIC GREEN
    CLASSIC_GREEN(-1, -16302335, -16302335, -3355444, -14211289, -1, -16302335, -16302335, R.string.pref_skin_type_classic_green),
    // CLASSIC NAVY
    CLASSIC_NAVY(-1, -16440715, -16440715, -3355444, -14211289, -1, -16440715, -16440715, R.string.pref_skin_type_classic_navy),
    // DESERT HILL
    DESERT_HILL(-1, -3621989, -6059401, -3355444, -14211289, -983041, -3621989, -6059401, R.string.pref_skin_type_desert_hill),
    // LAVENDER PINK
    LAVENDER_PINK(-1, -473107, -4352548, -3355444, -14211289, -332811, -473107, -4352548, R.string.pref_skin_type_lavender_pink),
    // LEMON POP PEACH
    LEMON_POP_PEACH(-1, -335387, -805943, -3355444, -14211289, -4329748, -335387, -805943, R.string.pref_skin_type_lemon_pop_peach),
    // PINK PUNK
    PINK_PUNK(-1, -14477555, -16777216, -3355444, -14211289, -805943, -14477555, -16777216, R.string.pref_skin_type_pink_punk),
    // HOLOGRAM 1
    HOLOGRAM1(-1, -205105, -1202243, -3355444, -14211289, -1507374, -205105, -1202243, R.string.pref_skin_type_hologram1),
    // HOLOGRAM 2
    HOLOGRAM2(-1, -3490843, -2825732, -3355444, -14211289, -987692, -3490843, -2825732, R.string.pref_skin_type_hologram2),
    // MADEMOISELLE
    MADEMOISELLE(-1, -14477555, -16777216, -3355444, -14211289, -994646, -14477555, -16777216, R.string.pref_skin_type_mademoiselle),
    // PINK RED
    PINK_RED(-1, -3076832, -3076832, -3355444, -14211289, -2610347, -3076832, -3076832, R.string.pref_skin_type_pink_red),
    // COTTON CANDY
    COTTON_CANDY(-13421773, -1281, -1318705, -3355444, -14211289, -1, -1281, -1318705, R.string.pref_skin_type_cotton_candy),
    // UIRO
    UIRO(-1, -3621989, -6059401, -3355444, -14211289, -335387, -3621989, -6059401, R.string.pref_skin_type_uiro),
    // SAKURA MOCHI
    SAKURA_MOCHI(-1, -3414639, -3414639, -3355444, -14211289, -335387, -3414639, -3414639, R.string.pref_skin_type_sakura_mochi),
    // ZUNDA MOCHI
    ZUNDA_MOCHI(-1, -2956403, -7624337, -3355444, -14211289, -2165307, -2956403, -7624337, R.string.pref_skin_type_zunda_mochi),
    // Light my fire
    LIGHT_MY_FIRE(-1, -16644819, -16777216, -3355444, -14211289, -1763482, -16644819, -16777216, R.string.pref_skin_type_light_my_fire),
    // Emoticon dictionary
    EMOTICON_DICTIONARY(-1, -11125957, -14477291, -3355444, -14211289, -805943, -11125957, -14477291, R.string.pref_skin_type_emoticon_dictionary),
    // Classic blue
    CLASSIC_BLUE(-1, -14719284, -15378505, -3355444, -14211289, -1, -14719284, -15378505, R.string.pref_skin_type_classic_blue),
    // SUMMER TWILIGHT
    SUMMER_TWILIGHT(-1, -11577, -1126401, -3355444, -14211289, -1639937, -11577, -1126401, R.string.pref_skin_type_summer_twilight),
    // ITALIAN RED
    ITALIAN_RED(-1, -2883584, -2883584, -3355444, -14211289, -200385, -2883584, -2883584, R.string.pref_skin_type_italian_red),
    // AU COLOR G
    AU_COLOR_G(-14211289, -1, -855827, -5592406, -1, -1354491, -1354491, -1354491, R.string.pref_skin_type_au_color_g),
    // AU COLOR
    AU_COLOR(-14211289, -1, -1, -5592406, -1, -1354491, -1354491, -1354491, R.string.pref_skin_type_au_color),
    // NEON LIME
    NEON_LIME(-14211289, -1507584, -2949283, -5592406, -1, -3122194, -2201110, -3122194, R.string.pref_skin_type_neon_lime),
    // NEON BANANA
    NEON_BANANA(-14211289, -153, -1507584, -5592406, -1, -1170487, -121918, -1170487, R.string.pref_skin_type_neon_banana),
    // MOJITO
    MOJITO(-14211289, -786527, -1309, -5592406, -1, -16483304, -9387728, -16483304, R.string.pref_skin_type_mojito),
    // Cinderella
    CINDERELLA(-13485920, -1, -3348742, -5592406, -13485920, -1902851, -1, -1902851, R.string.pref_skin_type_cinderella),
    // OZ
    OZ(-14211289, -5182013, -1966221, -5592406, -1118482, -16483304, -16428703, -16483304, R.string.pref_skin_type_oz),
    // MINT TABLET
    MINT_TABLET(-14211289, -1, -983041, -5592406, -14211289, -1507374, -2953261, -1507374, R.string.pref_skin_type_mint_tablet),
    // GRAPEFRUIT SODA
    GRAPEFRUIT_SODA(-14211289, -1309, -1309, -5592406, -14211289, -1446477, -1966221, -1446477, R.string.pref_skin_type_grapefruit_soda),
    // ROYAL BLUE
    ROYAL_BLUE(-1, -16619829, -13805892, -5592406, -1, -13816651, -13805892, -13816651, R.string.pref_skin_type_royal_blue),
    // SAKAMICHI PURPLE
    SAKAMICHI_PURPLE(-8574590, -1, -1, -8574590, -1, -8574590, -8574590, -8574590, R.string.pref_skin_type_sakamichi_purple),
    // SAKAMICHI GREEN
    SAKAMICHI_GREEN(-1, -10569388, -10569388, -1, -1, -8574590, -8574590, -8574590, R.string.pref_skin_type_sakamichi_green),
    // SAKAMICHI BLUE
    SAKAMICHI_BLUE(-1, -10436894, -10436894, -1, -1, -8574590, -8574590, -8574590, R.string.pref_skin_type_sakamichi_blue),
    // SAKAMICHI PINK
    SAKAMICHI_PINK(-1, -942667, -942667, -1, -1, -8449916, -8449916, -8449916, R.string.pref_skin_type_sakamichi_pink),
    // Flat strawberry
    FLAT_STRAWBERRY(-1, -49023, -49023, -1499549, -1, -1499549, -49023, -49023, R.string.pref_skin_type_flat_strawberry),
    // Flat carrot
    FLAT_CARROT(-1, -294108, -294108, -1293231, -1, -1293231, -294108, -294108, R.string.pref_skin_type_flat_carrot),
    // Flat forest
    FLAT_FOREST(-1, -16746133, -16746133, -7617718, -1, -7617718, -16746133, -16746133, R.string.pref_skin_type_flat_forest),
    // Flat picnic
    FLAT_PICNIC(-1, -11751600, -11751600, -16121, -1, -16121, -11751600, -11751600, R.string.pref_skin_type_flat_picnic),
    // Flat sky
    FLAT_SKY(-1, -8662049, -8662049, -14304300, -1, -14304300, -8662049, -8662049, R.string.pref_skin_type_flat_sky),
    // Flat turquoise
    FLAT_TURQUOISE(-1, -16738393, -16738393, -16728876, -1, -16728876, -16738393, -16738393, R.string.pref_skin_type_flat_turquoise),
    // Flat café au lait
    FLAT_CAFE_AU_LAIT(-1, -3294315, -3294315, -9086154, -1, -9086154, -3294315, -3294315, R.string.pref_skin_type_flat_cafe_au_lait),
    // Flat pale blue
    FLAT_PALE_BLUE(-9276814, -3151633, -3151633, -3752464, -9276814, -3752464, -3151633, -3151633, R.string.pref_skin_type_flat_pale_blue),
    // Flat beige
    FLAT_BEIGE(-9276814, -461597, -461597, -2830909, -9276814, -2830909, -461597, -461597, R.string.pref_skin_type_flat_beige),
    // Flat smoke
    FLAT_SMOKE(-9276814, -657943, -657943, -2830909, -9276814, -2830909, -657943, -657943, R.string.pref_skin_type_flat_smoke),
    // Flat white
    FLAT_WHITE(-16777216, -460294, -460294, -2039327, -16777216, -2039327, -460294, -460294, R.string.pref_skin_type_flat_white),
    // Flat gray
    FLAT_GRAY(-16376536, -1249295, -1249295, -2828328, -11838364, -1249295, -1249295, -1249295, R.string.pref_skin_type_flat_gray),
    // TOKUSHIMA GRAY
    TOKUSHIMA_GRAY(-12434878, -328966, -328966, -4342339, -1, -12434878, -12434878, -12434878, R.string.pref_skin_type_tokushima_gray),
    // PO GRAY
    PO_GRAY(-12895429, -657931, -657931, -3223602, -1, -10724260, -10724260, -10724260, R.string.pref_skin_type_po_gray),
    // SH GRAY
    SH_GRAY(-16777216, -1184275, -1184275, -4408132, -131587, -9210510, -9210510, -9210510, R.string.pref_skin_type_sh_gray),
    // GX WHITE
    GX_WHITE(-14342875, -328966, -328966, -2236703, -11053225, -1381394, -1381394, -1381394, R.string.pref_skin_type_gx_white),
    // BLUE LIGHT GRAY
    BLUE_LIGHTGRAY(-14211289, -657931, -2960686, -5592406, -1, -10001313, -8028025, -10001313, R.string.pref_skin_type_blue_light_gray),
    // BLUE DARK GRAY
    BLUE_DARKGRAY(-1, -10132123, -10132123, -5592406, -1, -14540254, -14540254, -14540254, R.string.pref_skin_type_blue_dark_gray);

    /**
     * Read by applyStyle for category 6, where its top byte is lowered. Every scheme's value lies
     * between -16777216 and -1, so this byte is 0xFF before that subtraction.
     */
    public final int candidateTextColor;
    /**
     * Paired with candidateBackgroundBottomColor. Many rows pass the same int for both, but rows
     * such as LEMON_SODA, DESERT_HILL and COTTON_CANDY pass different ones, so code that draws the
     * background must not assume the two match.
     */
    public final int candidateBackgroundTopColor;
    /**
     * Second half of the background pair. DEFAULT passes the same int here as for the top color.
     */
    public final int candidateBackgroundBottomColor;
    /**
     * Every row from DEFAULT through ITALIAN_RED passes the same int here, while the rows after it
     * pass their own. Because each row holds its own copy, changing one scheme's border means
     * editing that row alone.
     */
    public final int candidateBackgroundBorderColor;
    /**
     * Kept separate from candidateTextColor even though some rows pass the same int for both, for
     * example DEFAULT and FOREST_BATH; other rows pass an unrelated value.
     */
    public final int candidateFocusedTextColor;
    /**
     * Set independently of the unfocused background pair. Rows such as SAKAMICHI_PURPLE pass the
     * same int here as for the scroll bar fields.
     */
    public final int candidateBackgroundFocusedColor;
    /**
     * In DEFAULT the scroll bar pair differs from the background pair. In many rows, such as
     * BLUE_GREEN, the scroll bar ints repeat the background top and bottom ints exactly, so
     * editing one pair does not update the other.
     */
    public final int candidateScrollBarTopColor;
    /**
     * Second half of the scroll bar pair. It equals candidateScrollBarTopColor in many rows but
     * not in all of them, for example DEFAULT and LEMON_SODA.
     */
    public final int candidateScrollBarBottomColor;
    /**
     * Holds an R.string id rather than text, so turning it into a visible label requires an
     * Android Resources lookup. Each row's id is distinct, named after its scheme.
     */
    public final int nameResourceId;

    /**
     * Enum constructors are implicitly private, so only the constant rows above can call this. It
     * copies the nine arguments into final fields without any validation: any int is accepted as a
     * color, and nothing here checks that the resource id exists.
     */
    private CandidateColorType(
        int candidateTextColor,
        int candidateBackgroundTopColor,
        int candidateBackgroundBottomColor,
        int candidateBackgroundBorderColor,
        int candidateFocusedTextColor,
        int candidateBackgroundFocusedColor,
        int candidateScrollBarTopColor,
        int candidateScrollBarBottomColor,
        int nameResourceId
    ) {
        // The fields and parameters share names, so the this. prefix is what stores each value
        // into the field instead of reassigning the parameter to itself. The assignments follow
        // the parameter order one for one.
        this.candidateTextColor = candidateTextColor;
        this.candidateBackgroundTopColor = candidateBackgroundTopColor;
        this.candidateBackgroundBottomColor = candidateBackgroundBottomColor;
        this.candidateBackgroundBorderColor = candidateBackgroundBorderColor;
        this.candidateFocusedTextColor = candidateFocusedTextColor;
        this.candidateBackgroundFocusedColor = candidateBackgroundFocusedColor;
        this.candidateScrollBarTopColor = candidateScrollBarTopColor;
        this.candidateScrollBarBottomColor = candidateScrollBarBottomColor;
        // Stored last, matching its place as the final constructor argument.
        this.nameResourceId = nameResourceId;
    }

    /**
     * Builds a new array on each call, listing every constant in the same order as the
     * declarations, so its sequence matches values(). A caller may sort or overwrite its copy
     * without affecting any other caller. A newly added constant must also be added to this list,
     * or it exists but is missing from the array. Because array positions follow this list,
     * inserting an entry in the middle shifts the index of every later scheme.
     */
    public static CandidateColorType[] getAllTypes() {
        // DEFAULT comes first, so index 0 of the returned array is always DEFAULT.
        return new CandidateColorType[]{DEFAULT,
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
                                        BLUE_DARKGRAY};
    }

    /**
     * Chooses its behavior from the int category alone. Values 0 to 20 other than 6 return at once
     * without touching paint. Category 6 switches the paint to a translucent fill. Any other
     * value, whether negative or above 20, throws IllegalStateException. The method is final, so
     * no constant body could override it. The paint is changed in place rather than copied, and a
     * null paint is dereferenced only in the category 6 branch.
     */
    @Override
    public final void applyStyle(Paint paint, int category) {
        // A switch on an int matches each case by exact value. Listing 0 to 5 and 7 to 20
        // explicitly, rather than leaving them to default, keeps default for values outside the
        // known range.
        switch (category) {
            // The first run of no-op labels starts at 0, the lowest category accepted without an
            // exception.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            // 6 is skipped in this run of labels because it has its own case below. Moving it up
            // here would silently turn category 6 into a no-op.
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            // All twenty labels fall through into this block, which returns before the paint is
            // read or changed. Whatever style, color or alpha the caller had set stays as it was.
            case 20: {
                // nop
                return;
            }
            // The only branch that writes to the paint. It sets both the style and the color,
            // overwriting whatever the caller had set for either.
            case 6: {
                // Translucent fill derived from the text color.
                paint.setStyle(Paint.Style.FILL);
                // Subtracting 0x66000000 lowers only the top byte, because the low 24 bits of that
                // constant are zero. For -1 (0xFFFFFFFF) the result is 0x99FFFFFF. For -16777216
                // (0xFF000000) it is 0x99000000, which is -1728053248 and still within int range.
                // Since every text color in the table has 0xFF as its top byte, each result has
                // 0x99 as its top byte and the same low 24 bits.
                paint.setColor(candidateTextColor - 0x66000000);
                // The method returns straight from the case, as the no-op cases do, so nothing
                // runs after the switch.
                return;
            }
            // Reached for any category below 0 or above 20. The paint is left unchanged on this
            // path.
            default: {
                // The message carries the rejected value; for example, 21 yields "Unknown
                // category: 21". IllegalStateException is unchecked, so callers are not forced to
                // catch it.
                throw new IllegalStateException("Unknown category: " + category);
            }
        }
    }
}
