// Stand-in for the KaTeX MathView library (not served here): a plain WebView that shows the text
// as HTML at the set text size, without typesetting the math in it.
package katex.hourglass.in.mathlib;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {

    private String displayText;
    private int textSize = 16;

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
        show();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        show();
    }

    private void show() {
        String body = displayText == null ? "" : displayText;
        String html = "<html><body style=\"font-size:" + textSize + "px\">" + body + "</body></html>";
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
