package com.like;

/**
 * Stand-in for LikeButton's listener (see LikeButton): told when a tap likes or unlikes.
 */
public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
