package com.prinono.talke.vox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The chat screen's attachment toggle (activity_chat, chat_attachments_image): a plain view that
 * shows its background.
 */
public class CrossView extends View {
    public CrossView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
