/*
 * Creates daemon threads named net-deadline, so threads from this factory never keep the JVM
 * running by themselves.
 */
package app.assistant;

import java.util.concurrent.ThreadFactory;

public final class DeadlineThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "net-deadline");
        thread.setDaemon(true);
        return thread;
    }
}
