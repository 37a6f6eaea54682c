/*
 * A vertical LinearLayout that stacks an EditText above a TextView message line. The constructor
 * copies hint and input type from the XML attributes onto the EditText and adds a watcher that
 * clears any error as soon as the text changes. setError and setHelperText each store a string
 * resource id and then call showMessage, which decides what the line shows. When a click listener
 * is set, the field stops taking focus, so a tap goes to the listener instead of opening the
 * keyboard.
 */
package nu.veldezo.shared.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

/**
 * The Veldezo design's input field: an edit text with a line below it for an error or a hint
 * (both string resource ids; an error goes once the text is edited). The hint and input type come
 * from android:hint / android:inputType.
 */
public class VeldezoInput extends LinearLayout {
    public static final int DEFAULT_STYLE = 0;

    private final EditText editText;
    private final TextView messageView;
    private int iconTint;
    /**
     * String resource id of the error. While it is non-null it wins over helperText in
     * showMessage, and the next text change clears it.
     */
    @Nullable private Integer error;
    @Nullable private Integer helperText;

    public VeldezoInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        messageView = new TextView(context);
        // Index 0 reads android:hint and index 1 reads android:inputType, in the order of this
        // array. TYPE_CLASS_TEXT applies when no input type is given.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint, android.R.attr.inputType});
        editText.setHint(a.getText(0));
        editText.setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        a.recycle();
        // Hidden until an error or helper text is set, so an empty message line takes no space.
        messageView.setVisibility(GONE);
        // An error is told until the field is edited again.
        editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // The null check keeps showMessage from running on every keystroke when no error is
            // shown. setText also fires this watcher, so setting text from code clears an error
            // too.
            @Override public void afterTextChanged(android.text.Editable s) { if (error != null) setError(null); }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public void setText(@Nullable CharSequence text) {
        editText.setText(text);
    }

    public int getIconTint() {
        return iconTint;
    }

    public void setIconTint(int color) {
        iconTint = color;
        TextViewCompat.setCompoundDrawableTintList(editText, ColorStateList.valueOf(color));
    }

    @Nullable
    public Integer getError() {
        return error;
    }

    /**
     * Null removes the error, and showMessage then falls back to the helper text if there is one.
     */
    public void setError(@Nullable Integer error) {
        this.error = error;
        showMessage();
    }

    public void setErrorMessage(@Nullable Integer error) {
        setError(error);
    }

    @Nullable
    public Integer getHelperText() {
        return helperText;
    }

    public void setHelperText(@Nullable Integer helperText) {
        this.helperText = helperText;
        showMessage();
    }

    /**
     * Worked cases: error null with a helper text set shows the helper in the hint colour; an
     * error shows red whether or not a helper is set; both null hides the line. In that last case
     * the old text stays in the hidden view.
     */
    private void showMessage() {
        Integer message = error != null ? error : helperText;
        messageView.setVisibility(message != null ? VISIBLE : GONE);
        messageView.setTextColor(error != null ? Color.RED : editText.getCurrentHintTextColor());
        if (message != null) messageView.setText(message);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        super.setOnClickListener(listener);
        // A field that opens a picker takes no typing: the click reaches the listener instead.
        editText.setFocusable(listener == null);
        // The EditText handles its own clicks, and they do not reach this layout's listener, so
        // the listener is set on it as well.
        editText.setOnClickListener(listener);
    }
}
