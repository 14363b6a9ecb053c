/*
 * Binds FontItem colours into swatch cells and reports taps. onBindViewHolder paints each cell's
 * background from the item's selected flag, and paints its swatch as a flat colour or a
 * top-to-bottom fade to white. A tap goes to FontPickListener with the adapter position and
 * colour. The listener decides whether to call selectItem, which rewrites every flag and redraws
 * all rows. The list is held by reference, so changes the caller makes to it appear at the next
 * bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telriro.lightingtextphotoframe.R;

import java.util.ArrayList;

/**
 * Colour swatches of the text dialog. A gradient entry shows its colour fading to white; the
 * selected swatch has a blue frame. A tap reports position and colour.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ColorViewHolder> {
    private Context context;
    private ArrayList<FontItem> colors;
    private FontPickListener listener;

    public interface FontPickListener {
        void onPicked(int position, int color);
    }

    public FontAdapter(Context context, ArrayList<FontItem> colors, FontPickListener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ColorViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int i) {
        FontItem item = colors.get(i);
        // Unselected rows are set back to transparent, so a recycled view that once showed the
        // selected row does not keep its blue background.
        holder.itemView.setBackgroundColor(item.isSelected() ? ContextCompat.getColor(context, R.color.BLUE) : Color.TRANSPARENT);
        if (item.isGradient()) {
            // A new drawable is made on every bind. The flat branch below replaces it if this view
            // is later recycled for a non-gradient entry.
            holder.swatch.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{item.getColor(), Color.WHITE}));
        } else {
            holder.swatch.setBackgroundColor(item.getColor());
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Leaves only pos selected and redraws the list.
     */
    public void selectItem(int pos) {
        // When pos is in range, exactly one flag ends true. A pos outside the list clears them
        // all.
        for (int i = 0; i < colors.size(); i++) {
            colors.get(i).setSelected(i == pos);
        }
        // A full refresh is used because any row's flag may have changed, not only the new and old
        // selections.
        notifyDataSetChanged();
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {
        View swatch;

        ColorViewHolder(View v) {
            super(v);
            swatch = v.findViewById(R.id.colorSwatch);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind, so a recycled
                    // holder reports the row it currently shows.
                    int pos = getAdapterPosition();
                    listener.onPicked(pos, colors.get(pos).getColor());
                }
            });
        }
    }
}
