/*
 * Shows the rating as that many square image views of the set height. Each one shows a star
 * drawable, which Glider is asked to replace with the image at the URL when a URL is set. Every
 * setter rebuilds the whole row, so a rating of 0 or less leaves it empty.
 */
package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.utils.Glider;

/** A row of rating images (the gadget's rating image, one per star), as many as the rating. */
public class RatingView extends LinearLayout {
    private int mRating;
    private int mHeight;
    private String mImageUrl;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Default size from resources; the sizing constructor overwrites it afterwards.
        mHeight = getResources().getDimensionPixelSize(R.dimen.info_gadget_small_rating_img_size);
    }

    public RatingView(Context context, int sizePx, int rating) {
        this(context, null);
        mHeight = sizePx;
        // Runs after mHeight is assigned, so the first build already uses sizePx.
        setRating(rating);
    }

    public int getRating() {
        return mRating;
    }

    public void setRating(int rating) {
        mRating = rating;
        update();
    }

    public void setHeight(int height) {
        mHeight = height;
        update();
    }

    public void loadImage(String imageUrl) {
        mImageUrl = imageUrl;
        update();
    }

    private void update() {
        // Views are recreated rather than reused, so changing the height or the URL also requests
        // each image again.
        removeAllViews();
        for (int i = 0; i < mRating; i++) {
            ImageView star = new ImageView(getContext());
            star.setLayoutParams(new LayoutParams(mHeight, mHeight));
            // The star resource stays in place when no URL is set.
            star.setImageResource(R.drawable.ic_rating_star);
            if (!TextUtils.isEmpty(mImageUrl)) {
                Glider.show(getContext(), mImageUrl, star);
            }
            addView(star);
        }
    }
}
