package app.res;

import com.talke.R;

/**
 * The game's colour ids under the names its code uses: the app's own R values.
 */
public final class ColorResources {

    public static final int colorPrimaryDark = R.color.colorPrimaryDark;
    public static final int gray = R.color.gray;
    public static final int talk_now_accent_color = R.color.talk_now_accent_color;

    private ColorResources() {}
}
