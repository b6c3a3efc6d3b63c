/* Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener), which no
   registry serves: told when a tab is tapped, and whether it was already the selected one. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
