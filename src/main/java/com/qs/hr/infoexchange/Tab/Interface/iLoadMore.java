/*
 * Callback interface with one method, onLoadMore, that takes and returns nothing.
 */
package com.qs.hr.infoexchange.Tab.Interface;

public interface iLoadMore {
    void onLoadMore();
}
