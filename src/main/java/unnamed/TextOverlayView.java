package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A text item on the editor canvas, shown as the bitmap of the rendered text.
 */
public class TextOverlayView extends OverlayItemView {

    public TextOverlayView(Context context, boolean isText) {
        super(context);
    }

    public void setImageBitmap(Bitmap bitmap) {
        setImage(new BitmapDrawable(getResources(), bitmap));
    }
}
