// Stand-in for GuideView of ShowCaseView (com.github.mreram:showcaseview, JitPack only, not served by Maven
// Central), written from the project's caller (util/Util.kt showCoachMarkOnView): Builder with content text,
// target view, gravity, dismiss type, guide listener and animation duration; build(); show().
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * A coach mark: a dimmed layer over the activity's window with a message beside the target view. A tap anywhere
 * dismisses it and tells the guide listener.
 */
public class GuideView extends FrameLayout {
    private final View target;
    private final TextView message;
    private final GuideListener listener;
    private final long animDuration;
    private boolean showing;

    /**
     * Gravity and dismiss type are taken but not used in this stub, unlike ShowCaseView, which
     * places the message by its gravity and lets the dismiss type decide which taps close the
     * guide; here any tap on the layer dismisses it.
     */
    private GuideView(Context context, View target, String text, Gravity gravity, DismissType dismissType,
                      GuideListener listener, long animDuration) {
        super(context);
        this.target = target;
        this.listener = listener;
        this.animDuration = animDuration;
        // A flat dim over the whole window with no cut-out, unlike ShowCaseView, which leaves the
        // target visible through a hole in the overlay.
        setBackgroundColor(0x99000000);
        setClickable(true);
        message = new TextView(context);
        message.setText(text);
        message.setTextColor(Color.BLACK);
        message.setBackgroundColor(Color.WHITE);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (target == null) {
            return;
        }
        int[] targetLocation = new int[2];
        int[] ownLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        int targetTop = targetLocation[1] - ownLocation[1];
        int targetBottom = targetTop + target.getHeight();
        int height = bottom - top;
        int width = right - left;
        int x = Math.max(0, Math.min(width - message.getMeasuredWidth(),
                targetLocation[0] - ownLocation[0] + (target.getWidth() - message.getMeasuredWidth()) / 2));
        int y = targetTop + target.getHeight() / 2 < height / 2 ? targetBottom : targetTop - message.getMeasuredHeight();
        y = Math.max(0, Math.min(height - message.getMeasuredHeight(), y));
        message.layout(x, y, x + message.getMeasuredWidth(), y + message.getMeasuredHeight());
    }

    /** Puts the guide over the activity's window. */
    public void show() {
        Activity activity = activityOf(getContext());
        if (activity == null || showing) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setAlpha(0f);
        animate().alpha(1f).setDuration(animDuration);
        showing = true;
    }

    /** Takes the guide off the window and tells the listener. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onDismiss(target);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String contentText;
        private Gravity gravity = Gravity.auto;
        private DismissType dismissType = DismissType.anywhere;
        private GuideListener guideListener;
        private long animDuration = 400L;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            targetView = view;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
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

        public Builder setAnimDuration(long animDuration) {
            this.animDuration = animDuration;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, targetView, contentText, gravity, dismissType, guideListener, animDuration);
        }
    }
}
