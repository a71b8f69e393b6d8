package io.teltadex.myd.ui.common.passcodeindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import io.teltadex.myd.R;

/**
 * A row of dots, one per passcode digit (the layout's indicatorCount, 4 unless it says otherwise); as
 * many dots as the indicator level are filled.
 */
public class PasscodeIndicator extends View {
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorCount = 4;
    private int indicatorLevel = 0;

    public PasscodeIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasscodeIndicator);
        indicatorCount = a.getInt(R.styleable.PasscodeIndicator_indicatorCount, indicatorCount);
        a.recycle();
        filledPaint.setColor(Color.BLACK);
        emptyPaint.setColor(Color.LTGRAY);
    }

    public int getIndicatorCount() {
        return indicatorCount;
    }

    public void setIndicatorCount(int count) {
        indicatorCount = count;
        invalidate();
    }

    public int getIndicatorLevel() {
        return indicatorLevel;
    }

    public void setIndicatorLevel(int level) {
        indicatorLevel = Math.max(0, Math.min(level, indicatorCount));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getWidth() / indicatorCount;
        float radius = Math.min(cell, getHeight()) / 4f;
        for (int i = 0; i < indicatorCount; i++) {
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, i < indicatorLevel ? filledPaint : emptyPaint);
        }
    }
}
