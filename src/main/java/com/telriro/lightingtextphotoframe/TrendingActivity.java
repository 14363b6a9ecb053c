/*
 * Shows trending apps in a four-column grid. It uses the static ConnectivityChecker.trendingApps
 * when that list has entries; otherwise it asks AppConfigLoader to fetch them, with this activity
 * as the callback. A non-empty result is stored back into the shared list and displayed, while a
 * null or empty one leaves the grid without an adapter.
 */
package com.telriro.lightingtextphotoframe;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

import unnamed.AppConfigLoader;
import unnamed.AppInfo;
import unnamed.BaseActivity;
import unnamed.ConnectivityChecker;
import unnamed.TrendingAppsAdapter;

public class TrendingActivity extends BaseActivity implements AppConfigLoader.AppsCallback {

    private RecyclerView trendingRecyclerView;
    private TrendingAppsAdapter trendingAdapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending);
        trendingRecyclerView = (RecyclerView) findViewById(R.id.trendingRecyclerView);
        if (ConnectivityChecker.trendingApps.size() > 0) {
            showTrending(ConnectivityChecker.trendingApps);
        } else {
            fetchTrending();
        }
    }

    /**
     * Makes the grid visible and builds a new adapter over the given list each time it is called.
     */
    private void showTrending(ArrayList<AppInfo> apps) {
        trendingRecyclerView.setVisibility(View.VISIBLE);
        trendingAdapter = new TrendingAppsAdapter(this, apps);
        gridLayoutManager = new GridLayoutManager(this, 4);
        trendingRecyclerView.setAdapter(trendingAdapter);
        trendingRecyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onAppsLoaded(ArrayList<AppInfo> trendingApps) {
        if (trendingApps != null && trendingApps.size() > 0) {
            ConnectivityChecker.trendingApps = trendingApps;
            showTrending(trendingApps);
        }
    }

    private void fetchTrending() {
        new AppConfigLoader().loadApps(this);
    }
}
