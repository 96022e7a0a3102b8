// Stands in for nifty-slider's NiftySlider (com.litao.slider), which Maven Central does not serve:
// a horizontal slider from 0 to valueTo with a track, the part before the thumb filled, and a
// thumb; dragging it sets the value and tells the listeners.
package com.litao.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public class NiftySlider extends View {
    public interface OnIntValueChangeListener {
        void onValueChange(@NonNull NiftySlider slider, int value, boolean fromUser);
    }

    public interface OnSliderTouchListener {
        void onStartTrackingTouch(@NonNull NiftySlider slider);

        void onStopTrackingTouch(@NonNull NiftySlider slider);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density = getResources().getDisplayMetrics().density;
    private float value;
    private float valueTo = 100f;
    private int thumbWidth = (int) (16 * density);
    private int thumbHeight = (int) (16 * density);
    private int thumbRadius = (int) (8 * density);
    private OnIntValueChangeListener valueChangeListener;
    private OnSliderTouchListener touchListener;

    public NiftySlider(Context context) {
        this(context, null);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        // This stub reads no XML attributes, so value, valueTo, sizes and colours start at the
        // fixed defaults; nifty-slider's view takes them from its attributes.
        super(context, attrs);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value, boolean animated) {
        // The animated flag is ignored in this stub and the value jumps at once, whereas
        // nifty-slider can animate to it.
        updateValue(value, false);
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        if (value > valueTo) updateValue(valueTo, false);
        invalidate();
    }

    /** Thumb size and corner radius, in pixels. */
    public void setThumbWidthAndHeight(int width, int height, int radius) {
        thumbWidth = width;
        thumbHeight = height;
        thumbRadius = radius;
        invalidate();
    }

    public void setOnIntValueChangeListener(OnIntValueChangeListener listener) {
        valueChangeListener = listener;
    }

    public void setOnSliderTouchListener(OnSliderTouchListener listener) {
        touchListener = listener;
    }

    private void updateValue(float newValue, boolean fromUser) {
        newValue = Math.max(0f, Math.min(valueTo, newValue));
        if (newValue == value) return;
        value = newValue;
        invalidate();
        if (valueChangeListener != null) valueChangeListener.onValueChange(this, (int) value, fromUser);
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbWidth / 2f;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - thumbWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.max(thumbHeight, (int) (24 * density)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        float centerY = getHeight() / 2f;
        float half = 2 * density;
        float thumbX = trackLeft() + (valueTo > 0 ? value / valueTo : 0f) * trackWidth();
        paint.setColor(0x66FFFFFF);
        rect.set(trackLeft(), centerY - half, trackLeft() + trackWidth(), centerY + half);
        canvas.drawRoundRect(rect, half, half, paint);
        paint.setColor(0xFF0C85FE);
        rect.right = thumbX;
        canvas.drawRoundRect(rect, half, half, paint);
        paint.setColor(0xFFFFFFFF);
        rect.set(thumbX - thumbWidth / 2f, centerY - thumbHeight / 2f, thumbX + thumbWidth / 2f, centerY + thumbHeight / 2f);
        canvas.drawRoundRect(rect, thumbRadius, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float touched = (event.getX() - trackLeft()) / trackWidth() * valueTo;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                updateValue(touched, true);
                if (touchListener != null) touchListener.onStartTrackingTouch(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateValue(touched, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) updateValue(touched, true);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (touchListener != null) touchListener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
