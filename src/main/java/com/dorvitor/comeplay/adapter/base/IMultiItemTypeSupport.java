/*
 * Interface that lets one adapter pick a row layout per item.
 */
package com.dorvitor.comeplay.adapter.base;

public interface IMultiItemTypeSupport<T> {

    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);
}
