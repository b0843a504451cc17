/*
 * Gives one keyboard font its own letter set. The set is two fixed 26-entry tables, one per case,
 * and a name spelled with entries from them. The layout factors, the orientation flag and the
 * letter lookup pass this instance to the static defaults in VIKE_Font.DefaultImpls, so that
 * shared code decides those values for this font.
 */
package com.bribenor.emojikeyboard.fonts;

import com.bribenor.emojikeyboard.VIKE_Font;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SansItalic implements VIKE_Font{
    @Override
    public float getExtraPaddingDownFactor() {
        // Delegated rather than hard-coded, so this font's padding always matches the shared
        // default's answer for it.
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
        // This method takes no part in the index mapping itself. The shared default receives the
        // index, the case flag and this instance, and it may return null.
        return VIKE_Font.DefaultImpls.letter(this, index, uppercase);
    }

    @Override
    @NotNull
    public CharSequence[] getLowercase() {
        return new CharSequence[]{
                "\uD835\uDE22",
                "\uD835\uDE23",
                "\uD835\uDE24",
                "\uD835\uDE25",
                "\uD835\uDE26",
                "\uD835\uDE27",
                "\uD835\uDE28",
                "\uD835\uDE29",
                "\uD835\uDE2A",
                "\uD835\uDE2B",
                "\uD835\uDE2C",
                "\uD835\uDE2D",
                "\uD835\uDE2E",
                "\uD835\uDE2F",
                "\uD835\uDE30",
                "\uD835\uDE31",
                "\uD835\uDE32",
                "\uD835\uDE33",
                "\uD835\uDE34",
                "\uD835\uDE35",
                "\uD835\uDE36",
                "\uD835\uDE37",
                "\uD835\uDE38",
                "\uD835\uDE39",
                "\uD835\uDE3A",
                "\uD835\uDE3B"
                };
    }

    @Override
    @NotNull
    public CharSequence[] getUppercase() {
        return new CharSequence[]{
                "\uD835\uDE08",
                "\uD835\uDE09",
                "\uD835\uDE0A",
                "\uD835\uDE0B",
                "\uD835\uDE0C",
                "\uD835\uDE0D",
                "\uD835\uDE0E",
                "\uD835\uDE0F",
                "\uD835\uDE10",
                "\uD835\uDE11",
                "\uD835\uDE12",
                "\uD835\uDE13",
                "\uD835\uDE14",
                "\uD835\uDE15",
                "\uD835\uDE16",
                "\uD835\uDE17",
                "\uD835\uDE18",
                "\uD835\uDE19",
                "\uD835\uDE1A",
                "\uD835\uDE1B",
                "\uD835\uDE1C",
                "\uD835\uDE1D",
                "\uD835\uDE1E",
                "\uD835\uDE1F",
                "\uD835\uDE20",
                "\uD835\uDE21"
        };
    }

    @Override
    @NotNull
    public String getName() {
        // Four surrogate pairs, all drawn from this font's own tables: eight chars and four code
        // points.
        return "\uD835\uDE1A\uD835\uDE22\uD835\uDE2F\uD835\uDE34";
    }
}
