/*
 * Keeps one stock row's two fields and a StockValue in step in both directions. setStockValue
 * pushes the value's quantity and price into the fields, and each field's ValueWriter writes every
 * later edit back into whichever value is bound at that moment. Callers get an instance from
 * inflate and then call setStockValue; edits made before any value is bound are dropped.
 */
package com.alremex.android.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.alremex.android.R;
import com.alremex.android.utils.StockValue;

/**
 * Binding of layout list_stock_value, as data binding generates it. Its variable stockValue is
 * bound two ways: the row shows the value's quantity and price, and what is typed there is written
 * back to the value bound at that moment.
 */
public final class ListStockValueBinding {
    private final View rootView;
    private final EditText quantityText;
    private final EditText priceText;
    private StockValue stockValue;

    private ListStockValueBinding(View root) {
        rootView = root;
        quantityText = root.findViewById(R.id.original_Share_txt);
        priceText = root.findViewById(R.id.buy_Share_txt);
        // The flag picks which property of the bound value a watcher writes: false writes the
        // quantity, true writes the price.
        quantityText.addTextChangedListener(new ValueWriter(false));
        priceText.addTextChangedListener(new ValueWriter(true));
    }

    public View getRoot() {
        return rootView;
    }

    public StockValue getStockValue() {
        return stockValue;
    }

    public void setStockValue(StockValue value) {
        // This is assigned before the setText calls because each setText fires a ValueWriter. That
        // way the shown text is written back into the new value and not into the one bound before
        // it.
        stockValue = value;
        quantityText.setText(value.getQuantity());
        priceText.setText(value.getPrice());
    }

    public static ListStockValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that its layout params apply, but the view joins the parent only
        // when attachToParent asks for it.
        View root = inflater.inflate(R.layout.list_stock_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListStockValueBinding(root);
    }

    private final class ValueWriter implements TextWatcher {
        private final boolean price;

        ValueWriter(boolean price) {
            this.price = price;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An edit that arrives before the first setStockValue has no value to land in, so it
            // is ignored.
            if (stockValue == null) {
                return;
            }
            if (price) {
                stockValue.setPrice(s.toString());
            } else {
                stockValue.setQuantity(s.toString());
            }
        }
    }
}
