/*
 * Inflates the stock_average layout, whose root is a ScrollView, and exposes its row list and
 * three result rows. Each result row is an included layout wrapped in a ResultRowBinding, so its
 * label and value views are reached by name.
 */
package com.alremex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.alremex.android.R;

/**
 * Binding of layout stock_average, as data binding generates it.
 */
public final class StockAverageBinding {
    private final ScrollView rootView;
    public final ResultRowBinding AverageTotalCostTxt;
    /**
     * scl and rootView refer to the same ScrollView object.
     */
    public final ScrollView scl;
    public final RecyclerView stockRecycler;
    public final ResultRowBinding totalCostTxt;
    public final ResultRowBinding totalSharesTxt;

    private StockAverageBinding(ScrollView root) {
        rootView = root;
        scl = root;
        stockRecycler = root.findViewById(R.id.stockRecycler);
        AverageTotalCostTxt = ResultRowBinding.bind(root.findViewById(R.id.AverageTotalCostTxt));
        totalCostTxt = ResultRowBinding.bind(root.findViewById(R.id.totalCostTxt));
        totalSharesTxt = ResultRowBinding.bind(root.findViewById(R.id.totalSharesTxt));
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static StockAverageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stock_average, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast holds only while the layout's root is a ScrollView; any other root type throws
        // ClassCastException here.
        return new StockAverageBinding((ScrollView) root);
    }
}
