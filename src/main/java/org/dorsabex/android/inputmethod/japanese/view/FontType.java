/*
 * Lists the keyboard font choices shown in preferences. Each constant pairs an optional font-file
 * URL with the string resource that names it. DEFAULT is the only constant whose URL is absent, so
 * checking isPresent tells the built-in font apart without comparing constants. Every other URL
 * points at a single TrueType (.ttf) or OpenType (.otf) file, so a loader will see both
 * extensions.
 */
package org.dorsabex.android.inputmethod.japanese.view;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;

public enum FontType {
  /**
   * Absent rather than null, so reading url never needs a null check.
   */
  DEFAULT(Optional.absent(), R.string.pref_font_default),
  MPLUS1P_REGULAR(
      Optional.of("https://fonts.example/Mplus1p-Regular.ttf"),
      R.string.pref_font_mplus1p_regular),
  MPLUS1P_BOLD(
      Optional.of("https://fonts.example/Mplus1p-Bold.ttf"),
      R.string.pref_font_mplus1p_bold),
  NICOMOJI_REGULAR(
      Optional.of("https://fonts.example/NicoMoji-Regular.ttf"),
      R.string.pref_font_nicomoji_regular),
  NIKUKYU_REGULAR(
      Optional.of("https://fonts.example/Nikukyu-Regular.ttf"),
      R.string.pref_font_nikukyu_regular),
  ROUNDED_MPLUS1C_REGULAR(
      Optional.of("https://fonts.example/RoundedMplus1c-Regular.ttf"),
      R.string.pref_font_rounded_m1plusc_regular),
  ROUNDED_MPLUS1C_BOLD(
      Optional.of("https://fonts.example/RoundedMplus1c-Bold.ttf"),
      R.string.pref_font_rounded_m1plusc_bold),
  SAWARABI_MINCHO_REGULAR(
      Optional.of("https://fonts.example/SawarabiMincho-Regular.ttf"),
      R.string.pref_font_sawarabi_mincho_regular),
  HONYAJI(
      Optional.of("https://fonts.example/HonyaJi-Re.ttf"),
      R.string.pref_font_honyaji),
  KINIRO_SANS_SERIF(
      Optional.of("https://fonts.example/GN-Kin-iro_SansSerif.ttf"),
      R.string.pref_font_kiniro_sans_serif),
  KOHARUIO_SANRAY(
      Optional.of("https://fonts.example/GN-Koharuiro_Sunray.ttf"),
      R.string.pref_font_koharuiro_sanray),
  JIYUNO_TSUBASA(
      Optional.of("https://fonts.example/JiyunoTsubasa.ttf"),
      R.string.pref_font_jiyuno_tsubasa),
  LOGO_TYPE_GOTHIC(
      Optional.of("https://fonts.example/LogoTypeGothic.otf"),
      R.string.pref_font_logo_type_gothic),
  LOGO_TYPE_GOTHIC_CONDENSE(
      Optional.of("https://fonts.example/LogoTypeGothicCondense.otf"),
      R.string.pref_font_logo_type_gothic_condense),
  MAMELON(
      Optional.of("https://fonts.example/Mamelon.otf"),
      R.string.pref_font_mamelon),
  PIGMO(
      Optional.of("https://fonts.example/Pigmo-00.otf"),
      R.string.pref_font_pigmo),
  CHO_GOKUBOSO_GOTHIC(
      Optional.of("https://fonts.example/chogokubosogothic_5.ttf"),
      R.string.pref_font_cho_gokuboso_gothic),
  HUNWARI_USAGI(
      Optional.of("https://fonts.example/hunwariusagi.ttf"),
      R.string.pref_font_hunwari_usagi),
  NICOCA(
      Optional.of("https://fonts.example/nicoca_v1.ttf"),
      R.string.pref_font_nicoca),
  /**
   * The lone semicolon ends the constant list so the fields and constructor can follow.
   */
  ;

  /**
   * Guava Optional, not java.util.Optional; read it with isPresent() and get() or or(...).
   */
  public final Optional<String> url;
  /**
   * String resource id for the choice's label, resolved through Resources.
   */
  public final int nameResourceId;

  FontType(Optional<String> url, int nameResourceId) {
    this.url = url;
    this.nameResourceId = nameResourceId;
  }
}
