/*
 * Wraps the emoji grid layout in a PopupWindow drawn over rootView, the keyboard view passed in.
 * The constructor inflates the layout and wires its backspace button to the backspace listener,
 * while emoji taps go straight to the grid's own listener. setSizeForSoftKeyboard should run
 * before showAtBottom so that the popup takes the root's size. It keeps that size in step on later
 * layouts and reports show and hide changes through the open/close listener.
 */
package com.bribenor.emojikeyboard.emojiicon;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.bribenor.emojikeyboard.R;

/**
 * The emoji popup, shown over the keyboard (the root view) and sized to it.
 */
public class VIKE_EmojiconsPopup extends PopupWindow {

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }

    private final View rootView;
    private final VIKE_EmojiconGridView gridView;
    private OnEmojiconBackspaceClickedListener onEmojiconBackspaceClickedListener;
    private OnSoftKeyboardOpenCloseListener onSoftKeyboardOpenCloseListener;
    private boolean isOpened;

    public VIKE_EmojiconsPopup(View rootView, Context context) {
        super(context);
        this.rootView = rootView;
        // Inflated with a null parent, so layout params on the layout's root are not applied; the
        // PopupWindow sizes the content instead.
        View view = LayoutInflater.from(context).inflate(R.layout.vike_emojicons, null);
        gridView = view.findViewById(R.id.emoji_grid);
        view.findViewById(R.id.emoji_backspace).setOnClickListener(v -> {
            if (onEmojiconBackspaceClickedListener != null) {
                onEmojiconBackspaceClickedListener.onEmojiconBackspaceClicked(v);
            }
        });
        setContentView(view);
    }

    /**
     * Sizes the popup to the keyboard now and whenever the keyboard is laid out again, and tells
     * the listener when the keyboard shows or goes away.
     */
    public void setSizeForSoftKeyboard() {
        // Seeds isOpened with the current state so that the first layout callback reports a real
        // change, not the initial state.
        isOpened = rootView.isShown();
        setSize(rootView.getWidth(), rootView.getHeight());
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // A height of 0 counts as closed even if isShown() is true, and the popup size is then
            // left as it was.
            boolean shown = rootView.isShown() && rootView.getHeight() > 0;
            if (shown) {
                setSize(rootView.getWidth(), rootView.getHeight());
            }
            if (shown != isOpened) {
                isOpened = shown;
                // isOpened is updated before this check, so with no listener the change is still
                // recorded and is not reported later.
                if (onSoftKeyboardOpenCloseListener == null) {
                    return;
                }
                if (shown) {
                    onSoftKeyboardOpenCloseListener.onKeyboardOpen(rootView.getHeight());
                } else {
                    onSoftKeyboardOpenCloseListener.onKeyboardClose();
                }
            }
        });
    }

    private void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void showAtBottom() {
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    public void setOnEmojiconClickedListener(VIKE_EmojiconGridView.OnEmojiconClickedListener listener) {
        gridView.setOnEmojiconClickedListener(listener);
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        onEmojiconBackspaceClickedListener = listener;
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        onSoftKeyboardOpenCloseListener = listener;
    }
}
