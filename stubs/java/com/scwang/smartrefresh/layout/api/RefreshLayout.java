// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh.layout.api), which no registry serves.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout that is refreshing.
 */
public interface RefreshLayout {

    void finishRefresh(int delayed);
}
