/*
 * Lists stickers from ImageId entries. Each entry's value is loaded with Picasso and resized to
 * 480 by 480 pixels. A tap broadcasts action "android.intent.action.STICKER" with that value
 * turned into text under "stickerDrawable", so the receiver gets a string whatever type the value
 * has.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.telriro.lightingtextphotoframe.R;
import com.telriro.lightingtextphotoframe.modal.ImageId;

import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter
{
    private List<ImageId> stickers;
    private View view;
    private Context context;
    public static int lastClicked = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        bindSticker((StickerViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        return createStickerViewHolder(viewGroup, i);
    }

    public StickerAdapter(Context context, List<ImageId> stickers)
    {
        // Used for Picasso and for sending the tap broadcast.
        this.context = context;
        this.stickers = stickers;
    }

    public StickerViewHolder createStickerViewHolder(ViewGroup viewGroup, int i)
    {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticker2, viewGroup, false);
        StickerViewHolder stickerViewHolder = new StickerViewHolder(view);

        return stickerViewHolder;
    }

    public void bindSticker(StickerViewHolder viewHolder, final int i)
    {
        // resize alone scales to exactly 480 by 480 without keeping the aspect ratio, so
        // non-square images are stretched.
        Picasso.with(context)
                .load(stickers.get(i).value)
                .resize(480, 480)
                .into(viewHolder.stickerImage);

        // A new listener is set on every bind and captures i. It reads stickers.get(i) at tap
        // time, so after a list change without a rebind it sends whatever entry is now at i.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent("android.intent.action.STICKER");
                // String concatenation turns the value into text, and the receiver has to convert
                // it back to the type it needs.
                intent.putExtra("stickerDrawable", "" + stickers.get(i).value );
                context.sendBroadcast(intent);
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return stickers.size();
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView stickerImage;

        public StickerViewHolder(View v)
        {
            super(v);
            stickerImage = (ImageView) v.findViewById(R.id.ivthubm);

        }
    }

}
