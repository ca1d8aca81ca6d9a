/*
 * Wraps one WebView in a FrameLayout at full width and wrap-content height, and loads HTML strings
 * into it as a page.
 */
package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** A web view for the HTML texts that the server sends (descriptions, posts). */
public class CustomWebView extends FrameLayout {

    private final WebView mWebView;

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new WebView(context);
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void loadData(String html) {
        loadDataWithBaseUrl(null, html);
    }

    public void loadDataWithBaseUrl(String baseUrl, String html) {
        // A null html loads as an empty page. The MIME type and the utf-8 encoding are fixed, and
        // a null baseUrl makes the page load against about:blank.
        mWebView.loadDataWithBaseURL(baseUrl, html == null ? "" : html, "text/html", "utf-8", null);
    }
}
