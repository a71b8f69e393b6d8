/*
 * Thread pool with a bounded queue of 100 tasks and keep-alive zero. CPU_POOL_SIZE is computed
 * once from the core count.
 */
package executor2;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public final class CpuPoolExecutor extends ThreadPoolExecutor {

    public final static int CPU_POOL_SIZE;

    static {
        Pattern pattern = Pattern.compile("cpu[0-9]+");
        int cpu;
        try {
            // Counts entries named like cpu0, cpu1 and so on, so cpu0 to cpu3 give 4. The listing
            // is null if the directory cannot be read.
            File[] listFiles = new File("/sys/devices/system/cpu/").listFiles(
                    new PatternFileFilter(pattern));

            if (listFiles != null) {
                cpu = listFiles.length;
            } else {
                cpu = 0;
            }
        } catch (SecurityException ignore) {
            cpu = 0;
        }

        //if cpu couldn't be determined, get the default one
        if (cpu <= 0) {
            // Used when the directory count is zero, missing or denied.
            cpu = Runtime.getRuntime().availableProcessors();
        }

        // Two threads per core plus one: 4 cores give 9.
        CPU_POOL_SIZE = (cpu > 0 ? (2 * cpu + 1) : 1);
    }

    public final ReentrantLock lock = new ReentrantLock();

    public CpuPoolExecutor(int corePoolSize, int maximumPoolSize) {
        // Once the queue holds 100 waiting tasks and maximumPoolSize threads are busy, execute
        // rejects further tasks.
        super(corePoolSize, maximumPoolSize,
                0L, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(100));
        lock.newCondition();
    }

    @Override
    public final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        lock.lock();
        try {

        } finally {
            lock.unlock();
        }
    }
}
