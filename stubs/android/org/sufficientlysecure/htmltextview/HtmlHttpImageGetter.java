// Stand-in for the html-textview library (not served here): the image getter setHtml is given.
// It fetches nothing, so Html.fromHtml shows its placeholder for every <img>.
package org.sufficientlysecure.htmltextview;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView textView;
    private final String baseUrl;
    private final boolean matchParentWidth;

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.textView = textView;
        this.baseUrl = baseUrl;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        return null;
    }
}
