/*
 * Runs tasks on one shared background thread, one at a time in submission order. Results come back
 * either on that thread (execute) or on the main thread through a Handler (executeMain). A slow
 * task delays every task queued behind it. Exceptions thrown by a task are caught on the worker
 * and become a null result or an error callback.
 */
package com.galdelin.hzb.driver.common.http;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步任务执行器
 */
public class TaskExecutor {
    public static ExecutorService executor = Executors.newSingleThreadExecutor();//开启一个单线程

    static Handler handler = new Handler(Looper.getMainLooper());//这个handler是必须的，因为只有主线程才能更新UI

    /**
     * 在后台线程执行任务，并将结果交给consumer
     *
     * @param task     任务接口
     * @param consumer 执行完毕后接收结果的回调，任务异常时结果为null
     * @param <T>      执行结果的类型
     */
    public static <T> void execute(Task<T> task, Consumer<T> consumer) {
        executor.execute(() -> {
            T result = null;
            try {
                result = task.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs on the worker thread, not the main thread, so the consumer must not touch
            // views. After an exception it receives null, the same value a task that returns null
            // gives.
            consumer.accept(result);
        });
    }

    /**
     * 在后台线程执行任务，并在主线程回调结果
     *
     * @param task          任务接口
     * @param consumer      执行完毕后接收结果的回调
     * @param errorConsumer 执行出现异常后的回调，为null时异常结果以null交给consumer
     * @param <T>           执行结果的类型
     */
    public static <T> void executeMain(Task<T> task, Consumer<T> consumer, Consumer<ResultException> errorConsumer) {
        executor.execute(() -> {
            T result = null;
            try {
                result = task.run();
            } catch (ResultException resultException) {
                // A ResultException reaches errorConsumer unchanged. With no errorConsumer, the
                // catch falls through and consumer gets null on the main thread.
                if (errorConsumer != null) {
                    handler.post(() -> errorConsumer.accept(resultException));
                    return;
                }
            } catch (Exception e) {
                // Any other exception is replaced by a ResultException with a fixed network
                // message and code 1001, so errorConsumer never sees the original cause.
                if (errorConsumer != null) {
                    handler.post(() -> errorConsumer.accept(new ResultException("请检查网络是否正常", 1001)));
                    return;
                }
            }
            // Copied into a final local, because the lambda posted below can only capture
            // effectively final variables.
            T finalResult = result;
            handler.post(() -> consumer.accept(finalResult));
        });
    }

    public interface Task<T> {
        /**
         * 执行任务
         *
         * @return 返回任务结果
         * @throws Exception 任务异常
         */
        <T> T run() throws Exception;
    }
}
