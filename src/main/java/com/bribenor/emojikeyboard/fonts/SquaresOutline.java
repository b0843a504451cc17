/*
 * Defines a keyboard font whose lowercase and uppercase tables hold the same 26 entries in the
 * same order, so the case flag does not change which entry a position maps to. Padding, size
 * factors, orientation and the letter lookup are handed to the static defaults in
 * VIKE_Font.DefaultImpls with this instance passed in. The display name is spelled with pairs
 * taken from the same table.
 */
package com.bribenor.emojikeyboard.fonts;

import com.bribenor.emojikeyboard.VIKE_Font;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SquaresOutline implements VIKE_Font{
    @Override
    public float getExtraPaddingDownFactor() {
        // The extra downward padding comes from the shared default, with this instance passed in.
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
        // The orientation flag is not set here; the shared default answers for this font.
        return VIKE_Font.DefaultImpls.isUpsideDown(this);
    }

    @Override
    @Nullable
    public CharSequence letter(int index, boolean uppercase) {
        // Because both tables match, calling this with the same index and either case flag hands
        // the shared default identical data to pick from. It may still return null.
        return VIKE_Font.DefaultImpls.letter(this, index, uppercase);
    }

    @Override
    @NotNull
    public CharSequence[] getLowercase() {
        return new CharSequence[]{
                "\uD83C\uDD30",
                "\uD83C\uDD31",
                "\uD83C\uDD32",
                "\uD83C\uDD33",
                "\uD83C\uDD34",
                "\uD83C\uDD35",
                "\uD83C\uDD36",
                "\uD83C\uDD37",
                "\uD83C\uDD38",
                "\uD83C\uDD39",
                "\uD83C\uDD3A",
                "\uD83C\uDD3B",
                "\uD83C\uDD3C",
                "\uD83C\uDD3D",
                "\uD83C\uDD3E",
                "\uD83C\uDD3F",
                "\uD83C\uDD40",
                "\uD83C\uDD41",
                "\uD83C\uDD42",
                "\uD83C\uDD43",
                "\uD83C\uDD44",
                "\uD83C\uDD45",
                "\uD83C\uDD46",
                "\uD83C\uDD47",
                "\uD83C\uDD48",
                "\uD83C\uDD49"
        };
    }

    @Override
    @NotNull
    public CharSequence[] getUppercase() {
        // The same entries as the lowercase table, element for element. The two results are still
        // separate arrays, so writing into one does not affect the other.
        return new CharSequence[]{
                "\uD83C\uDD30",
                "\uD83C\uDD31",
                "\uD83C\uDD32",
                "\uD83C\uDD33",
                "\uD83C\uDD34",
                "\uD83C\uDD35",
                "\uD83C\uDD36",
                "\uD83C\uDD37",
                "\uD83C\uDD38",
                "\uD83C\uDD39",
                "\uD83C\uDD3A",
                "\uD83C\uDD3B",
                "\uD83C\uDD3C",
                "\uD83C\uDD3D",
                "\uD83C\uDD3E",
                "\uD83C\uDD3F",
                "\uD83C\uDD40",
                "\uD83C\uDD41",
                "\uD83C\uDD42",
                "\uD83C\uDD43",
                "\uD83C\uDD44",
                "\uD83C\uDD45",
                "\uD83C\uDD46",
                "\uD83C\uDD47",
                "\uD83C\uDD48",
                "\uD83C\uDD49"
        };
    }

    @Override
    @NotNull
    public String getName() {
        return "\uD83C\uDD42\uD83C\uDD40\uD83C\uDD44\uD83C\uDD30\uD83C\uDD41\uD83C\uDD34\uD83C\uDD42";
    }
}
