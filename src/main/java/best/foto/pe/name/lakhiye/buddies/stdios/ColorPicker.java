/*
 * Draws an HSV colour picker and lets the user change the colour by touch. A disc of hue and
 * saturation is drawn in the middle. Around it runs a band: its left half is filled with the
 * current colour, and its right half shows a black-to-colour gradient where value is chosen,
 * marked by an indicator line and a triangle pointer. onSizeChanged works out every radius, path
 * and the disc bitmap, so it has to run before onDraw. onTouchEvent writes into the shared hsv
 * array and invalidates, onDraw reads that array for every part, and the array is kept across
 * recreation in a Bundle.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPicker extends View {
    int minorPadding = 2;
    int majorPadding = 5;
    int selectorOffset = 10;
    int arrowLength = 4;
    private Path centerPath;
    Path ringPath;
    private Path trianglePath;
    private Paint wheelPaint;
    Paint ringPaint;
    private Paint centerPaint, selectorPaint;
    Paint indicatorPaint, trianglePaint;
    /**
     * Edges of the band, set in onSizeChanged and used only to build centerPath and ringPath.
     */
    private RectF outerRect = new RectF();
    private RectF innerRect = new RectF();
    private RectF selectorRect = new RectF();
    /**
     * Turns the band gradient 270 degrees about the view centre, so that it starts at the top
     * instead of at three o'clock.
     */
    private Matrix rotationMatrix;

    // Size related
    private int padding;
    /**
     * These sizes are all set in onSizeChanged as shares of the width; see the worked example
     * there.
     */
    private int gap;
    private int outerRadius;
    private int triangleSize;
    int borderWidth;
    private int innerRadius;
    private int wheelRadius;

    // Colors values
    private float[] hsv = {0, 0, 1};
    private Bitmap wheelBitmap;

    // Widget constructor
    public ColorPicker(Context c) {
        super(c);
        initPaints();
    }

    public ColorPicker(Context c, AttributeSet attrs) {
        super(c, attrs);
        initPaints();
    }

    public ColorPicker(Context c, AttributeSet attrs, int def) {
        super(c, attrs, def);
        initPaints();
    }

    // Build the color wheel bitmap
    private Bitmap createWheelBitmap(int width, int height) {
        // The bitmap is 2 * wheelRadius square, so the circle centred at width / 2 reaches its
        // edges and onDraw can place it at the centre minus wheelRadius.
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        int[] colors = new int[13];
        float[] hsv = {0, 1, 1};
        for (int i = 0; i < colors.length; i++) {
            // Hues step by 30 degrees from 180, so the sweep's zero angle at three o'clock is hue
            // 180, matching the atan2 + 180 mapping in onTouchEvent; i = 1 gives 210 and i = 6
            // gives 0.
            hsv[0] = (i * 30 + 180) % 360;
            colors[i] = Color.HSVToColor(hsv);
        }
        // The last stop repeats the first, so the sweep closes without a seam.
        colors[12] = colors[0];

        SweepGradient sweep = new SweepGradient(width / 2, height / 2, colors, null);
        // Opaque white at the centre fades to transparent at the rim and is drawn over the hues,
        // so saturation rises from 0 at the centre to 1 at the edge, the same ratio as distance /
        // wheelRadius in onTouchEvent.
        RadialGradient radial = new RadialGradient(width / 2, height / 2, wheelRadius,
                0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
        ComposeShader shader = new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER);

        wheelPaint.setShader(shader);

        c.drawCircle(width / 2, height / 2, wheelRadius, wheelPaint);
        return b;
    }

    // Initialize the paints
    private void initPaints() {
        selectorPaint = new Paint();
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(2);
        selectorPaint.setARGB(0x80, 0, 0, 0);

        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(2);

        trianglePaint = new Paint();

        wheelPaint = new Paint();
        wheelPaint.setAntiAlias(true);
        wheelPaint.setDither(true);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setDither(true);

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);

        centerPath = new Path();
        ringPath = new Path();
        trianglePath = new Path();
    }

    // Draw the triangle for V selector
    private void drawTriangle(Canvas c) {
        double val = hsv[2];
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // Value sets the angle from -90 degrees (top, v = 0) through 0 (right, v = 0.5) to +90
        // (bottom, v = 1), the inverse of the touch mapping; the base corners sit 1.875 degrees to
        // either side.
        double angle = (val - 0.5) * Math.PI;
        double angle1 = angle + Math.PI / 96;
        double angle2 = angle - (Math.PI / 96);

        // The tip touches the band's outer edge, and the base lies triangleSize further out, in
        // the margin kept for it.
        double x = outerRadius * Math.cos(angle);
        double y = outerRadius * Math.sin(angle);
        double x2 = (outerRadius + triangleSize) * Math.cos(angle1);
        double y2 = (outerRadius + triangleSize) * Math.sin(angle1);
        double x3 = (outerRadius + triangleSize) * Math.cos(angle2);
        double y3 = (outerRadius + triangleSize) * Math.sin(angle2);

        trianglePath.reset();
        trianglePath.moveTo((float) x + cx, (float) y + cy);
        trianglePath.lineTo((float) x2 + cx, (float) y2 + cy);
        trianglePath.lineTo((float) x3 + cx, (float) y3 + cy);
        trianglePath.lineTo((float) x + cx, (float) y + cy);

        // Filled in the current colour and then outlined in black; the style is set back to FILL
        // on each call because the outline pass leaves it at STROKE.
        trianglePaint.setColor(Color.HSVToColor(hsv));
        trianglePaint.setStyle(Paint.Style.FILL);
        c.drawPath(trianglePath, trianglePaint);
        trianglePaint.setStyle(Paint.Style.STROKE);
        trianglePaint.setStrokeJoin(Paint.Join.ROUND);
        trianglePaint.setColor(Color.BLACK);
        c.drawPath(trianglePath, trianglePaint);
    }

    // get the selected color
    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas c) {
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;

        // wheelBitmap comes from onSizeChanged, which runs during layout before the first draw.
        c.drawBitmap(wheelBitmap, cx - wheelRadius, cy - wheelRadius, null);

        // Center with preceding color
        centerPaint.setColor(Color.HSVToColor(hsv));
        c.drawPath(centerPath, centerPaint);

        // Outter ring - color square
        float ringHsv[] = new float[]{hsv[0], hsv[1], 1};
        // Uses the current hue and saturation at full value; after the rotation the sweep runs
        // from black at the top to this colour at the bottom along the right half, where ringPath
        // lies.
        int color = Color.HSVToColor(ringHsv);
        SweepGradient s = new SweepGradient(cx, cy, new int[]{Color.BLACK, color, Color.WHITE}, null);
        s.setLocalMatrix(rotationMatrix);
        ringPaint.setShader(s);
        c.drawPath(ringPath, ringPaint);

        // Wheel color selection
        float selAngle = (float) Math.toRadians(hsv[0]);
        // The marker's diameter is 7.5% of wheelRadius, for example 8.7 px when the radius is 116;
        // sx and sy give its top-left corner.
        float scale = wheelRadius * 0.075f;
        // The minus signs undo the + 180 added to the touch angle, so hue 180 lands at three
        // o'clock, and the distance from the centre is saturation times wheelRadius.
        int sx = (int) ((int) (-Math.cos(selAngle) * hsv[1] * wheelRadius) + cx - scale / 2f);
        int sy = (int) ((int) (-Math.sin(selAngle) * hsv[1] * wheelRadius) + cy - scale / 2f);
        selectorRect.set(sx, sy, sx + scale, sy + scale);
        c.drawOval(selectorRect, selectorPaint);

        // Draw the lightness indicator line
        int inverseColor = Color.HSVToColor(new float[]{0, 0, 1 - hsv[2]});
        // The line is grey at 1 - value, so it is light over the dark top of the band and dark
        // over its bright bottom.
        indicatorPaint.setColor(inverseColor);
        double angle = (hsv[2] - 0.5f) * Math.PI;
        float ix = (float) Math.cos(angle);
        float iy = (float) Math.sin(angle);
        c.drawLine(cx + innerRadius * ix, cy + innerRadius * iy,
                cx + outerRadius * ix, cy + outerRadius * iy, indicatorPaint);

        // Draw the triangle with pointer
        if (triangleSize > 0) {
            // triangleSize is 4% of the width in integer division, so a view narrower than 25 px
            // gets no pointer.
            drawTriangle(c);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Taking the smaller offered size for both sides keeps the view square, and onSizeChanged
        // depends on that because it sizes everything from the width alone.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle saved = (Bundle) state;
            // Brings back the colour saved by onSaveInstanceState; the superclass gets its own
            // state from the nested entry.
            hsv = saved.getFloatArray("color");
            super.onRestoreInstanceState(saved.getParcelable("super"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the superclass state together with the hsv array under the fixed keys that
        // onRestoreInstanceState reads.
        Bundle state = new Bundle();
        state.putFloatArray("color", hsv);
        state.putParcelable("super", super.onSaveInstanceState());
        return state;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int cx = w / 2;
        int cy = h / 2;

        // Example for w = 400: gap 20, padding 8, triangleSize 16 and borderWidth 40, giving
        // outerRadius 200 - 8 - 16 = 176, innerRadius 136 and wheelRadius 116, so the disc bitmap
        // is 232 px square.
        gap = w * 5 / 100;
        padding = w * 2 / 100;
        triangleSize = w * 4 / 100;
        borderWidth = w * 10 / 100;
        outerRadius = w / 2 - padding - triangleSize;
        innerRadius = outerRadius - borderWidth;
        wheelRadius = innerRadius - gap;

        outerRect.set(cx - outerRadius, cy - outerRadius, cx + outerRadius, cy + outerRadius);
        innerRect.set(cx - innerRadius, cy - innerRadius, cx + innerRadius, cy + innerRadius);

        wheelBitmap = createWheelBitmap(wheelRadius * 2, wheelRadius * 2);

        // A new matrix on each size change keeps rotations from adding up.
        rotationMatrix = new Matrix();
        rotationMatrix.preRotate(270, w / 2, h / 2);

        // The centre path is the left half band between innerRect and outerRect; ringPath is the
        // right half. Both are emptied first, since a later size change builds them again.
        centerPath.reset();
        ringPath.reset();
        centerPath.arcTo(outerRect, 270, -180);
        centerPath.arcTo(innerRect, 90, 180);
        ringPath.arcTo(outerRect, 270, 180);
        ringPath.arcTo(innerRect, 90, -180);
    }

    // Handle user hsv selection
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int rawX = (int) event.getX();
                // Coordinates are taken from the view centre, with y growing downward as on
                // screen.
                int x = rawX - getWidth() / 2;
                int y = (int) event.getY() - getHeight() / 2;
                double distance = Math.sqrt(x * x + y * y);
                // Inside the disc, the angle sets hue and the distance sets saturation; for
                // example, a touch 58 px straight above the centre with wheelRadius 116 gives
                // atan2 = -90, hue 90 and saturation 0.5.
                if (distance <= wheelRadius) {
                    // Selecting the wheel color for hue and hsv
                    hsv[0] = (float) (Math.toDegrees(Math.atan2(y, x)) + 180);
                    hsv[1] = Math.max(0f, Math.min(1f, (float) (distance / wheelRadius)));
                    invalidate();
                } else if (rawX >= getWidth() / 2 && distance >= innerRadius) {
                    // Selecting the lightness using triangle indicator
                    hsv[2] = (float) Math.max(0, Math.min(1, (Math.atan2(y, x) / Math.PI) + 0.5));
                    invalidate();
                }
                break;
            default:
                return super.onTouchEvent(event);
        }
        // Down and move events are consumed so the view keeps getting the gesture; all other
        // actions go to the superclass.
        return true;
    }

    // set color
    public void setColor(int color) {
        // Writes straight into hsv, and the picker shows the new colour on its next draw.
        Color.colorToHSV(color, hsv);
    }
}
