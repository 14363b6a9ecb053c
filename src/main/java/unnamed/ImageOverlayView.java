/*
 * Exposes OverlayItemView's protected setImage publicly, which clears the box, re-centres the
 * sticker and redraws it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A sticker on the editor canvas.
 */
public class ImageOverlayView extends OverlayItemView {

    public ImageOverlayView(Context context, boolean isText) {
        super(context);
    }

    public void setImageDrawable(Drawable drawable) {
        setImage(drawable);
    }
}
