// Stand-in for the Baidu navigation SDK's cruise (free-drive guidance) manager, as the app calls it.
package com.baidu.navisdk.adapter;

public interface IBNCruiserManager {
    boolean isCruiserStarted();

    void stopCruise();
}
