// Stand-in for ColorPickerPopup of ColorPicker (com.github.duanhong169:colorpicker, JitPack only, not served by
// Maven Central), written from the project's callers (androidchat CreateChannelFragment, ChannelInfoFragment):
// Builder(context).initialColor/enableAlpha/showValue/okTitle/cancelTitle/showIndicator, build(), show(view, observer).
package top.defaults.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A colour picker in a dialog: a hue bar and a saturation/brightness bar over a preview of the colour, starting from
 * the initial colour. OK hands the chosen colour to the observer.
 */
public class ColorPickerPopup {
    private final Context context;
    private final int initialColor;
    private final boolean enableAlpha;
    private final boolean showValue;
    private final boolean showIndicator;
    private final String okTitle;
    private final String cancelTitle;

    private ColorPickerPopup(Builder builder) {
        context = builder.context;
        initialColor = builder.initialColor;
        enableAlpha = builder.enableAlpha;
        showValue = builder.showValue;
        // showIndicator is kept but nothing reads it in this stub, unlike ColorPicker, which uses
        // it to show or hide its colour indicator.
        showIndicator = builder.showIndicator;
        okTitle = builder.okTitle;
        cancelTitle = builder.cancelTitle;
    }

    /** Opens the picker; the anchor view is the one the picker was opened from. */
    public void show(View anchor, ColorPickerObserver observer) {
        // The anchor is not used here, and the picker is an AlertDialog with two seek bars, unlike
        // ColorPicker, which shows its picker in a popup window built around a colour wheel.
        float[] hsv = new float[3];
        Color.colorToHSV(initialColor, hsv);
        int alpha = enableAlpha ? Color.alpha(initialColor) : 0xFF;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView preview = new TextView(context);
        preview.setMinHeight(3 * padding);
        SeekBar hue = new SeekBar(context);
        hue.setMax(360);
        hue.setProgress(Math.round(hsv[0]));
        SeekBar shade = new SeekBar(context);
        shade.setMax(200);
        shade.setProgress(Math.round(hsv[1] * 100) + 100 - Math.round(hsv[2] * 100));
        content.addView(preview);
        content.addView(hue);
        content.addView(shade);

        int[] picked = {initialColor};
        Runnable update = () -> {
            // The second bar runs from white (0) through the full colour (100) to black (200).
            int position = shade.getProgress();
            float saturation = Math.min(position, 100) / 100f;
            float value = position <= 100 ? 1f : (200 - position) / 100f;
            picked[0] = Color.HSVToColor(alpha, new float[]{hue.getProgress(), saturation, value});
            preview.setBackgroundColor(picked[0]);
            preview.setText(showValue ? String.format("#%08X", picked[0]) : null);
        };
        SeekBar.OnSeekBarChangeListener onChange = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                update.run();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        hue.setOnSeekBarChangeListener(onChange);
        shade.setOnSeekBarChangeListener(onChange);
        update.run();

        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(okTitle != null ? okTitle : context.getString(android.R.string.ok),
                        (dialog, which) -> observer.onColorPicked(picked[0]))
                .setNegativeButton(cancelTitle != null ? cancelTitle : context.getString(android.R.string.cancel), null)
                .show();
    }

    /** Hears of the colour picked with OK. */
    public abstract static class ColorPickerObserver {
        public abstract void onColorPicked(int color);
    }

    public static class Builder {
        private final Context context;
        private int initialColor = Color.MAGENTA;
        private boolean enableAlpha;
        private boolean showValue = true;
        private boolean showIndicator = true;
        private String okTitle;
        private String cancelTitle;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder initialColor(int color) {
            initialColor = color;
            return this;
        }

        public Builder enableAlpha(boolean enable) {
            enableAlpha = enable;
            return this;
        }

        public Builder showValue(boolean show) {
            showValue = show;
            return this;
        }

        public Builder showIndicator(boolean show) {
            showIndicator = show;
            return this;
        }

        public Builder okTitle(String title) {
            okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            cancelTitle = title;
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }
}
