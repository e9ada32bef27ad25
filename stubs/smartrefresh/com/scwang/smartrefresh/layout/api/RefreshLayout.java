// Stand-in for the refresh library's layout interface (the type the listeners receive).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadmore();
}
