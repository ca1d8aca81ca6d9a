/*
 * Replacement for ExpandableLayout (com.andexert:ExpandableLayout, not served): a header that shows or hides
 * its content when tapped. The layout's first child is the header, the second the content.
 */
package com.andexert.expandablelayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {
    private final FrameLayout headerLayout;
    private final FrameLayout contentLayout;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerLayout = new FrameLayout(context);
        contentLayout = new FrameLayout(context);
        contentLayout.setVisibility(GONE);
        headerLayout.setOnClickListener(v -> {
            if (isOpened()) hide(); else show();
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View header = getChildAt(0);
        View content = getChildAt(1);
        removeAllViews();
        if (header != null) headerLayout.addView(header);
        if (content != null) contentLayout.addView(content);
        addView(headerLayout);
        addView(contentLayout);
    }

    public FrameLayout getHeaderLayout() {
        return headerLayout;
    }

    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    public boolean isOpened() {
        return contentLayout.getVisibility() == VISIBLE;
    }

    /**
     * Shows the content at once, whereas the library animates its expansion.
     */
    public void show() {
        contentLayout.setVisibility(VISIBLE);
    }

    public void hide() {
        contentLayout.setVisibility(GONE);
    }
}
