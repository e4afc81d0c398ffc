package com.synnapps.carouselview;

import android.widget.ImageView;

/**
 * Stands in for CarouselView's ImageListener (com.synnapps:carouselview, not served by the
 * registry): fills the image view of a page.
 */
public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
