package com.jallevo;

import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Bundle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSessionManager;

/**
 * The device's media session service, which the host lacks (its sessions and controllers are not linked): a session
 * that the app creates keeps the state that it publishes and tells it to the callbacks of its controllers; a controller
 * of its token reads that state and hands its commands and transport controls (play, pause, next ...) to the session's
 * callback, as the system does. Named in robolectric.properties.
 */
@Implements(MediaSessionManager.class)
public class HostMediaSessions extends ShadowMediaSessionManager {

    @Implementation
    protected ISession createSession(MediaSession.CallbackStub callback, String tag, Bundle sessionInfo) {
        Session session = new Session(callback, tag);
        return (ISession) Proxy.newProxyInstance(ISession.class.getClassLoader(), new Class<?>[] {ISession.class}, session);
    }

    /** One session: the ISession side that the app's MediaSession writes to, and the controller side that reads it. */
    static final class Session implements InvocationHandler {
        private final ISessionCallback callback;
        private final String tag;
        private final ISessionController controller;
        private volatile PlaybackState playbackState;
        private volatile MediaMetadata metadata;
        private volatile Bundle extras;
        private volatile long flags;
        private volatile java.util.List<MediaSession.QueueItem> queue;
        /** The controllers that listen to this session: they hear each change that it publishes. */
        private final java.util.List<Controller> listening = new java.util.concurrent.CopyOnWriteArrayList<>();

        Session(ISessionCallback callback, String tag) {
            this.callback = callback;
            this.tag = tag;
            this.controller = (ISessionController) Proxy.newProxyInstance(ISessionController.class.getClassLoader(),
                    new Class<?>[] {ISessionController.class}, new ControllerSide(this));
        }

        /** What the app's session publishes. */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            switch (method.getName()) {
                case "getController":
                    return controller;
                case "setPlaybackState":
                    playbackState = (PlaybackState) args[0];
                    PlaybackState state = playbackState;
                    listening.forEach(controller -> controller.tell(callback -> callback.onPlaybackStateChanged(state)));
                    return null;
                case "setMetadata":
                    metadata = (MediaMetadata) args[0];
                    MediaMetadata changed = metadata;
                    listening.forEach(controller -> controller.tell(callback -> callback.onMetadataChanged(changed)));
                    return null;
                case "setExtras":
                    extras = (Bundle) args[0];
                    return null;
                case "setFlags":
                    flags = (Integer) args[0];
                    return null;
                case "getBinderForSetQueue":
                    // The session sends its queue through this binder, in parcels, as to the system's session record.
                    return new android.media.session.ParcelableListBinder<>(MediaSession.QueueItem.class, this::queue);
                case "resetQueue":
                    queue(null);
                    return null;
                case "asBinder":
                    return new android.os.Binder();
                default:
                    return defaultValue(method.getReturnType());
            }
        }

        private void queue(java.util.List<MediaSession.QueueItem> items) {
            queue = items;
            listening.forEach(controller -> controller.tell(callback -> callback.onQueueChanged(items)));
        }

        /** What a controller asks for: the published state, or a command that the session's callback carries out. */
        Object controllerCall(Method method, Object[] args) throws Throwable {
            String name = method.getName();
            switch (name) {
                case "getPlaybackState":
                    return playbackState;
                case "getMetadata":
                    return metadata;
                case "getExtras":
                    return extras;
                case "getQueue":
                    return queue == null ? null : new android.content.pm.ParceledListSlice<>(queue);
                case "getFlags":
                    return flags;
                case "getTag":
                    return tag;
                case "getPackageName":
                    return RuntimeEnvironment.getApplication().getPackageName();
                case "getSessionInfo":
                    return new Bundle();
                case "asBinder":
                    return new android.os.Binder();
                default:
                    break;
            }
            // A command or transport control: the session hears it as on<Name>(package, pid, uid, arguments...).
            String heard = name.equals("skipToQueueItem") ? "onSkipToTrack"
                    : name.startsWith("send") ? "on" + name.substring(4)
                    : "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            if (args != null && args.length > 0 && args[0] instanceof String) {
                for (Method target : ISessionCallback.class.getMethods()) {
                    if (target.getName().equals(heard) && target.getParameterCount() == args.length + 2) {
                        Object[] passed = new Object[args.length + 2];
                        passed[0] = args[0];
                        passed[1] = android.os.Process.myPid();
                        passed[2] = android.os.Process.myUid();
                        System.arraycopy(args, 1, passed, 3, args.length - 1);
                        target.invoke(callback, passed);
                        return defaultValue(method.getReturnType());
                    }
                }
            }
            return defaultValue(method.getReturnType());
        }
    }

    /** The controller side of a session. */
    static final class ControllerSide implements InvocationHandler {
        final Session session;

        ControllerSide(Session session) {
            this.session = session;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            return session.controllerCall(method, args);
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == long.class) {
            return 0L;
        } else if (type == float.class) {
            return 0f;
        }
        return null;
    }

    /** A controller of a session made here reads what that session published (the host's shadow holds its own values). */
    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {

        @RealObject
        private MediaController controller;

        private Session session() {
            try {
                java.lang.reflect.Field binder = MediaController.class.getDeclaredField("mSessionBinder");
                binder.setAccessible(true);
                Object sessionBinder = binder.get(controller);
                if (sessionBinder != null && Proxy.isProxyClass(sessionBinder.getClass())) {
                    InvocationHandler handler = Proxy.getInvocationHandler(sessionBinder);
                    return handler instanceof ControllerSide ? ((ControllerSide) handler).session : null;
                }
                return null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }

        /** The app's callbacks, each with the handler that it hears on. */
        private final java.util.Map<MediaController.Callback, android.os.Handler> callbacks = new java.util.concurrent.ConcurrentHashMap<>();

        /** Tells each callback of a change, on its handler, as the system does. */
        void tell(java.util.function.Consumer<MediaController.Callback> change) {
            callbacks.forEach((callback, handler) -> handler.post(() -> change.accept(callback)));
        }

        @Implementation
        @Override
        protected void registerCallback(MediaController.Callback callback, android.os.Handler handler) {
            super.registerCallback(callback, handler);
            callbacks.put(callback, handler != null ? handler : new android.os.Handler(android.os.Looper.myLooper()));
            Session session = session();
            if (session != null && !session.listening.contains(this)) {
                session.listening.add(this);
            }
        }

        @Implementation
        @Override
        protected void unregisterCallback(MediaController.Callback callback) {
            super.unregisterCallback(callback);
            callbacks.remove(callback);
            Session session = session();
            if (session != null && callbacks.isEmpty()) {
                session.listening.remove(this);
            }
        }

        @Implementation
        @Override
        protected PlaybackState getPlaybackState() {
            Session session = session();
            return session != null ? session.playbackState : super.getPlaybackState();
        }

        @Implementation
        @Override
        protected MediaMetadata getMetadata() {
            Session session = session();
            return session != null ? session.metadata : super.getMetadata();
        }
    }
}
