// Stand-in for RongCloud's IUnReadMessageObserver (io.rong.imkit.manager), a chat service no registry serves.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {

    void onCountChanged(int count);
}
