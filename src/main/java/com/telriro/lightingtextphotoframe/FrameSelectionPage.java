package com.telriro.lightingtextphotoframe;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.BaseActivity;
import unnamed.FrameSelectionAdapter;

/**
 * Frame page: a two-column grid of the frames over the picked photo. A tap opens the editor.
 */
public class FrameSelectionPage extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_selection);
        ArrayList<Integer> frameIds = new ArrayList<Integer>(Arrays.asList(
                R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4));
        RecyclerView frameGrid = (RecyclerView) findViewById(R.id.frameGrid);
        frameGrid.setLayoutManager(new GridLayoutManager(this, 2));
        frameGrid.setAdapter(new FrameSelectionAdapter(this, frameIds));
    }

    /**
     * Called by FrameSelectionAdapter after it has started the editor.
     */
    public void onFrameSelected() {
        finish();
    }
}
