/*
 * Debounces clicks: doClick runs only when no accepted click happened in the previous 1000 ms.
 */
package com.galdelin.hzb.driver.common.view;

import android.view.View;

public abstract class OneClickListener implements View.OnClickListener {
    private static final long DIFF = 1000L;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        if (!isFastDoubleClick()) {
            doClick(v);
        }
    }

    public abstract void doClick(View v);

    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // A rejected click leaves lastClickTime unchanged. With an accepted click at 5000, a click
        // at 5800 is dropped and one at 6000 runs, because 6000 - 5000 is not below 1000.
        if (lastClickTime > 0 && time - lastClickTime < DIFF) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
