// Stand-in for the scraping engine's callback interface (com.heenam.torberio), with the members the app implements.
package com.heenam.torberio;

import java.util.HashMap;

public interface EngineInterface {
    int numberOfJobInEngine(Engine engine);

    HashMap<String, String> engineGetJob(Engine engine, int jobIdx);

    String engineGetParam(Engine engine, int threadIdx, int jobIdx, String requireJSONString, boolean buildJson);

    void engineSystemError(Engine engine, int code, String message);

    void engineJobPercent(Engine engine, int threadIdx, int jobIdx, int percent);

    void engineJobStatus(Engine engine, int threadIdx, int jobIdx, int status);

    void engineResult(Engine engine, int threadIdx, int jobIdx, int errCode, String localError, String localMsg, String jobResult);

    void engineStatus(Engine engine, int status);
}
