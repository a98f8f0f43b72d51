/*
 * Shows a numeric EditText as four boxes, drawing each typed digit centred in its own box. init
 * fixes the input to digits, caps the length and hides the cursor and background. onDraw does not
 * call the superclass, so the usual EditText text rendering is replaced entirely by the boxes. Box
 * sizes come from the current width each time onDraw runs.
 */
package com.syletor.extra.pinView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The OTP field: an EditText for up to four digits, drawn as four boxes with one digit each.
 * getText() gives the digits typed. The box to be filled next has a blue outline.
 */
public class PinView extends AppCompatEditText {
    private static final int ITEM_COUNT = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PinView(Context context) {
        super(context);
        init();
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops typing at ITEM_COUNT characters, so the draw loop has one box
        // for each accepted digit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        setCursorVisible(false);
        // With the background removed, only the drawn boxes mark the field.
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        // The minimum width is 4 × 56dp = 224dp, enough for four boxes and their gaps.
        setMinWidth((int) (ITEM_COUNT * 56 * density));
        setMinHeight((int) (48 * density));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // There are five gaps: one before each box and one after the last. At density 1 and 240 px
        // wide: gap 8, each box (240 − 40) / 4 = 50 px, with left edges at 8, 66, 124 and 182.
        float width = (getWidth() - gap * (ITEM_COUNT + 1)) / ITEM_COUNT;
        CharSequence digits = getText();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float baseline = (getHeight() - textPaint.ascent() - textPaint.descent()) / 2;
        for (int i = 0; i < ITEM_COUNT; i++) {
            float left = gap + i * (width + gap);
            box.set(left, gap / 2, left + width, getHeight() - gap / 2);
            // The box whose index equals the number of digits typed is highlighted, and only while
            // the view is focused. Once all four digits are typed, the length is 4 and no box is
            // highlighted.
            boxPaint.setColor(i == digits.length() && isFocused() ? 0xFF1565C0 : Color.GRAY);
            canvas.drawRoundRect(box, gap / 2, gap / 2, boxPaint);
            if (i < digits.length()) {
                // Draws one character, the i-th digit, at the centre of box i.
                canvas.drawText(digits, i, i + 1, box.centerX(), baseline, textPaint);
            }
        }
    }
}
