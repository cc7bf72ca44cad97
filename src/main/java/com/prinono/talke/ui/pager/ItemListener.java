/*
 * Callback for a click or long click on a list item, with its model.
 */
package com.prinono.talke.ui.pager;

import android.view.View;

public interface ItemListener<T> {
    void onItemClick(View view, T model);

    boolean onItemLongClick(View view, T model);
}
