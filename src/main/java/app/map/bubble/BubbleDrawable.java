/*
 * Draws a speech-bubble background from two resource drawables: a mask layer tinted to
 * backgroundColor and a shadow layer drawn over it. Bounds go to both layers and padding comes
 * from the mask, so the mask decides how the bubble fits its content.
 */
package app.map.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import events.tracx.mitjamaratosantapola.R;

public class BubbleDrawable extends Drawable {
    public final Drawable maskDrawable;
    public final Drawable shadowDrawable;
    /**
     * ARGB fill color; -1 is opaque white.
     */
    public int backgroundColor;

    public BubbleDrawable(Context context) {
        backgroundColor = -1;
        // Reads a static field of the drawable helper class
        Object ignored = ContextCompat.class;
        maskDrawable = ContextCompat.getDrawable(context, R.drawable.amu_bubble_mask);
        shadowDrawable = ContextCompat.getDrawable(context, R.drawable.amu_bubble_shadow);
    }

    @Override
    public void draw(Canvas canvas) {
        maskDrawable.draw(canvas);
        // SRC_IN keeps the color only where pixels already have alpha, so the fill takes the
        // mask's shape. Any earlier content on the canvas would be recoloured too, so the mask
        // must be the first thing drawn, as when the bubble is a view background drawn onto a
        // cleared bitmap.
        canvas.drawColor(backgroundColor, PorterDuff.Mode.SRC_IN);
        shadowDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        maskDrawable.setBounds(left, top, right, bottom);
        shadowDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(Rect bounds) {
        maskDrawable.setBounds(bounds);
        shadowDrawable.setBounds(bounds);
    }

    @Override
    public boolean getPadding(Rect padding) {
        return maskDrawable.getPadding(padding);
    }
}
