package gardazo.mikemaina.com.gardazo.font;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.theme.ThemeSettings;

/**
 * Text drawn with a stroke and a shadow. The stroke and shadow show only while the view is
 * enabled (the "advanced" display setting); the text style is one of R.array.style_spinner_text.
 */
public class GardaZoText extends AppCompatTextView {
    int mStrokeWidth = 1;
    int shandowRadius = 9;
    int dx = 1;
    int dy = 1;
    int shandowColor = Color.GRAY;
    String style = "Stroke and Fill";

    public GardaZoText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        invalidate();
    }

    public void setShandowRadius(int radius) {
        shandowRadius = radius;
        invalidate();
    }

    public void setDx(int dx) {
        this.dx = dx;
        invalidate();
    }

    public void setDy(int dy) {
        this.dy = dy;
        invalidate();
    }

    public void setShandowColor(int color) {
        shandowColor = color;
        invalidate();
    }

    /** The colour of the text, its fill and its stroke. */
    public void setmStrokeColor(int color) {
        setTextColor(color);
    }

    public void setStyle(String style) {
        this.style = style;
        invalidate();
    }

    /** Font, size, colours, stroke, shadow and text style from the settings; a title also takes the title colours. */
    public void applyStyle(ThemeSettings settings, boolean isTitle) {
        setTypeface(settings.getTypeface(), settings.getFontStyle());
        setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.getFontSize());
        if (isTitle) {
            setmStrokeColor(settings.getTitleTextColor());
            setBackgroundColor(settings.getTitleBackgroundColor());
        } else {
            setmStrokeColor(settings.getTextColor());
        }
        mStrokeWidth = settings.getStrokeWidth();
        shandowRadius = settings.getShadowRadius();
        dx = settings.getShadowDx();
        dy = settings.getShadowDy();
        shandowColor = settings.getShadowColor();
        style = settings.getTextStyle();
        setEnabled(settings.isAdvancedText());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        if (isEnabled()) {
            boolean stroke = style.contains("Stroke");
            boolean fill = style.contains("Fill");
            paint.setStyle(stroke && fill ? Paint.Style.FILL_AND_STROKE : stroke ? Paint.Style.STROKE : Paint.Style.FILL);
            paint.setStrokeWidth(mStrokeWidth);
            paint.setShadowLayer(shandowRadius, dx, dy, shandowColor);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.clearShadowLayer();
        }
        super.onDraw(canvas);
    }
}
