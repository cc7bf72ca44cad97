package com.prinono.talke.generated.callback;

import android.view.View;

/**
 * What the data-binding compiler generates for a click expression: hands the click on to the
 * binding with the id of the expression.
 */
public final class ClickCallback implements View.OnClickListener {
    final ItemListener mListener;
    final int mSourceId;

    public ClickCallback(ItemListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ItemListener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
