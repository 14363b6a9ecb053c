/*
 * Fills the trending grid from a list of AppInfo held by reference. Each bind sets the name, asks
 * Picasso to load the icon link into the cell's ImageView, and installs a click listener. That
 * listener fires an ACTION_VIEW intent on the app's link. If no installed app handles the link,
 * the tap shows a toast instead of throwing.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.telriro.lightingtextphotoframe.R;

import java.util.ArrayList;

/**
 * Cells of the trending grid: the app's icon and name. A tap opens the app's link.
 */
public class TrendingAppsAdapter extends RecyclerView.Adapter<TrendingAppsAdapter.Holder> {

    private Context context;
    private ArrayList<AppInfo> apps;

    public TrendingAppsAdapter(Context context, ArrayList<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_trending_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Declared final so the anonymous listener can capture this row's app. The listener is
        // replaced on every bind, so a recycled cell opens its new app and not the one it showed
        // before.
        final AppInfo app = apps.get(position);
        holder.name.setText(app.getName());
        // Picasso loads asynchronously. A new into() on the same ImageView supersedes its earlier
        // request, so a reused cell ends on this row's icon.
        Picasso.with(context).load(app.getIconLink()).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uri.parse accepts any string. Whether an app can open it is only known when
                    // startActivity runs.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getLink())));
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app accepts the intent.
                    Toast.makeText(context, "No app can open this link", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        Holder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.appIcon);
            name = (TextView) view.findViewById(R.id.appName);
        }
    }
}
