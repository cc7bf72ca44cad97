package com.prinono.talke.generated.callback;

import android.view.View;

/**
 * What the data-binding compiler generates for a long-click expression: hands the long click on to
 * the binding with the id of the expression, and returns its answer.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    final ItemActionListener mListener;
    final int mSourceId;

    public ItemLongClickListener(ItemActionListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        return mListener.onLongClick(mSourceId, callbackArg_0);
    }

    public interface ItemActionListener {
        boolean onLongClick(int sourceId, View callbackArg_0);
    }
}
