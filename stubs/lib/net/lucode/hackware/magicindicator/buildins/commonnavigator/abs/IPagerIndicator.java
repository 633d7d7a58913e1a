// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this app: the mark
// under the titles (an android.view.View laid over them).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;
import java.util.List;

public interface IPagerIndicator {
    /** The title views, laid out in the indicator's own coordinates. */
    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
