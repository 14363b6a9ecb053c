/*
 * Shows the image file paths passed in the intent as a swipeable pager. It starts at the index
 * given by the "pos" string extra and keeps a one-based "n of total" label in step with the
 * selected page. Each page is inflated with a TouchImageView and loaded through Picasso from a
 * file: URL. The share button sends the page on screen as a file Uri with a store link; both the
 * back button and system back finish with a custom transition.
 */
package com.telriro.lightingtextphotoframe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.telriro.lightingtextphotoframe.util.TouchImageView;

import java.util.ArrayList;

import unnamed.BaseActivity;

public class ImageViewViewPagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;
    private ArrayList<String> imageList;
    private ImageViewViewPagerActivity activity;
    /**
     * Zero-based page index, kept as the string it arrives as; Integer.valueOf parses it, so a
     * non-numeric value throws NumberFormatException.
     */
    private String startPosition;
    private ImagePagerAdapter adapter;
    private TextView positionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_activity);
        activity = this;
        initViews();
    }

    /**
     * The launching intent must carry the "arrayList" path list and the "pos" index as extras.
     */
    void initViews() {
        ImageView backButton = (ImageView) findViewById(R.id.backButton);
        ImageView shareButton = (ImageView) findViewById(R.id.shareButton);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        positionText = (TextView) findViewById(R.id.imagePositionText);
        Bundle extra = getIntent().getExtras();
        imageList = extra.getStringArrayList("arrayList");
        startPosition = extra.getString("pos");
        // Logs the list size and every path at error level.
        Log.e("array size", "" + imageList.size());
        for (int i = 0; i < imageList.size(); i++) {
            Log.e("array image>>", "" + imageList.get(i));
        }
        setupViewPager();
    }

    /**
     * The label is one-based: pos "0" in a list of 5 shows "1 of 5".
     */
    void setupViewPager() {
        adapter = new ImagePagerAdapter(activity, imageList);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(Integer.valueOf(startPosition));
        int position = Integer.valueOf(startPosition) + 1;
        positionText.setText(String.valueOf(position) + " of " + imageList.size());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Converts the zero-based page index to the label, e.g. index 2 of 7 items shows "3 of 7".
        int position = i + 1;
        positionText.setText(String.valueOf(position) + " of " + imageList.size());

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                // Called after finish so the open_next/close_main animation replaces the default
                // exit transition.
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
                break;
            case R.id.shareButton:
                // The page on screen, not the last one the adapter built (it builds neighbours too).
                Uri imageUri = Uri.parse("file://" + imageList.get(viewPager.getCurrentItem()));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.setType("image/*");
                // The share text uses a fixed app title rather than the app_name string used by
                // the other screens.
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\nCandle Photo Frame\nLet me recommend you this application\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share image File"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back uses the same transition as the back button.
        super.onBackPressed();
        overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }


    /**
     * Pages are inflated from image_view_item.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        /**
         * Same list reference the activity holds; getCount reads its size on each call.
         */
        private ArrayList<String> imageList;
        LayoutInflater inflater;
        Context context;

        public ImagePagerAdapter(Context context, ArrayList<String> imageList) {
            this.context = context;
            this.imageList = imageList;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched again for each page; inflating with attachToRoot false and
            // then calling addView attaches the page exactly once.
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewLayout = inflater.inflate(R.layout.image_view_item,
                    container, false);
            TouchImageView imageView = (TouchImageView) viewLayout.findViewById(R.id.imageViewItem);
            container.addView(viewLayout);
            // Same mipmap resource used while loading and on failure
            Picasso.with(context)
                    .load("file://" + imageList.get(position))
                    .placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .into(imageView);
            return viewLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem returned as this page's key.
            container.removeView((View) object);
        }
    }
}
