/*
 * A RelativeLayout that shows a string either as math in a MathView or as HTML in an HtmlTextView.
 * The two-argument constructor adds both as children. displayText makes one visible and hides the
 * other, then renders the value at size 21.
 */
package com.elromex.education.common.ui_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import com.elromex.education.R;

import katex.hourglass.in.mathlib.MathView;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PlatoHtmlTextView extends RelativeLayout {
    MathView mathView;
    HtmlTextView htmlTextView;

    public PlatoHtmlTextView(Context context) {
        super(context);
    }

    public PlatoHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mathView = new MathView(getContext());


        mathView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The math view loads without the WebView cache and draws on a hardware layer.
        mathView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mathView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        addView(mathView);

        htmlTextView = new HtmlTextView(getContext());
        addView(htmlTextView);
    }

    public void displayText(String value, boolean isMathml){
        if (isMathml){

            // Only one child is visible at a time; GONE also frees the hidden child's space.
            mathView.setVisibility(VISIBLE);
            htmlTextView.setVisibility(GONE);
            mathView.setDisplayText(value);
            mathView.setTextSize(21);
        } else {

            mathView.setVisibility(GONE);
            htmlTextView.setVisibility(VISIBLE);

            htmlTextView.setTextSize(21);
            htmlTextView.setTextColor(getResources().getColor(R.color.text_black));
            // HtmlHttpImageGetter fetches images referenced by the HTML and draws them into
            // htmlTextView.
            htmlTextView.setHtml(value,
                    new HtmlHttpImageGetter(htmlTextView, null, true));
        }
    }


}
