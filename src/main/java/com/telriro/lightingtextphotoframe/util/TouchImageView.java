package com.telriro.lightingtextphotoframe.util;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * An ImageView that pinch-zooms (never below its laid-out fit) and pans with one finger while
 * zoomed. While zoomed or pinched, the parents (the pager) do not take the touches.
 */
public class TouchImageView extends AppCompatImageView {
    private final Matrix fit = new Matrix();
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector detector;
    private float zoom = 1, lastX, lastY;
    private int pointers;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float z = Math.max(1, zoom * d.getScaleFactor());
                matrix.postScale(z / zoom, z / zoom, d.getFocusX(), d.getFocusY());
                if (z == 1) {
                    matrix.set(fit);
                }
                zoom = z;
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The first touch takes over the matrix the layout's scale type has computed.
        if (getScaleType() != ScaleType.MATRIX) {
            fit.set(getImageMatrix());
            matrix.set(fit);
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
        detector.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && pointers == 1 && e.getPointerCount() == 1 && zoom > 1) {
            matrix.postTranslate(e.getX() - lastX, e.getY() - lastY);
            setImageMatrix(matrix);
        }
        pointers = e.getPointerCount();
        lastX = e.getX();
        lastY = e.getY();
        getParent().requestDisallowInterceptTouchEvent(zoom > 1 || pointers > 1);
        return true;
    }
}
