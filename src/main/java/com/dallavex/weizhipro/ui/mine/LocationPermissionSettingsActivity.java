/*
 * Shows the location-permission FAQ as an expandable tree. The raw faq resource is parsed with
 * Gson into NodeTitleBean sections, which become FaqAdapter's top-level nodes. The RecyclerView is
 * built in code and gets its layout manager and adapter before any data arrives.
 */
package com.dallavex.weizhipro.ui.mine;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dallavex.frame.mylibrary.bean.NodeTitleBean;
import com.dallavex.weizhipro.R;
import com.dallavex.weizhipro.adapter.FaqAdapter;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class LocationPermissionSettingsActivity extends Activity {
    public FaqAdapter adapter = new FaqAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        // The target type is NodeTitleBean[] so that Gson builds title beans, the class FaqAdapter
        // maps to type 0.
        NodeTitleBean[] sections = new Gson().fromJson(new InputStreamReader(
                getResources().openRawResource(R.raw.faq), StandardCharsets.UTF_8), NodeTitleBean[].class);
        // asList is typed BaseNode so the array matches what setNewData expects.
        adapter.setNewData(Arrays.<BaseNode>asList(sections));
    }
}
