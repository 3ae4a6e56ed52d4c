/*
 * Shows an HTML string in an HtmlTextView, fetching images over HTTP with no base URL, at 20sp
 * text.
 */
package com.elromex.education.common.ui_utils;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class HtmlTextViewUtils {
    public static void displayText(HtmlTextView tv, String text) {
        tv.setHtml(text, new HtmlHttpImageGetter(tv, null, true));
        tv.setTextSize(20f);
    }
}
