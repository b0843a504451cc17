/*
 * Provides one keyboard font as a 26-entry lowercase table, a 26-entry uppercase table and a
 * display name built from entries of those tables. Everything except the tables and the name is
 * passed to the static defaults in VIKE_Font.DefaultImpls along with this instance, so the shared
 * code handles sizing, padding, orientation and the letter lookup. The name getter sits before the
 * tables here; the order of methods has no effect.
 */
package com.bribenor.emojikeyboard.fonts;

import com.bribenor.emojikeyboard.VIKE_Font;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SerifBoldItalic implements VIKE_Font{
    @Override
    public float getExtraPaddingDownFactor() {
        return VIKE_Font.DefaultImpls.getExtraPaddingDownFactor(this);
    }

    @Override
    public float getSizeFactorButton() {
        return VIKE_Font.DefaultImpls.getSizeFactorButton(this);
    }

    @Override
    public float getSizeFactorKeys() {
        // Each size factor comes from the shared default instead of a local constant. Changing
        // that default changes this font as well.
        return VIKE_Font.DefaultImpls.getSizeFactorKeys(this);
    }

    @Override
    public boolean isUpsideDown() {
        return VIKE_Font.DefaultImpls.isUpsideDown(this);
    }

    @Override
    @Nullable
    public CharSequence letter(int index, boolean uppercase) {
        // The nullable result comes straight from the shared default. Check for null before using
        // the returned sequence.
        return VIKE_Font.DefaultImpls.letter(this, index, uppercase);
    }

    @Override
    @NotNull
    public String getName() {
        // Five surrogate pairs, so ten chars and five code points. Every pair also occurs in the
        // tables below.
        return "\uD835\uDC7A\uD835\uDC86\uD835\uDC93\uD835\uDC8A\uD835\uDC87";
    }

    @Override
    @NotNull
    public CharSequence[] getLowercase() {
        return new CharSequence[]{
                "\uD835\uDC82",
                "\uD835\uDC83",
                "\uD835\uDC84",
                "\uD835\uDC85",
                "\uD835\uDC86",
                "\uD835\uDC87",
                "\uD835\uDC88",
                "\uD835\uDC89",
                "\uD835\uDC8A",
                "\uD835\uDC8B",
                "\uD835\uDC8C",
                "\uD835\uDC8D",
                "\uD835\uDC8E",
                "\uD835\uDC8F",
                "\uD835\uDC90",
                "\uD835\uDC91",
                "\uD835\uDC92",
                "\uD835\uDC93",
                "\uD835\uDC94",
                "\uD835\uDC95",
                "\uD835\uDC96",
                "\uD835\uDC97",
                "\uD835\uDC98",
                "\uD835\uDC99",
                "\uD835\uDC9A",
                "\uD835\uDC9B"
        };
    }

    @Override
    @NotNull
    public CharSequence[] getUppercase() {
        return new CharSequence[]{
                "\uD835\uDC68",
                "\uD835\uDC69",
                "\uD835\uDC6A",
                "\uD835\uDC6B",
                "\uD835\uDC6C",
                "\uD835\uDC6D",
                "\uD835\uDC6E",
                "\uD835\uDC6F",
                "\uD835\uDC70",
                "\uD835\uDC71",
                "\uD835\uDC72",
                "\uD835\uDC73",
                "\uD835\uDC74",
                "\uD835\uDC75",
                "\uD835\uDC76",
                "\uD835\uDC77",
                "\uD835\uDC78",
                "\uD835\uDC79",
                "\uD835\uDC7A",
                "\uD835\uDC7B",
                "\uD835\uDC7C",
                "\uD835\uDC7D",
                "\uD835\uDC7E",
                "\uD835\uDC7F",
                "\uD835\uDC80",
                "\uD835\uDC81"
        };
    }
}
