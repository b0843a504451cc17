/*
 * Shows the emoji table VIKE_Symbols.DATA in a grid and passes the tapped cell's emoji to the
 * listener set through setOnEmojiconClickedListener. The adapter and the click handler index the
 * same array by position, so cell n reports DATA[n]. Taps made before a listener is set are
 * dropped.
 */
package com.bribenor.emojikeyboard.emojiicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.bribenor.emojikeyboard.emojiicon.emoji.VIKE_Symbols;

/**
 * The grid of the emojis in VIKE_Symbols.DATA; a tapped emoji goes to the listener.
 */
public class VIKE_EmojiconGridView extends GridView {

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(VIKE_Emojicon emojicon);
    }

    private OnEmojiconClickedListener onEmojiconClickedListener;

    public VIKE_EmojiconGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new ArrayAdapter<VIKE_Emojicon>(context, 0, VIKE_Symbols.DATA) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell. The cast holds because this adapter creates nothing but
                // TextViews, and resource 0 goes unused since getView is overridden.
                TextView view = convertView != null ? (TextView) convertView : new TextView(getContext());
                view.setText(getItem(position).getEmoji());
                view.setTextSize(28);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            if (onEmojiconClickedListener != null) {
                onEmojiconClickedListener.onEmojiconClicked(VIKE_Symbols.DATA[position]);
            }
        });
    }

    public void setOnEmojiconClickedListener(OnEmojiconClickedListener listener) {
        onEmojiconClickedListener = listener;
    }
}
