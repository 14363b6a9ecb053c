/*
 * Binds each FontInfo to a row. The row's preview text uses a Typeface built from the asset file
 * named by getFileName, and its label shows the font's name. A tap passes the row's current
 * adapter position to the listener. The adapter never changes any selected flag itself, so the
 * caller must update FontInfo and notify the adapter before the colors change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telriro.lightingtextphotoframe.R;

import java.util.ArrayList;

/**
 * Lists fonts loaded by asset path. Taps are reported through OnFontSelectListener, and the
 * highlight comes from each FontInfo's selected flag.
 */
public class FontAdapter2 extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Holds only the most recently inflated row view.
     */
    View view;
    OnFontSelectListener listener;
    /**
     * This empty list is replaced by the constructor argument.
     */
    ArrayList<FontInfo> fonts = new ArrayList<FontInfo>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindFont((FontViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createFontViewHolder(viewGroup, i);
    }

    public interface OnFontSelectListener {
        public void onSelected(int position);
    }

    public FontAdapter2(Context context, ArrayList<FontInfo> fonts, OnFontSelectListener listener) {
        this.context = context;
        this.fonts = fonts;


        // Built once from the constructor context and reused for every row.
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public FontViewHolder createFontViewHolder(ViewGroup viewGroup, int i) {
        view = inflater.inflate(R.layout.griditem_font, viewGroup, false);
        FontViewHolder holder = new FontViewHolder(view);

        return holder;
    }

    public void bindFont(FontViewHolder viewHolder, int i) {
        // A new Typeface is created from assets on every bind and is not cached across rows.
        viewHolder.typeface = Typeface.createFromAsset(context.getAssets(), fonts.get(i).getFileName());
        viewHolder.fontPreview.setTypeface(viewHolder.typeface);
        viewHolder.fontName.setText(fonts.get(i).getName());

        // Selected rows show both texts in BLUE and all other rows in white. Setting both branches
        // keeps a recycled row from carrying its old color.
        if (fonts.get(i).isSelected()) {
            viewHolder.fontName.setTextColor(ContextCompat.getColor(context, R.color.BLUE));
            viewHolder.fontPreview.setTextColor(ContextCompat.getColor(context, R.color.BLUE));
        } else {
            viewHolder.fontName.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            viewHolder.fontPreview.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    class FontViewHolder extends RecyclerView.ViewHolder {
        TextView fontPreview;
        TextView fontName;
        LinearLayout container;
        Typeface typeface;

        public FontViewHolder(View v) {
            super(v);

            fontPreview = (TextView) v.findViewById(R.id.font_preview);
            fontName = (TextView) v.findViewById(R.id.font_name);
            container = (LinearLayout) v.findViewById(R.id.container);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder has
                    // no current position, and that value is passed on unchanged.
                    listener.onSelected(getAdapterPosition());
                }
            });
        }
    }

}
