package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Stands in for LikeButton (com.like, not served by the registry), only what the app calls: a
 * toggle image button (a full star when liked, then also selected) whose taps tell its listener.
 */
public class LikeButton extends ImageButton {

    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLiked(false);
    }

    /**
     * Shows the state without telling the listener.
     */
    public void setLiked(Boolean liked) {
        this.liked = liked;
        setSelected(liked);
        setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    @Override
    public boolean performClick() {
        setLiked(!liked);
        if (onLikeListener != null) {
            if (liked) onLikeListener.liked(this);
            else onLikeListener.unLiked(this);
        }
        return super.performClick();
    }
}
