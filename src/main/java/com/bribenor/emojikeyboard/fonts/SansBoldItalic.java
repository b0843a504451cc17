/*
 * Describes one keyboard font as two fixed 26-entry tables of replacement characters, one for
 * lowercase and one for uppercase, plus a display name written with those same characters. Layout
 * factors, the upside-down flag and the per-letter lookup are not worked out here. Each one calls
 * a static default in VIKE_Font.DefaultImpls and passes this instance, so that shared code can
 * reach the tables below.
 */
package com.bribenor.emojikeyboard.fonts;

import com.bribenor.emojikeyboard.VIKE_Font;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SansBoldItalic implements VIKE_Font{
    @Override
    public float getExtraPaddingDownFactor() {
        // This factor is not computed here; the font gets whatever value the shared default yields
        // for it.
        return VIKE_Font.DefaultImpls.getExtraPaddingDownFactor(this);
    }

    @Override
    public float getSizeFactorButton() {
        return VIKE_Font.DefaultImpls.getSizeFactorButton(this);
    }

    @Override
    public float getSizeFactorKeys() {
        return VIKE_Font.DefaultImpls.getSizeFactorKeys(this);
    }

    @Override
    public boolean isUpsideDown() {
        return VIKE_Font.DefaultImpls.isUpsideDown(this);
    }

    @Override
    @Nullable
    public CharSequence letter(int index, boolean uppercase) {
        // The result may be null, as the annotation allows. The cases that give null are decided
        // by the shared default, not by this class.
        return VIKE_Font.DefaultImpls.letter(this, index, uppercase);
    }

    @Override
    @NotNull
    public CharSequence[] getLowercase() {
        return new CharSequence[]{
                "\uD835\uDE56",
                "\uD835\uDE57",
                "\uD835\uDE58",
                "\uD835\uDE59",
                "\uD835\uDE5A",
                "\uD835\uDE5B",
                "\uD835\uDE5C",
                "\uD835\uDE5D",
                "\uD835\uDE5E",
                "\uD835\uDE5F",
                "\uD835\uDE60",
                "\uD835\uDE61",
                "\uD835\uDE62",
                "\uD835\uDE63",
                "\uD835\uDE64",
                "\uD835\uDE65",
                "\uD835\uDE66",
                "\uD835\uDE67",
                "\uD835\uDE68",
                "\uD835\uDE69",
                "\uD835\uDE6A",
                "\uD835\uDE6B",
                "\uD835\uDE6C",
                "\uD835\uDE6D",
                "\uD835\uDE6E",
                "\uD835\uDE6F"
        };
    }

    @Override
    @NotNull
    public CharSequence[] getUppercase() {
        return new CharSequence[]{
                "\uD835\uDE3C",
                "\uD835\uDE3D",
                "\uD835\uDE3E",
                "\uD835\uDE3F",
                "\uD835\uDE40",
                "\uD835\uDE41",
                "\uD835\uDE42",
                "\uD835\uDE43",
                "\uD835\uDE44",
                "\uD835\uDE45",
                "\uD835\uDE46",
                "\uD835\uDE47",
                "\uD835\uDE48",
                "\uD835\uDE49",
                "\uD835\uDE4A",
                "\uD835\uDE4B",
                "\uD835\uDE4C",
                "\uD835\uDE4D",
                "\uD835\uDE4E",
                "\uD835\uDE4F",
                "\uD835\uDE50",
                "\uD835\uDE51",
                "\uD835\uDE52",
                "\uD835\uDE53",
                "\uD835\uDE54",
                "\uD835\uDE55"
        };
    }

    @Override
    @NotNull
    public String getName() {
        // Four surrogate pairs make this name eight chars long but four code points. Each pair
        // also appears in one of the tables above.
        return "\uD835\uDE4E\uD835\uDE56\uD835\uDE63\uD835\uDE68";
    }
}
