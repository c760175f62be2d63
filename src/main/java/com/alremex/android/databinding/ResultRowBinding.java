package com.alremex.android.databinding;

import android.view.View;
import android.widget.TextView;
import com.alremex.android.R;

/**
 * Binding of layout result_row, as data binding generates it for an included layout: the label and
 * the value of one result.
 */
public final class ResultRowBinding {
    public final TextView labelView;
    public final TextView txtView;

    private ResultRowBinding(View root) {
        labelView = root.findViewById(R.id.labelView);
        txtView = root.findViewById(R.id.txtView);
    }

    public static ResultRowBinding bind(View root) {
        return new ResultRowBinding(root);
    }
}
