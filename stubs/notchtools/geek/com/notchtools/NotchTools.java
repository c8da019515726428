// Stand-in for the NotchTools library: the notch height is the top inset of the window's display cutout,
// 0 when the window has none.
package notchtools.geek.com.notchtools;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.Window;

public class NotchTools {
    private static final NotchTools FULL_SCREEN_TOOLS = new NotchTools();

    public static NotchTools getFullScreenTools() {
        return FULL_SCREEN_TOOLS;
    }

    public int getNotchHeight(Window window) {
        View decorView = window.getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
