// Stand-in for the showcaseviewlib intro overlay (not served here): a plain stand-in. The builder
// keeps what it is given; show() draws no overlay, so the guide listener is never called.
package smartdevelop.ir.eram.showcaseviewlib;

import android.content.Context;
import android.view.View;

public class GuideView {

    /**
     * The library's DismissType has further values besides anywhere; this stub defines only that
     * one.
     */
    public enum DismissType {
        anywhere
    }

    public interface GuideListener {
        void onDismiss(View view);
    }

    private final Context context;
    private final String title;
    private final String contentText;
    private final View targetView;
    private final int contentTextSize;
    private final int titleTextSize;
    private final DismissType dismissType;
    private final GuideListener guideListener;

    private GuideView(Builder builder) {
        context = builder.context;
        title = builder.title;
        contentText = builder.contentText;
        targetView = builder.targetView;
        contentTextSize = builder.contentTextSize;
        titleTextSize = builder.titleTextSize;
        dismissType = builder.dismissType;
        guideListener = builder.guideListener;
    }

    /**
     * In the library, GuideView is itself a view that show() attaches to the activity's window,
     * calling onDismiss when it is dismissed; this empty body adds nothing.
     */
    public void show() {
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String contentText;
        private View targetView;
        private int contentTextSize;
        private int titleTextSize;
        private DismissType dismissType;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
