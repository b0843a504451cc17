/*
 * Defines a keyboard font named "Emoji 2" that maps 26 letter positions to symbol strings. It uses
 * the same table for lowercase and uppercase and sets a key size factor of 0.95. Button sizing,
 * orientation, bottom padding and letter lookup come from the shared VIKE_Font defaults.
 */
package com.bribenor.emojikeyboard.fonts;

import com.bribenor.emojikeyboard.VIKE_Font;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Emoji2 implements VIKE_Font {

  @NotNull
  private final String name = "Emoji 2";
  /**
   * Draws the symbols on keys at 95% of the default size, while the button factor keeps the shared
   * default.
   */
  private final float sizeFactorKeys = 0.95F;

  @NotNull
  public String getName() {
   return this.name;
  }

  @NotNull
  public CharSequence[] getLowercase() {
   // Builds a fresh 26-entry array on each call, so a caller that edits it cannot change later
   // results. Entries written as two escapes are UTF-16 surrogate pairs, so their length() is 2,
   // not 1.
   return new CharSequence[]{"\u263c", "\u1bfd", "\u272b", "\u06de", "\ud81a\udcd4", "\u235f", "\ud81a\udcd8", "\ud80c\uddfd", "\ua66c", "\ud81a\uddb9", "\u2741", "\u1bfe", "\ud808\udeb9", "\u272a", "\u2042", "\u2318", "\u1aa5", "\ud81a\uddf7", "\ud81a\uddb9", "\u07f7", "\u0f04", "\u2730", "\u272f", "\u2606", "\u0f06", "\u2605"};
  }

  @NotNull
  public CharSequence[] getUppercase() {
   // Holds the same entries in the same order as the lowercase table, so shifting does not change
   // which symbol a key yields.
   return new CharSequence[]{"\u263c", "\u1bfd", "\u272b", "\u06de", "\ud81a\udcd4", "\u235f", "\ud81a\udcd8", "\ud80c\uddfd", "\ua66c", "\ud81a\uddb9", "\u2741", "\u1bfe", "\ud808\udeb9", "\u272a", "\u2042", "\u2318", "\u1aa5", "\ud81a\uddf7", "\ud81a\uddb9", "\u07f7", "\u0f04", "\u2730", "\u272f", "\u2606", "\u0f06", "\u2605"};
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
   // Passes this font to the shared default rather than reading the tables here.
   return VIKE_Font.DefaultImpls.letter(this, index, uppercase);
  }
}
