/*
 * Boots the Titanium application: it installs asset decryption and caching, creates a V8 runtime,
 * registers nine native module bootstrap classes with it, and then hands it to KrollRuntime. After
 * the runtime is up, it runs the static onAppCreate hooks that two modules expose and records
 * descriptive metadata for each module. Every reflective step logs the failing class and rethrows,
 * so a missing or broken module stops application startup instead of being skipped.
 */
package br.com.melnobex.Bigou;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Titanium application subclass whose onCreate fixes the start-up order of the runtime and its
 * modules.
 */
public final class BigouDeliveryApplication extends TiApplication {

    /**
     * Log tag used by every error message written during start-up.
     */
    private static final String TAG = "BigouDeliveryApplication";

    /**
     * The order matters here: app info, asset crypt and asset cache are set before
     * super.onCreate(), so the base class setup runs with them already in place.
     */
    public void onCreate() {
        // appInfo is not declared in this class, so it is a field inherited from TiApplication.
        appInfo = new BigouDeliveryAppInfo(this);
        // Gives KrollAssetHelper an AssetCryptImpl, which it uses to read packaged assets.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        KrollAssetCache.init(this);
        super.onCreate();
        // A fresh runtime collects the module bindings below and is only handed over at
        // KrollRuntime.init.
        V8Runtime runtime = new V8Runtime();
        // Each block maps a module id to its bootstrap class, loaded by name through the raw Class
        // cast. Any Throwable is logged and rethrown as unchecked: a RuntimeException passes
        // through unchanged, while a ClassNotFoundException is checked and so gets wrapped in a
        // RuntimeException.
        try {
            runtime.addExternalModule(
                "com.alcoapps.actionbarextras",
                (Class)
                        Class.forName("com.alcoapps.actionbarextras.ActionbarextrasBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: com.alcoapps.actionbarextras.ActionbarextrasBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        // Same load-or-abort pattern as the block above; a failure here means the modules after it
        // are never registered.
        try {
            runtime.addExternalModule(
                "ti.playservices",
                (Class)
                        Class.forName("ti.playservices.TiModuleBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        // Registered under the plain id facebook; its bootstrap class follows the
        // TiModuleBootstrap naming used by most modules here.
        try {
            runtime.addExternalModule(
                "facebook",
                (Class)
                        Class.forName("facebook.TiModuleBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: facebook.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        // Uses DraggableBootstrap rather than TiModuleBootstrap, so the class name must be kept
        // exactly as written.
        try {
            runtime.addExternalModule(
                "ti.draggable",
                (Class)
                        Class.forName("ti.draggable.DraggableBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.draggable.DraggableBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        // The four firebase.* modules are registered in sequence, each with its own bootstrap
        // class.
        try {
            runtime.addExternalModule(
                "firebase.core",
                (Class)
                        Class.forName("firebase.core.TiModuleBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: firebase.core.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            runtime.addExternalModule(
                "firebase.analytics",
                (Class)
                        Class.forName("firebase.analytics.TiModuleBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: firebase.analytics.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            runtime.addExternalModule(
                "firebase.cloudmessaging",
                (Class)
                        Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        try {
            runtime.addExternalModule(
                "firebase.config",
                (Class)
                        Class.forName("firebase.config.TiModuleBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: firebase.config.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        // Last runtime binding; anything added after KrollRuntime.init would not be part of this
        // setup.
        try {
            runtime.addExternalModule(
                "ti.animation",
                (Class)
                        Class.forName("ti.animation.TiModuleBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.animation.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }
        // Called only after all nine addExternalModule calls, so the runtime it receives already
        // carries every binding.
        KrollRuntime.init(this, runtime);
        // Inherited hooks, run once the runtime exists and before any module onAppCreate hook.
        postAppInfo();
        postOnCreate();
        try {
            // Looks up the static onAppCreate(TiApplication) method and invokes it with a null
            // receiver. A missing method throws NoSuchMethodException, which is checked and so
            // gets wrapped below.
            Class.forName("com.alcoapps.actionbarextras.ActionbarextrasModule").getMethod(
                "onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: com.alcoapps.actionbarextras.ActionbarextrasModule.onAppCreate()");
            // Reflection wraps anything thrown inside the hook in InvocationTargetException, so
            // this unwraps its cause. For example, an IllegalStateException raised in onAppCreate
            // is rethrown as itself; if there is no cause, the wrapper itself is used.
            Throwable throwable = (t instanceof InvocationTargetException && ((InvocationTargetException) t).getCause() != null) ? ((InvocationTargetException) t).getCause() : t;
            throw (throwable instanceof RuntimeException) ? (RuntimeException) throwable : new RuntimeException(throwable);
        }
        KrollModule.addCustomModuleInfo(
            new KrollModuleInfo(
                "actionbarextras",
                "com.alcoapps.actionbarextras",
                "84008311-4ed7-45ba-b2ea-a4cb5b5bb692",
                "2.0.0",
                "Allows to set extra properties on the ActionBar",
                "Paulo Ferreira",
                "MIT License - http://license.example",
                "2013"));
        // An empty author string is passed here; the record is otherwise built like the others.
        KrollModule.addCustomModuleInfo(
            new KrollModuleInfo(
                "playservices",
                "ti.playservices",
                "32184149-411f-436b-92a8-c6ddb98a5fb6",
                "18.2.0",
                "Titanium Google Play Services module.",
                "",
                "Apache Public License v2",
                "Copyright (c) 2017-2020 by Axway Appcelerator"));
        // The display name and the module id differ only in capitalisation for this module.
        KrollModule.addCustomModuleInfo(
            new KrollModuleInfo(
                "Facebook",
                "facebook",
                "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9",
                "12.1.0",
                "facebook",
                "Daniel Costa and Omar Haddad (Appcelerator)",
                "Apache License Version 2.0",
                "Copyright (c) 2014 by Daniel Costa, Copyright (c) 2009-present by Axway Inc."));
        KrollModule.addCustomModuleInfo(
            new KrollModuleInfo(
                "draggable",
                "ti.draggable",
                "b548a1e9-dbc1-48e9-ab85-caaa914fc0ea",
                "4.0.0",
                "Ti.Draggable",
                "Lucas Martins",
                "GPLv3",
                "Copyright (c) 2013 Lucas Martins"));
        KrollModule.addCustomModuleInfo(
            new KrollModuleInfo(
                "titanium-firebase-core",
                "firebase.core",
                "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c",
                "6.1.2",
                "titanium-firebase-core",
                "Peter Vogel",
                "Apache 2",
                "Copyright (c) 2017-present by Peter Vogel"));
        KrollModule.addCustomModuleInfo(
            new KrollModuleInfo(
                "titanium-firebase-analytics",
                "firebase.analytics",
                "a1f48874-bd3a-4378-b623-79012aad1d20",
                "5.1.0",
                "titanium-firebase-analytics",
                "Peter Vogel",
                "Apache 2",
                "Copyright (c) 2017-present by Peter Vogel"));
        // This hook runs after the analytics metadata is recorded and before the cloud messaging
        // metadata. Failures are unwrapped and rethrown in the same way as the earlier hook.
        try {
            Class.forName("firebase.cloudmessaging.CloudMessagingModule").getMethod(
                "onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
            Throwable throwable = (t instanceof InvocationTargetException && ((InvocationTargetException) t).getCause() != null) ? ((InvocationTargetException) t).getCause() : t;
            throw (throwable instanceof RuntimeException) ? (RuntimeException) throwable : new RuntimeException(throwable);
        }
        // Metadata for the module whose hook ran just above.
        KrollModule.addCustomModuleInfo(
            new KrollModuleInfo(
                "titanium-firebase-cloud-messaging",
                "firebase.cloudmessaging",
                "61e63a26-50eb-4ec9-9199-aff987a96a67",
                "3.4.0",
                "titanium-firebase-cloud-messaging",
                "Thomas Brandt",
                "Apache 2",
                "Copyright (c) 2018-present by Thomas Brandt"));
        KrollModule.addCustomModuleInfo(
            new KrollModuleInfo(
                "titanium-firebase-config",
                "firebase.config",
                "e6044380-e91d-46d5-90db-2921498f18ed",
                "4.2.0",
                "titanium-firebase-config",
                "Peter Vogel",
                "Apache 2",
                "Copyright (c) 2019-present by Peter Vogel"));
        // Final metadata record; for this module the name, id and description are all the same
        // string.
        KrollModule.addCustomModuleInfo(
            new KrollModuleInfo(
                "ti.animation",
                "ti.animation",
                "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5",
                "4.0.1",
                "ti.animation",
                "Thomas Brandt",
                "Apache 2.0",
                "Copyright (c) 2016-present by Thomas Brandt"));
    }

    /**
     * Overridden with an empty body, so no module check is run against the root activity.
     */
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
