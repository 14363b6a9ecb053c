package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the editor's photo: one finger drags it, two fingers pinch it larger or smaller.
 * Works on the view's translation and scale, so the parent draws (and saves) it moved.
 */
public class PhotoTouchListener implements View.OnTouchListener {
    private float lastX, lastY, startSpan, startScale;
    private int pointers;

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // Event coordinates are in the scaled view's own space; raw ones and span * scale are not.
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            startSpan = span(e) * v.getScaleX();
            startScale = v.getScaleX();
        } else if (action == MotionEvent.ACTION_MOVE && e.getPointerCount() > 1) {
            float scale = startScale * span(e) * v.getScaleX() / startSpan;
            v.setScaleX(scale);
            v.setScaleY(scale);
        } else if (action == MotionEvent.ACTION_MOVE && pointers == 1) {
            v.setTranslationX(v.getTranslationX() + e.getRawX() - lastX);
            v.setTranslationY(v.getTranslationY() + e.getRawY() - lastY);
        }
        // After a finger lifts, the next move only takes the new position (pointers != 1).
        pointers = e.getPointerCount();
        lastX = e.getRawX();
        lastY = e.getRawY();
        return true;
    }

    private static float span(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }
}
