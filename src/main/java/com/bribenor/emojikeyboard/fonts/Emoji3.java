/*
 * Supplies the "Emoji 3" keyboard font, with 26 symbol strings that are identical for lowercase
 * and uppercase. The symbols are shown on keys at 0.95 of normal size. The remaining font settings
 * and letter lookup are taken from the VIKE_Font shared defaults.
 */
package com.bribenor.emojikeyboard.fonts;

import com.bribenor.emojikeyboard.VIKE_Font;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Emoji3 implements VIKE_Font {

  /**
   * Besides the name and the tables, this is the only value here that differs from the shared
   * defaults; 0.95 shrinks the key symbols by 5%.
   */
  private final float sizeFactorKeys = 0.95F;

  @NotNull
  public String getName() {
    // The name is returned as a literal on each call rather than held in a field, unlike the
    // "Emoji 2" font.
    return "Emoji 3";
  }

  @NotNull
  public CharSequence[] getLowercase() {
    // Most entries here are surrogate pairs, with two escapes per entry, so code that measures
    // them by char count sees 2, not 1. A new array is built on every call.
    return new CharSequence[]{"\u2655", "\u2408", "\ud800\udc83", "\ud800\udc82", "\ud80c\udc2c", "\ud80c\udd88", "\ud80c\udcd7", "\ud80c\udcf1", "\ud80c\udc21", "\ud80c\udc3f", "\ud80c\udd77", "\ud80c\udd8f", "\ud80c\udcf0", "\ud80c\udd01", "\ud80c\udce0", "\ud80c\udd7f", "\ud80c\udcdf", "\ud80c\udcbb", "\u2654", "\ud80c\udd99", "\ud80c\udcd2", "\ud800\udc8a", "\ud80c\udc89", "\u26a3", "\u0b08", "\ud81a\udc0c"};
  }

  @NotNull
  public CharSequence[] getUppercase() {
    // Mirrors the lowercase table entry for entry, so the case flag has no visible effect on this
    // font's keys.
    return new CharSequence[]{"\u2655", "\u2408", "\ud800\udc83", "\ud800\udc82", "\ud80c\udc2c", "\ud80c\udd88", "\ud80c\udcd7", "\ud80c\udcf1", "\ud80c\udc21", "\ud80c\udc3f", "\ud80c\udd77", "\ud80c\udd8f", "\ud80c\udcf0", "\ud80c\udd01", "\ud80c\udce0", "\ud80c\udd7f", "\ud80c\udcdf", "\ud80c\udcbb", "\u2654", "\ud80c\udd99", "\ud80c\udcd2", "\ud800\udc8a", "\ud80c\udc89", "\u26a3", "\u0b08", "\ud81a\udc0c"};
  }

  public float getSizeFactorKeys() {
    return this.sizeFactorKeys;
  }

  public float getSizeFactorButton() {
    return VIKE_Font.DefaultImpls.getSizeFactorButton(this);
  }

  public boolean isUpsideDown() {
    return VIKE_Font.DefaultImpls.isUpsideDown(this);
  }

  public float getExtraPaddingDownFactor() {
    return VIKE_Font.DefaultImpls.getExtraPaddingDownFactor(this);
  }

  @Nullable
  public CharSequence letter(int index, boolean uppercase) {
    // The shared default decides the valid index range and what happens outside it, not this
    // method; the @Nullable result means callers must handle null.
    return VIKE_Font.DefaultImpls.letter(this, index, uppercase);
  }
}
