package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A sticker or text item on the editor canvas. The view fills its parent and draws its image in
 * its own box (centred at first, at most half the parent), which a drag moves. While selected it
 * draws a frame and a remove handle (a red circle with an X) on the top right corner. It takes only
 * touches on the image or the shown handle, so the views below stay reachable.
 */
public class OverlayItemView extends View {

    public interface OnItemListener {
        void onRemove(OverlayItemView item);

        void onHideControls(OverlayItemView item);

        void onSelect(OverlayItemView item);
    }

    private OnItemListener listener;
    private boolean controlsHidden;
    private Drawable image;
    private final RectF box = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handle = 12 * getResources().getDisplayMetrics().density;
    private float downX, downY, lastX, lastY;
    private boolean wasSelected;

    public OverlayItemView(Context context) {
        super(context);
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    public void setControlItemsHidden(boolean hidden) {
        controlsHidden = hidden;
        invalidate();
    }

    protected void setImage(Drawable image) {
        this.image = image;
        box.setEmpty();
        place(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (box.isEmpty()) {
            place(w, h);
        }
    }

    // centres the image, scaled down to fit half of a w x h parent
    private void place(int w, int h) {
        if (image == null || w == 0) {
            return;
        }
        float iw = image.getIntrinsicWidth(), ih = image.getIntrinsicHeight();
        float s = Math.min(1, Math.min(w / 2f / iw, h / 2f / ih));
        box.set(0, 0, iw * s, ih * s);
        box.offset((w - box.width()) / 2, (h - box.height()) / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        image.setBounds((int) box.left, (int) box.top, (int) box.right, (int) box.bottom);
        image.draw(canvas);
        if (controlsHidden) {
            return;
        }
        paint.setStrokeWidth(handle / 6);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(box, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        canvas.drawCircle(box.right, box.top, handle, paint);
        paint.setColor(Color.WHITE);
        float d = handle / 2;
        canvas.drawLine(box.right - d, box.top - d, box.right + d, box.top + d, paint);
        canvas.drawLine(box.right - d, box.top + d, box.right + d, box.top - d, paint);
    }

    /**
     * Down on the shown handle removes; down on the image selects and starts a drag; a tap without
     * a drag on an item that was already selected hides its controls.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!controlsHidden && Math.hypot(x - box.right, y - box.top) <= handle) {
                    listener.onRemove(this);
                    return true;
                }
                if (!box.contains(x, y)) {
                    return false;
                }
                wasSelected = !controlsHidden;
                listener.onSelect(this);
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                box.offset(x - lastX, y - lastY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (wasSelected && Math.hypot(x - downX, y - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    listener.onHideControls(this);
                }
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
