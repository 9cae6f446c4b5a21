/*
 * A singleton that turns annotated method calls into tracking events and sends them to the
 * AspectListener instances passed to subscribe. For events, the method runs first. The aspect then
 * builds an attribute map from FixedAttribute and FixedAttributes on the classes, from the
 * method's own annotations, and from parameters marked with Attribute. Listeners receive the
 * LogEvent name and tags with that map. For errors, the LogError message and the thrown exception
 * go to the listeners. The listener set is static and shared.
 */
package com.jallevo.tracking;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.aspectj.lang.NoAspectBoundException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;

public class EventsLoggerAspect {

    /**
     * Stays null if construction in the static block failed, and in that case aspectOf throws.
     */
    public static EventsLoggerAspect ajc$perSingletonInstance;
    /**
     * Copy-on-write iteration works on a snapshot, so subscribing or unsubscribing during a
     * dispatch does not disturb the loop.
     */
    private static final Set<AspectListener> aspectListeners = new CopyOnWriteArraySet<>();
    private static Throwable ajc$initFailureCause;

    static {
        // Catching Throwable keeps class initialisation from failing; the cause is kept and
        // attached to the exception that aspectOf throws.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new EventsLoggerAspect();
    }

    public static EventsLoggerAspect aspectOf() {
        EventsLoggerAspect aspect = ajc$perSingletonInstance;
        if (aspect == null) {
            throw new NoAspectBoundException("com.jallevo.tracking.EventsLoggerAspect", ajc$initFailureCause);
        }
        return aspect;
    }

    public void constructorAnnotatedWithLogEvent() {
    }

    public void methodAnnotatedWithLogEvent() {
    }

    public void constructorAnnotatedWithLogError() {
    }

    public void methodAnnotatedWithLogError() {
    }

    /**
     * Requires a method signature carrying LogError; otherwise the cast throws or annotation is
     * null and value() throws.
     */
    public void weaveJoinPointLogError(JoinPoint joinPoint, Throwable exception) {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        LogError annotation = method.getAnnotation(LogError.class);
        String message = annotation.value();
        dispatchError(exception, message);
    }

    public Object weaveJoinPointTrackEvent(ProceedingJoinPoint joinPoint, Object result) throws Throwable {
        // The method runs first; if it throws, the exception propagates and no event is
        // dispatched. Listeners get the result argument, while returnValue feeds only method
        // Attribute annotations.
        Object returnValue = joinPoint.proceed();

        Map<String, Object> attributes = new HashMap<>();
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        // Later puts overwrite earlier keys, so parameters beat method annotations, which beat
        // class annotations. For example, class "screen"="home" and a parameter "screen" with
        // argument "detail" leave "detail".
        addClassAttributes(method, joinPoint, attributes);
        addMethodAttributes(method, returnValue, attributes);
        addMethodParameterAttributes(method, joinPoint, attributes);

        LogEvent annotation = method.getAnnotation(LogEvent.class);
        dispatchEvent(annotation.value(), annotation.tags(), attributes, result);

        return returnValue;
    }

    private void addClassAttributes(Method method, JoinPoint joinPoint, Map<String, Object> attributes) {
        Class<?> clazz = method.getDeclaringClass();
        // The walk goes outward via getEnclosingClass, so an outer class's key overwrites the
        // inner one's. With Outer "a"="1" and Inner "a"="2", "a" ends up as "1".
        while (clazz != null) {
            addFixedAttribute(clazz.getAnnotation(FixedAttribute.class), attributes);
            addFixedAttributes(clazz.getAnnotation(FixedAttributes.class), attributes);
            clazz = clazz.getEnclosingClass();
        }
        // The runtime class is applied last at this stage. getTarget() is null for a static
        // method, which would throw here.
        Class<?> targetClass = joinPoint.getTarget().getClass();
        addFixedAttribute(targetClass.getAnnotation(FixedAttribute.class), attributes);
        addFixedAttributes(targetClass.getAnnotation(FixedAttributes.class), attributes);
    }

    private void addMethodAttributes(Method method, Object result, Map<String, Object> attributes) {
        for (Annotation annotation : method.getDeclaredAnnotations()) {
            // Attribute on a method labels the return value passed in as result.
            if (annotation instanceof Attribute) {
                addAttribute((Attribute) annotation, result, attributes);
            }
            if (annotation instanceof FixedAttribute) {
                addFixedAttribute((FixedAttribute) annotation, attributes);
            }
            if (annotation instanceof FixedAttributes) {
                addFixedAttributes((FixedAttributes) annotation, attributes);
            }
        }
    }

    private void addMethodParameterAttributes(Method method, JoinPoint joinPoint, Map<String, Object> attributes) {
        Object[] arguments = joinPoint.getArgs();
        Annotation[][] annotations = method.getParameterAnnotations();
        checkParameters(annotations, arguments, attributes);
    }

    private void addAttribute(Attribute attributeAnnotation, Object attributeValue, Map<String, Object> attributes) {
        if (attributeAnnotation == null) {
            return;
        }
        // The key is always stored. A null value takes a non-empty default; for example,
        // defaultValue "none" stores "count"="none", while an empty default stores null.
        if (attributeValue == null) {
            if (attributeAnnotation.defaultValue().length() != 0) {
                attributeValue = attributeAnnotation.defaultValue();
            } else {
                attributeValue = null;
            }
        }
        attributes.put(attributeAnnotation.value(), attributeValue);
    }

    private void addFixedAttribute(FixedAttribute attributeAnnotation, Map<String, Object> attributes) {
        if (attributeAnnotation == null) {
            return;
        }
        attributes.put(attributeAnnotation.key(), attributeAnnotation.value());
    }

    private void addFixedAttributes(FixedAttributes attributesAnnotation, Map<String, Object> attributes) {
        if (attributesAnnotation == null) {
            return;
        }
        FixedAttribute[] attributeList = attributesAnnotation.value();
        for (FixedAttribute attribute : attributeList) {
            attributes.put(attribute.key(), attribute.value());
        }
    }

    private void checkParameters(Annotation[][] annotations, Object[] argsValues, Map<String, Object> attributes) {
        if (annotations == null || argsValues == null) {
            return;
        }
        // Parameter annotations and arguments are matched by position. A parameter whose first
        // runtime-visible annotation is not Attribute adds nothing, even if Attribute follows.
        for (int i = 0, len = annotations.length; i < len; i++) {
            if (annotations[i].length == 0) {
                continue;
            }
            Object attributeValue = argsValues[i];
            // Only the first annotation of each parameter is considered
            Annotation annotation = annotations[i][0];
            if (annotation instanceof Attribute) {
                Attribute a = (Attribute) annotation;
                if (attributeValue == null) {
                    if (a.defaultValue().length() != 0) {
                        attributeValue = a.defaultValue();
                    } else {
                        attributeValue = null;
                    }
                }
                attributes.put(a.value(), attributeValue);
            }
        }
    }

    private void dispatchError(Throwable throwable, String message) {

        if (aspectListeners.isEmpty()) {
            return;
        }

        // A listener that throws an Exception is printed and skipped, so the rest still run;
        // Errors still propagate.
        for (AspectListener listener : aspectListeners) {
            try {
                listener.onAspectErrorLogged(throwable, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dispatchEvent(String event, String[] tags, Map<String, Object> attributes, Object result) {

        if (aspectListeners.isEmpty()) {
            return;
        }

        for (AspectListener listener : aspectListeners) {
            try {
                // All listeners get the same map instance.
                listener.onAspectEventLogged(event, tags, attributes, result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when the static block built the singleton.
     */
    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Removes every listener but keeps the singleton.
     */
    public static void reset() {
        aspectListeners.clear();
    }

    public static void subscribe(AspectListener listener) {
        // Set semantics mean a listener added twice is held once, so it is called once per
        // dispatch.
        aspectListeners.add(listener);
    }

    public static void unsubscribe(AspectListener listener) {
        aspectListeners.remove(listener);
    }
}
