// Stand-in for the scraping engine com.heenam.torberio.Engine (not to be had): its licence check always refuses, so each job ends there.
package com.heenam.torberio;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

/**
 * Takes the app's settings and jobs as the engine does. Each job is read from the interface, then
 * refused by the licence check: the interface gets the refusal as the job's result, and the engine
 * reports that it has stopped.
 */
public class Engine {
    /** Result code of a job the licence check refused. */
    public static final int ERROR_LICENSE = 0x3E9;

    public static final int STATUS_STOPPED = 0;
    public static final int STATUS_RUNNING = 1;

    public static final int JOB_STATUS_STARTED = 1;
    public static final int JOB_STATUS_FINISHED = 2;

    private static Engine instance;

    private final String deviceUUID = UUID.randomUUID().toString();
    private EngineInterface engineInterface;
    private String licenseKey;
    private boolean autoStop;
    private int threadCount = 1;
    private boolean running;

    private Engine(Context context) {
    }

    public static synchronized Engine getInstatnce(Context context) {
        if (instance == null) {
            instance = new Engine(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void setAutoStop(boolean autoStop) {
        this.autoStop = autoStop;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public void setInterface(EngineInterface engineInterface) {
        this.engineInterface = engineInterface;
    }

    public String getDeviceInfo(String key) {
        return "deviceUUID".equals(key) ? deviceUUID : null;
    }

    public void startEngine() {
        running = true;
    }

    public void stopEngine() {
        running = false;
    }

    /** Runs the interface's jobs in order; none passes the licence check. */
    public void startJob() {
        EngineInterface callback = engineInterface;
        if (!running || callback == null) {
            return;
        }
        int count = callback.numberOfJobInEngine(this);
        for (int jobIdx = 0; jobIdx < count; jobIdx++) {
            HashMap<String, String> module = callback.engineGetJob(this, jobIdx);
            if (module == null) {
                break;
            }
            int threadIdx = jobIdx % Math.max(threadCount, 1);
            callback.engineJobStatus(this, threadIdx, jobIdx, JOB_STATUS_STARTED);
            if (!checkLicense(licenseKey)) {
                callback.engineResult(this, threadIdx, jobIdx, ERROR_LICENSE, "license",
                        "licence refused: " + module.get("organization") + "/" + module.get("code"), null);
            }
            callback.engineJobStatus(this, threadIdx, jobIdx, JOB_STATUS_FINISHED);
        }
        if (autoStop) {
            callback.engineStatus(this, STATUS_STOPPED);
        }
    }

    /** No job waits for a parameter once the licence is refused, so the data goes nowhere. */
    public void setParamData(int threadIdx, int jobIdx, String data) {
    }

    /** The licence server can't be reached from here: every key is refused. */
    private boolean checkLicense(String key) {
        return false;
    }
}
