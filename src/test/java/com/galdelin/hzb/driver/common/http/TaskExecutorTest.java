/*
 * Checks how TaskExecutor.executeMain routes a task's exception to the error callback: a
 * ResultException arrives with its own message, while any other exception arrives as a
 * ResultException carrying the network-error text, and the result callback is never called.
 */
package com.galdelin.hzb.driver.common.http;

import com.galdelin.hzb.driver.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TaskExecutorTest {

    /**
     * Builds a task whose run() always throws the given exception, so only the error path can
     * fire.
     */
    private static TaskExecutor.Task<Object> failing(Exception e) {
        return new TaskExecutor.Task<Object>() {
            @Override
            public Object run() throws Exception {
                throw e;
            }
        };
    }

    @Test
    public void executeMainPassesResultExceptionOnAndTurnsOthersIntoNetworkError() {
        List<ResultException> errors = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        TaskExecutor.executeMain(failing(new ResultException("未找到默认车辆", 10001)), results::add, errors::add);
        TaskExecutor.executeMain(failing(new IllegalStateException("io")), results::add, errors::add);
        TestHost.waitFor(() -> errors.size() == 2);
        assertEquals("未找到默认车辆", errors.get(0).getErrMsg());
        assertEquals("请检查网络是否正常", errors.get(1).getErrMsg());
        assertTrue(results.isEmpty());
    }
}
