/*
 * Builds a text-bubble view off-screen and renders it to a Bitmap. The constructor inflates the
 * layout, installs a BubbleDrawable as the root's background with matching padding, and styles the
 * text. setContent can swap the content, and renderToBitmap measures, lays out and draws the whole
 * tree.
 */
package app.map.bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

import events.tracx.mitjamaratosantapola.R;

public class BubbleViewHolder {
    public final Context context;
    public BubbleDrawable bubbleDrawable;
    public TextView textView;
    public ViewGroup rootView;
    public RotationLayout rotationLayout;

    public BubbleViewHolder(Context context) {
        this.context = context;
        bubbleDrawable = new BubbleDrawable(context);
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.amu_text_bubble, null);
        rotationLayout = (RotationLayout) rootView.getChildAt(0);
        this.textView = (TextView) rotationLayout.findViewById(R.id.amu_text);
        bubbleDrawable.backgroundColor = -1;
        setBubbleBackground(bubbleDrawable);
        if (textView != null) {
            textView.setTextAppearance(context, R.style.amu_Bubble_TextAppearance_Dark);
        }
    }

    public Bitmap renderToBitmap() {
        // UNSPECIFIED measure specs let the view take its natural size; a zero width or height
        // would make createBitmap throw.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rootView.measure(spec, spec);
        int measuredWidth = rootView.getMeasuredWidth();
        int measuredHeight = rootView.getMeasuredHeight();
        rootView.layout(0, 0, measuredWidth, measuredHeight);
        Bitmap bm = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        // Erasing to transparent leaves the area outside the bubble clear, which BubbleDrawable's
        // SRC_IN tinting depends on.
        bm.eraseColor(0x00000000);
        Canvas canvas = new Canvas(bm);
        rootView.draw(canvas);
        return bm;
    }

    public void setBubbleBackground(Drawable drawable) {
        rootView.setBackgroundDrawable(drawable);
        if (drawable != null) {
            Rect padding = new Rect();
            // Any non-null drawable must be a BubbleDrawable, or this cast throws
            // ClassCastException.
            BubbleDrawable bubbleDrawable = (BubbleDrawable) drawable;
            // Padding comes from the mask layer, so content stays inside the bubble shape.
            bubbleDrawable.maskDrawable.getPadding(padding);
            rootView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        } else {
            rootView.setPadding(0, 0, 0, 0);
        }
    }

    public void setContent(View view) {
        rotationLayout.removeAllViews();
        rotationLayout.addView(view);
        View found = rotationLayout.findViewById(R.id.amu_text);
        // textView becomes null if the new content has no TextView with the amu_text id; the
        // constructor's text appearance is not reapplied.
        this.textView = found instanceof TextView ? (TextView) found : null;
    }
}
