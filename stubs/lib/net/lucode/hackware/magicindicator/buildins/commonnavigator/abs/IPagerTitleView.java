// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this app: a tab title
// (an android.view.View) told about selection and about the scroll between two pages.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent 0 = this is the current page, 1 = fully left. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent 0 = not entered, 1 = this is the current page. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
