/*
 * Lists frame overlays. Each is loaded by Picasso from a resource id and drawn over
 * HomeActivity.selectedBitmap as its background. A tap sends a broadcast with action
 * "android.intent.action.FrameChange" and the position as a decimal string under "FrameImage". The
 * actual frame change is left to whichever receiver handles that action.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telriro.lightingtextphotoframe.HomeActivity;
import com.squareup.picasso.Picasso;
import com.telriro.lightingtextphotoframe.R;

import java.util.ArrayList;

public class FrameChangeAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Each Integer is passed to Picasso's load(int), so it must be a drawable resource id.
     */
    private ArrayList<Integer> frameIds;
    private View view;
    private String tag;
    private int screenWidth = 0;
    private ImageView previewImage;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindFrame((FrameChangeViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createFrameChangeViewHolder(viewGroup, i);
    }

    public FrameChangeAdapter(Activity activity, ArrayList<Integer> frameIds, String tag, ImageView pic) {
        this.activity = activity;
        this.frameIds = frameIds;
        this.tag = tag;
        previewImage = pic;
    }

    public FrameChangeViewHolder createFrameChangeViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_frame_list_image2, viewGroup, false);
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        FrameChangeViewHolder frameChangeViewHolder = new FrameChangeViewHolder(view);

        return frameChangeViewHolder;
    }

    public void bindFrame(FrameChangeViewHolder frameViewHolder, final int i) {
        // The static bitmap is read at bind time. Rows bound later show a newer selectedBitmap,
        // while rows already bound keep the old one until they are rebound.
        frameViewHolder.background.setImageBitmap(HomeActivity.selectedBitmap);


        Picasso.with(activity).load(frameIds.get(i)).into(frameViewHolder.frameImage);
        // A new listener is set on every bind and captures i from that bind. A recycled view
        // therefore always reports its latest position.
        frameViewHolder.frameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.FrameChange");
                // The position is sent as text, so position 4 arrives as "4" and the receiver must
                // parse it.
                intent.putExtra("FrameImage", "" + i);
                activity.sendBroadcast(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return frameIds.size();
    }

    public class FrameChangeViewHolder extends RecyclerView.ViewHolder {
        private ImageView frameImage;
        private ImageView background;

        public FrameChangeViewHolder(View v) {
            super(v);
            frameImage = (ImageView) v.findViewById(R.id.ivFrame);
            background = (ImageView) v.findViewById(R.id.ivBackground);

        }
    }

}
