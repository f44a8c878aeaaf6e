/*
 * Robolectric tests of the app's startup. The first test uses the app that Robolectric builds from
 * the manifest and checks four things: which modules reached the V8 runtime and in what order, the
 * module infos, the TiApplication log lines and that each startup hook ran. The second test runs
 * under a plain Application, shadows one hook so that it throws, and starts the app by hand. It
 * then checks that the hook's own exception stops startup and that no module info is recorded. The
 * logged helper reads captured log messages by tag.
 */
package br.com.melnobex.Bigou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.alcoapps.actionbarextras.ActionbarextrasModule;
import java.util.ArrayList;
import java.util.List;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BigouDeliveryApplicationTest {

    /** Robolectric creates the app from the manifest and runs its onCreate before each test. */
    @Test
    public void startupRegistersAllModulesAndRunsTheHooks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BigouDeliveryApplication);
        // The cast holds only if startup gave KrollRuntime.init a V8Runtime, and getStartedModules
        // lists only the modules added before init ran.
        V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
        assertEquals(List.of("com.alcoapps.actionbarextras", "ti.playservices", "facebook",
                "ti.draggable", "firebase.core", "firebase.analytics", "firebase.cloudmessaging",
                "firebase.config", "ti.animation"),
                new ArrayList<>(runtime.getStartedModules().keySet()));
        // The class is fully qualified because five packages each hold a class named
        // TiModuleBootstrap, and a mix-up between them would still pass the key check above.
        assertSame(firebase.config.TiModuleBootstrap.class,
                runtime.getStartedModules().get("firebase.config"));
        List<String> infos = new ArrayList<>();
        for (KrollModuleInfo info : KrollModule.getCustomModuleInfos()) {
            infos.add(info.id + " " + info.version);
        }
        // Infos keep registration order and are keyed by id, so a repeated id would replace an
        // entry rather than add one.
        assertEquals(List.of("com.alcoapps.actionbarextras 2.0.0", "ti.playservices 18.2.0",
                "facebook 12.1.0", "ti.draggable 4.0.0", "firebase.core 6.1.2",
                "firebase.analytics 5.1.0", "firebase.cloudmessaging 3.4.0",
                "firebase.config 4.2.0", "ti.animation 4.0.1"), infos);
        // The Starting line reads appInfo, so it must be set before TiApplication.onCreate runs.
        assertEquals(List.of("Starting br.com.melnobex.Bigou 7.12.0", "postAppInfo", "postOnCreate"),
                logged("TiApplication"));
        assertEquals(List.of("onAppCreate"), logged("ActionbarextrasModule"));
        assertEquals(List.of("onAppCreate"), logged("CloudMessagingModule"));
    }

    /** A failing hook stops startup with its own exception, not reflection's wrapper. */
    @Test
    @Config(application = Application.class, shadows = FailingHook.class,
            instrumentedPackages = "com.alcoapps.actionbarextras")
    public void failingHookStopsStartupWithItsOwnException() {
        // The FailingHook shadow and the package instrumentation apply only to this test.
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
                () -> new BigouDeliveryApplication().onCreate());
        // assertSame shows the thrown object itself arrives, not a reflection wrapper such as
        // InvocationTargetException.
        assertSame(FailingHook.FAILURE, thrown);
        assertEquals(List.of("Error invoking: com.alcoapps.actionbarextras.ActionbarextrasModule"
                + ".onAppCreate()"), logged("BigouDeliveryApplication"));
        assertTrue(KrollModule.getCustomModuleInfos().isEmpty());
    }

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The shadow replaces the static onAppCreate, and one shared instance lets the test compare by
     * identity.
     */
    @Implements(ActionbarextrasModule.class)
    public static class FailingHook {
        static final IllegalStateException FAILURE = new IllegalStateException("hook failed");

        @Implementation
        public static void onAppCreate(TiApplication app) {
            throw FAILURE;
        }
    }
}
