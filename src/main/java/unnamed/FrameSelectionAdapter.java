/*
 * Shows selectable frames. Each is loaded by Picasso from a resource id and drawn over
 * HomeActivity.selectedBitmap as its background. A tap starts FrameProcessActivity with the tapped
 * position as a string and the whole id list. It then calls onFrameSelected on the host, so the
 * Activity passed in must be a FrameSelectionPage.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telriro.lightingtextphotoframe.FrameProcessActivity;
import com.telriro.lightingtextphotoframe.FrameSelectionPage;
import com.telriro.lightingtextphotoframe.HomeActivity;
import com.squareup.picasso.Picasso;
import com.telriro.lightingtextphotoframe.R;

import java.util.ArrayList;

public class FrameSelectionAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private ArrayList<Integer> frameIds;
    private View view;
    private int screenWidth = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindFrame((FrameViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createFrameViewHolder(viewGroup, i);
    }

    public FrameSelectionAdapter(Activity activity, ArrayList<Integer> frameIds) {
        this.activity = activity;
        // The constructor stores the list reference directly, and the same list is later sent
        // whole in each tap's intent.
        this.frameIds = frameIds;

    }

    public FrameViewHolder createFrameViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_frame_list_image, viewGroup, false);
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        FrameViewHolder frameViewHolder = new FrameViewHolder(view);

        return frameViewHolder;
    }

    public void bindFrame(FrameViewHolder frameViewHolder, final int i) {
        // Every row shows the same static bitmap, read each time the row is bound.
        frameViewHolder.background.setImageBitmap(HomeActivity.selectedBitmap);

        // Each id goes to Picasso's load(int), so it must be a drawable resource id.
        Picasso.with(activity).load(frameIds.get(i)).into(frameViewHolder.frameImage);
        frameViewHolder.frameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, FrameProcessActivity.class);
                // The position travels as a string, so a tap on index 2 sends "2".
                intent.putExtra("image_frame_position", "" + i);
                // ArrayList is Serializable, so the list is sent through the Serializable putExtra
                // overload and must be read back with getSerializableExtra.
                intent.putExtra("array_frame", frameIds);
                // startActivity only queues the launch, so the onFrameSelected call that follows
                // runs before the new screen appears. The cast there throws ClassCastException if
                // the host is not a FrameSelectionPage.
                activity.startActivity(intent);
                ((FrameSelectionPage) activity).onFrameSelected();
            }
        });
    }

    @Override
    public int getItemCount() {
        return frameIds.size();
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {
        private ImageView frameImage;
        private ImageView background;

        public FrameViewHolder(View v) {
            super(v);
            frameImage = (ImageView) v.findViewById(R.id.ivFrame);
            background = (ImageView) v.findViewById(R.id.ivBackground);
        }
    }

}
