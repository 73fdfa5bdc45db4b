/*
 * Holds shared static colour values parsed from hex strings and a rotation limit, all set when the
 * class initialises.
 */
package theme;

import android.graphics.Color;

public class ThemeColors {

    public static int BACKGROUND_COLOR = Color.parseColor("#121212");

    public static int ROTATE_LIMIT = 350;

    public static int SHADOW_COLOR;

    static {
        Color.parseColor("#55000000");
        // A 7F alpha byte gives a half-transparent black for shadows.
        SHADOW_COLOR = Color.parseColor("#7F000000");
    }

}
