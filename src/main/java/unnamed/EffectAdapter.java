/*
 * Shows effect thumbnails. Each is a drawable resource with a title, tinted by the
 * ColorFilterEffects method chosen by its position. The row whose item is flagged selected gets
 * the main color as its background. A tap on any row sends a broadcast with action
 * "android.intent.action.EFFECT" and the row's adapter position under "effectDrawable". selectItem
 * clears every flag, sets one, and rebinds all rows so that only the chosen row is highlighted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telriro.lightingtextphotoframe.R;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class EffectAdapter extends RecyclerView.Adapter
{
    /**
     * Used to load resources and colors and to send the tap broadcast. The inner holder reaches it
     * through the enclosing adapter.
     */
    Context context;
    /**
     * The constructor stores this reference directly, and selectItem changes the flags of these
     * items in place.
     */
    ArrayList<EffectItem> effects;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        // The cast holds because onCreateViewHolder only ever returns an EffectViewHolder.
        bindEffect((EffectViewHolder) viewHolder, i);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        return createEffectViewHolder(viewGroup,i);
    }

    public EffectAdapter(Context context, ArrayList<EffectItem> effects)
    {
        this.context = context;
        this.effects = effects;
    }


    public EffectViewHolder createEffectViewHolder (ViewGroup viewGroup, int i)
    {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v = inflater.inflate(R.layout.effect_item, viewGroup,  false);
        return new EffectViewHolder(v);

    }

    public void bindEffect (EffectViewHolder effectViewHolder,  final int i)
    {
        Bitmap bitmap = null;
        if(effectViewHolder.image != null)
        {
            if (bitmap != null && !bitmap.isRecycled())
            {
                bitmap = null;
            }
            bitmap = ((BitmapDrawable) effectViewHolder.image.getDrawable()).getBitmap();

        }

        // Position i indexes both this list and the filter chain below, so the two orders must
        // match: the item at index 3 is shown with Laun. Indexes above 18 match none of the
        // checks.
        int drawable = effects.get(i).getDrawableId();
        String title = effects.get(i).getTitle();

        // each position previews its own color filter on the thumbnail
        if(i == 0)
            ColorFilterEffects.Default(effectViewHolder.image);
        if(i == 1)
            ColorFilterEffects.Aden(effectViewHolder.image);
        if(i == 2)
            ColorFilterEffects.Sucre(effectViewHolder.image);
        if(i == 3)
            ColorFilterEffects.Laun(effectViewHolder.image);
        if(i == 4)
            ColorFilterEffects.Brannan(effectViewHolder.image);
        if(i == 5)
            ColorFilterEffects.Earlybird(effectViewHolder.image);
        if(i == 6)
            ColorFilterEffects.Hefe(effectViewHolder.image);
        if(i == 7)
            ColorFilterEffects.Inkwell(effectViewHolder.image);
        if(i == 8)
            ColorFilterEffects.Normal(effectViewHolder.image);
        if(i == 9)
            ColorFilterEffects.Hudson(effectViewHolder.image);
        if(i == 10)
            ColorFilterEffects.Amaro(effectViewHolder.image);
        if(i == 11)
            ColorFilterEffects.Hefe1(effectViewHolder.image);
        if(i == 12)
            ColorFilterEffects.Hefe2(effectViewHolder.image);
        if(i == 13)
            ColorFilterEffects.Kelvin(effectViewHolder.image);
        if(i == 14)
            ColorFilterEffects.Freud(effectViewHolder.image);
        if(i == 15)
            ColorFilterEffects.Blue(effectViewHolder.image);
        if(i == 16)
            ColorFilterEffects.ChestnutRed(effectViewHolder.image);
        if(i == 17)
            ColorFilterEffects.Conan(effectViewHolder.image);
        if(i == 18)
            ColorFilterEffects.YellowBlue(effectViewHolder.image);


        // The resource is decoded at full size on every bind, on the thread that binds rows.
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), drawable);
        effectViewHolder.image.setImageBitmap(b);
        effectViewHolder.title.setText(title);

        // Both branches set a color, so a recycled row never keeps the highlight from its previous
        // position.
        if (effects.get(i).isSelected())
        {
            effectViewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.MAIN_COLOR));
        }
        else
        {
            effectViewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.WHITE));
        }


    }


    @Override
    public int getItemCount() {
        return effects.size();
    }


    /**
     * pos must lie in 0..size-1. Otherwise get throws after every flag has already been cleared.
     * notifyDataSetChanged then rebinds every row, which decodes each thumbnail again.
     */
    public void selectItem(int pos)
    {
        for(int i = 0;  i<effects.size(); i++)
        {
            effects.get(i).setSelected(false);
        }

        effects.get(pos).setSelected(true);

        notifyDataSetChanged();
    }


    public class EffectViewHolder extends RecyclerView.ViewHolder
    {
        CircleImageView image;
        TextView title;
        LinearLayout container;

        public EffectViewHolder(View v)
        {
            super(v);
            image = (CircleImageView) v.findViewById(R.id.image);
            title = (TextView) v.findViewById(R.id.titile);
            container = (LinearLayout) v.findViewById(R.id.container);

            // The listener is attached once per holder, so it reads the position when the tap
            // happens, not when the row was bound.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent("android.intent.action.EFFECT");
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has
                    // no current position, and that value is broadcast as is.
                    intent.putExtra("effectDrawable", getAdapterPosition() );
                    context.sendBroadcast(intent);
                }
            });
        }
    }




}
