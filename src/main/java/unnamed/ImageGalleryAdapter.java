package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telriro.lightingtextphotoframe.HomeActivity;
import com.telriro.lightingtextphotoframe.ImageViewViewPagerActivity;
import com.squareup.picasso.Picasso;
import com.telriro.lightingtextphotoframe.R;

import java.util.ArrayList;

public class ImageGalleryAdapter extends RecyclerView.Adapter {
    private final HomeActivity activity;
    private final ArrayList<String> imagePaths;
    private View view;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindPhoto((GalleryViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createGalleryViewHolder(viewGroup, i);
    }

    public ImageGalleryAdapter(HomeActivity context, ArrayList<String> paths) {
        activity = context;
        imagePaths = paths;
    }

    public GalleryViewHolder createGalleryViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_folder, viewGroup, false);
        GalleryViewHolder holder = new GalleryViewHolder(view);
        return holder;
    }

    public void bindPhoto(GalleryViewHolder viewHolder, final int i) {
        Log.e("ImagesGallery", imagePaths.get(i));
        // Picasso loads and decodes off the main thread and fills the view when the image is
        // ready.
        Picasso.with(activity).load("file://" + imagePaths.get(i)).into(viewHolder.photo);

        viewHolder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ImageViewViewPagerActivity.class);
                // The position is sent as text, for example "3", and the receiver must parse it.
                intent.putExtra("pos", "" + i);
                // The whole path list travels as a Serializable extra, so the pager can page
                // through every image.
                intent.putExtra("arrayList", imagePaths);
                activity.startActivity(intent);
                // Calling this right after startActivity applies the two animations to that
                // launch.
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        getItemId(i);
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        private final ImageView photo;

        public GalleryViewHolder(View v) {
            super(v);
            photo = (ImageView) v.findViewById(R.id.ivthubm);
        }
    }

}
