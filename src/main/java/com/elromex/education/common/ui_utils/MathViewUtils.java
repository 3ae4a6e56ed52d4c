/*
 * A WebView whose constructor enables JavaScript, both scroll bars and a wide viewport, then
 * writes displayText into the given MathView rather than into itself.
 */
package com.elromex.education.common.ui_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import io.github.kexanie.library.MathView;

public class MathViewUtils extends WebView {

    public MathViewUtils(final Context context, final AttributeSet attrs, String displayText, MathView mathView) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setHorizontalScrollBarEnabled(true);
        setVerticalScrollBarEnabled(true);
        getSettings().setUseWideViewPort(true);
        // The text goes to the passed MathView; this WebView loads no content here.
        mathView.setText(displayText);
    }
}
