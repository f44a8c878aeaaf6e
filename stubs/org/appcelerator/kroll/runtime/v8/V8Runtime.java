// Stand-in for the Titanium SDK's V8 runtime (its native engine does not load on a JVM): it keeps
// the external modules in the order added and starts with the ones added before init.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {

    private static final String TAG = "V8Runtime";

    private final Map<String, Class<?>> externalModules = new LinkedHashMap<>();
    private Map<String, Class<?>> startedModules = Collections.emptyMap();

    public void addExternalModule(String libName, Class<?> bootstrapClass) {
        externalModules.put(libName, bootstrapClass);
    }

    @Override
    protected void initRuntime() {
        startedModules = Collections.unmodifiableMap(new LinkedHashMap<>(externalModules));
        Log.i(TAG, "Started with " + startedModules.size() + " modules: " + startedModules.keySet());
    }

    public Map<String, Class<?>> getStartedModules() {
        return startedModules;
    }
}
