/*
 * Draws a text label as a drawable. The text sits on a rounded rectangle with a 2-pixel outline,
 * or it is drawn along a Path with no background when a path is set. Each setter that changes the
 * text, size, scale, alignment, typeface, colors or path rebuilds a StaticLayout through
 * updateLayout, and that layout is exactly as wide as the text. updateLayout also resets bounds,
 * so the intrinsic width and height follow the laid-out text. The constructor takes its starting
 * size, typeface, style and color from the theme's textAppearance, and the text color is picked
 * again from a ColorStateList on every drawable state change.
 */
package com.welrilix.share.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TagDrawable extends Drawable {

    private final Resources resources;
    private final TextPaint textPaint;
    private ColorStateList textColors;
    /**
     * Background fill and outline colors used by draw. Both start as opaque white, so a tag on a
     * white surface shows only its text until these are set.
     */
    private int fillColor=0xFFFFFFFF;
    private int strokeColor=0xFFFFFFFF;

    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    /**
     * Starts as the laid-out text size from updateLayout, but onBoundsChange overwrites it with
     * whatever bounds the host assigns. The intrinsic size getters read from it.
     */
    private Rect bounds;
    private CharSequence text = "";
    /**
     * Null whenever textPath is set, and draw then skips the background.
     */
    private StaticLayout staticLayout;

    private static final int FONT_FAMILY_SANS = 1;
    private static final int FONT_FAMILY_SERIF = 2;
    private static final int FONT_FAMILY_MONOSPACE = 3;
    /**
     * The position of each attribute in TEXT_STYLE_ATTRS is what the constructor's switch cases 0
     * to 3 match, so the order of this array must not change.
     */
    private static final int[] TEXT_APPEARANCE_ATTRS = new int[]{android.R.attr.textAppearance};
    private static final int[] TEXT_STYLE_ATTRS = new int[]{android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor};

    public TagDrawable(Context context) {
        this.resources = context.getResources();

        this.bounds = new Rect();
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.density = resources.getDisplayMetrics().density;
        textPaint.setDither(true);

        // Resolves the theme's textAppearance style resource id. A value of -1 means the theme
        // sets none, and the style lookup below is skipped.
        TypedArray textAppearance = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        final int ap = textAppearance.getResourceId(0, -1);
        textAppearance.recycle();

        TypedArray textStyle = ap != -1 ? context.obtainStyledAttributes(ap, TEXT_STYLE_ATTRS) : null;

        ColorStateList textColors = null;
        int typefaceIndex = -1;
        int styleIndex = -1;
        // When the appearance gives no textSize, this fallback of 15 is applied as raw pixels and
        // is not scaled by density.
        int textSize = 15;

        if (textStyle != null) {
            // getIndex returns positions in TEXT_STYLE_ATTRS, so only the attributes the style
            // actually defines are visited and the rest keep their defaults.
            for (int i = 0; i < textStyle.getIndexCount(); i++) {
                final int attr = textStyle.getIndex(i);
                switch (attr) {
                    case 0: {
                        textSize = textStyle.getDimensionPixelSize(attr, textSize);
                        break;
                    }
                    case 1: {
                        typefaceIndex = textStyle.getInt(attr, typefaceIndex);
                        break;
                    }
                    case 2: {
                        styleIndex = textStyle.getInt(attr, styleIndex);
                        break;
                    }
                    case 3: {
                        textColors = textStyle.getColorStateList(attr);
                        break;
                    }
                }
            }
            textStyle.recycle();
        }

        // With no color in the style, the text defaults to black.
        setTextColors(textColors == null ? ColorStateList.valueOf(Color.BLACK) : textColors);

        applyTextSize(textSize);
        Typeface typeface = null;
        // Any value other than 1, 2 or 3, including the -1 default, leaves typeface null, and
        // setTypefaceStyle then falls back to the default typeface.
        switch (typefaceIndex) {
            case FONT_FAMILY_SANS: {
                typeface = Typeface.SANS_SERIF;
                break;
            }
            case FONT_FAMILY_SERIF: {
                typeface = Typeface.SERIF;
                break;
            }
            case FONT_FAMILY_MONOSPACE: {
                typeface = Typeface.MONOSPACE;
                break;
            }
        }
        setTypefaceStyle(typeface, styleIndex);
    }

    public void setText(CharSequence text) {
        if (text == null) {
            text = "";
        }
        // Pads one space on each side so the text does not touch the rounded outline. A null
        // argument becomes two spaces, and getText returns the padded form.
        this.text = " "+text+" ";
        updateLayout();
    }

    public CharSequence getText() {
        return text;
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public void setTextSizeDip(float textSizeSp) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);
    }

    public void setTextSize(int unit,float value) {
        // Converts to pixels with the current display metrics. For example, 12 dip at density 2.0
        // gives 24 px.
        float textSize = TypedValue.applyDimension(unit, value, resources.getDisplayMetrics());
        applyTextSize(textSize);
    }

    private void applyTextSize(float textSize) {
        // Skipping an equal size avoids rebuilding the layout when nothing changed.
        if (textSize != textPaint.getTextSize()) {
            textPaint.setTextSize(textSize);
            updateLayout();
        }
    }

    public float getTextScaleX() {
        return textPaint.getTextScaleX();
    }

    public void setTextScaleX(float scale) {
        if (scale != textPaint.getTextScaleX()) {
            textPaint.setTextScaleX(scale);
            updateLayout();
        }
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(Layout.Alignment alignment) {
        if (this.alignment != alignment) {
            this.alignment = alignment;
            updateLayout();
        }
    }

    public void setTypeface(Typeface typeface) {
        if (textPaint.getTypeface() != typeface) {
            textPaint.setTypeface(typeface);
            updateLayout();
        }
    }

    public void setTypefaceStyle(Typeface typeface, int styleIndex) {
        // A style of 0 or less, including the constructor's -1 default, clears fake bold and skew
        // and uses the typeface as given.
        if (styleIndex > 0) {
            if (typeface == null) {
                typeface = Typeface.defaultFromStyle(styleIndex);
            } else {
                typeface = Typeface.create(typeface, styleIndex);
            }

            setTypeface(typeface);
            // now compute what (if any) algorithmic styling is needed
            int typefaceStyle = typeface == null ? 0 : typeface.getStyle();
            // Example: styleIndex 3 (bold italic) with a font whose own style is 1 (bold) gives
            // need = 3 & ~1 = 2. That means no fake bold, but a -0.25 skew to imitate italic.
            int need = styleIndex & ~typefaceStyle;
            textPaint.setFakeBoldText((need & Typeface.BOLD) != 0);
            textPaint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            textPaint.setFakeBoldText(false);
            textPaint.setTextSkewX(0);
            setTypeface(typeface);
        }
    }

    public Typeface getTypeface() {
        return textPaint.getTypeface();
    }
    public void setFillColor(int color){
        this.fillColor = color;
        updateLayout();
    }
    /**
     * Color.parseColor throws on a string it does not recognise. The exception is printed and the
     * previous fill color stays.
     */
    public void setFillColorName(String color){
        try {
            this.fillColor = Color.parseColor(color);
            updateLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same handling as the fill color: an unparsable string leaves the previous outline color
     * unchanged.
     */
    public void setStrokeColorName(String color){
        try {
            this.strokeColor = Color.parseColor(color);

            updateLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * An unparsable string leaves the current text colors untouched.
     */
    public void setTextColorName(String color){
        try {
            int c = Color.parseColor(color);
            setTextColor(c);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setTextColor(int color) {
        setTextColors(ColorStateList.valueOf(color));
    }

    /**
     * Picks the paint color for the current state right away. It does not request a redraw itself.
     */
    public void setTextColors(ColorStateList textColors) {
        this.textColors = textColors;
        applyStateColor(getState());
    }

    public void setTextPath(Path textPath) {
        if (this.textPath != textPath) {
            this.textPath = textPath;
            updateLayout();
        }
    }

    private Path textPath;

    private void updateLayout() {
        // In path mode there is no layout, and empty bounds make both intrinsic sizes -1.
        if (textPath != null) {
            staticLayout = null;
            bounds.setEmpty();
        } else {
            // The layout width is the text's own desired width, so bounds start at 0,0 with that
            // width and the layout's height.
            float width = Layout.getDesiredWidth(text, textPaint);
            staticLayout = new StaticLayout(text, textPaint, (int) width, alignment, 1.0f, 0, false);
            bounds.set(0,0,staticLayout.getWidth(),staticLayout.getHeight());
        }
        invalidateSelf();
    }

    private boolean applyStateColor(int[] state) {
        // A state with no matching color falls back to opaque white. Returning true tells the
        // Drawable framework that the appearance changed.
        final int newColor = textColors.getColorForState(state, 0xFFFFFFFF);
        if (textPaint.getColor() != newColor) {
            textPaint.setColor(newColor);
            return true;
        }
        return false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Replaces the size kept by updateLayout, so once the host sets bounds the intrinsic size
        // reports those bounds.
        this.bounds.set(bounds);
    }

    @Override
    public boolean isStateful() {
        return textColors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return applyStateColor(state);
    }

    @Override
    public int getIntrinsicHeight() {
        return bounds.isEmpty() ? -1 : bounds.bottom - bounds.top;
    }

    @Override
    public int getIntrinsicWidth() {
        return bounds.isEmpty() ? -1 : bounds.right - bounds.left;
    }

    @Override
    public void draw(Canvas canvas) {
        // A new Paint on each draw carries the fill and outline, which keeps textPaint for the
        // text alone.
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(fillColor);
        p.setStyle(Paint.Style.FILL);
        if (staticLayout != null) {
            RectF rectF = new RectF(0f, 0f, staticLayout.getWidth(), staticLayout.getHeight());
            float r =4f;
            canvas.drawRoundRect(rectF, r, r, p);

            p.setColor(strokeColor);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(2);
            // Inset by 1 pixel, half of the 2-pixel stroke width, so the outline lies inside the
            // filled rectangle and is not clipped at its edges.
            RectF rectF2 = new RectF(1f, 1f, staticLayout.getWidth()-1, staticLayout.getHeight()-1);
            canvas.drawRoundRect(rectF2, r, r, p);
        }



        if(textPath ==null) {
            staticLayout.draw(canvas);
        }else{
            // Path mode draws the text along textPath from its start, with no vertical offset.
            canvas.drawTextOnPath(text.toString(), textPath, 0, 0, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the text paint takes the alpha and the color filter. The fill and outline are drawn
        // at full opacity with their own colors.
        if (textPaint.getAlpha() != alpha) {
            textPaint.setAlpha(alpha);
        }
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, since the text and the rounded corners leave transparent
        // pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (textPaint.getColorFilter() != colorFilter) {
            textPaint.setColorFilter(colorFilter);
        }
    }
}
