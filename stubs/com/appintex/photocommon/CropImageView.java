// Stand-in for the photo library's crop view (the library cannot be had here): shows a picture with a crop
// rectangle over it; a finger drags the rectangle, or resizes it from its lower right corner.
package com.appintex.photocommon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private static final float MIN_SIZE = 16;
    private Bitmap bitmap;
    /** The crop rectangle, in the picture's pixels. */
    final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint();
    private float lastX, lastY;
    private boolean resizing, moving;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(0xFFFFFFFF);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /** Starts with the middle three quarters of the picture. */
    public void initCropRect() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        cropRect.set(w / 8, h / 8, w * 7 / 8, h * 7 / 8);
        invalidate();
    }

    public Bitmap getCropBitmap() {
        int left = Math.round(cropRect.left), top = Math.round(cropRect.top);
        return Bitmap.createBitmap(bitmap, left, top, Math.min(Math.round(cropRect.width()), bitmap.getWidth() - left),
                Math.min(Math.round(cropRect.height()), bitmap.getHeight() - top));
    }

    private float scale() {
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float s = scale();
        canvas.save();
        canvas.translate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
        canvas.scale(s, s);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawRect(cropRect, framePaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float s = scale();
        float x = (event.getX() - (getWidth() - bitmap.getWidth() * s) / 2) / s;
        float y = (event.getY() - (getHeight() - bitmap.getHeight() * s) / 2) / s;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float reach = 24 / s;
                resizing = Math.abs(x - cropRect.right) < reach && Math.abs(y - cropRect.bottom) < reach;
                moving = !resizing && cropRect.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX, dy = y - lastY;
                if (resizing) {
                    cropRect.right = Math.max(cropRect.left + MIN_SIZE, Math.min(bitmap.getWidth(), cropRect.right + dx));
                    cropRect.bottom = Math.max(cropRect.top + MIN_SIZE, Math.min(bitmap.getHeight(), cropRect.bottom + dy));
                } else if (moving) {
                    cropRect.offset(Math.max(-cropRect.left, Math.min(bitmap.getWidth() - cropRect.right, dx)),
                            Math.max(-cropRect.top, Math.min(bitmap.getHeight() - cropRect.bottom, dy)));
                }
                invalidate();
                break;
            default:
                resizing = moving = false;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
