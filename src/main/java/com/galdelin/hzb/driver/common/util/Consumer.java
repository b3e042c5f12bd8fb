package com.galdelin.hzb.driver.common.util;

/**
 * TaskExecutor imports androidx.core.util.Consumer, not this interface.
 */
public interface Consumer<T> {

    /**
     * 接收任务执行后的结果
     *
     * @param t
     */
    void accept(T t);
}
