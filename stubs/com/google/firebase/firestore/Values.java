// Part of the in-memory stand-in for Cloud Firestore (firebase-firestore, not on Maven Central): how values
// are stored (integers as Long, decimals as Double, dates as Timestamp, objects as maps), compared in
// queries, and mapped onto the app's model classes by reflection (@Exclude, @IgnoreExtraProperties).
package com.google.firebase.firestore;

import android.util.Log;
import com.google.firebase.Timestamp;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Values {
    private Values() {
    }

    /** A value as the store keeps it. */
    static Object normalize(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Timestamp
                || v instanceof DocumentReference) return v;
        if (v instanceof Double || v instanceof Float) return ((Number) v).doubleValue();
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Date) return new Timestamp((Date) v);
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put(String.valueOf(e.getKey()), normalize(e.getValue()));
            return out;
        }
        if (v instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) v) out.add(normalize(o));
            return out;
        }
        if (v.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Array.getLength(v); i++) out.add(normalize(Array.get(v, i)));
            return out;
        }
        return toMap(v);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> normalizeDocument(Object data) {
        Object v = normalize(data);
        if (!(v instanceof Map)) throw new IllegalArgumentException("A document must be a map or an object: " + data);
        return (Map<String, Object>) v;
    }

    /** Deep copy of a stored value, so callers never change the store. */
    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) out.put(e.getKey(), copy(e.getValue()));
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) out.add(copy(o));
            return out;
        }
        return v;
    }

    /** The value at a dotted field path, or null. */
    static Object field(Map<String, Object> data, String path) {
        Object v = data;
        for (String part : path.split("\\.")) {
            if (!(v instanceof Map)) return null;
            v = ((Map<?, ?>) v).get(part);
        }
        return v;
    }

    static boolean has(Map<String, Object> data, String path) {
        Object v = data;
        for (String part : path.split("\\.")) {
            if (!(v instanceof Map) || !((Map<?, ?>) v).containsKey(part)) return false;
            v = ((Map<?, ?>) v).get(part);
        }
        return true;
    }

    static int typeOrder(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof DocumentReference) return 5;
        if (v instanceof List) return 6;
        return 7;
    }

    /** Firestore's value order: by type first, numbers by value whatever their class. */
    static int compare(Object a, Object b) {
        int ta = typeOrder(a), tb = typeOrder(b);
        if (ta != tb) return Integer.compare(ta, tb);
        switch (ta) {
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3: return ((Timestamp) a).compareTo((Timestamp) b);
            case 4: return ((String) a).compareTo((String) b);
            case 5: return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 6: {
                List<?> la = (List<?>) a, lb = (List<?>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            case 7: return a.equals(b) ? 0 : Integer.compare(a.hashCode(), b.hashCode());
            default: return 0;
        }
    }

    // ---- objects <-> maps ----

    private static final Map<Class<?>, Map<String, AccessibleObject>> SETTERS = new ConcurrentHashMap<>();

    private static boolean excluded(AccessibleObject m) {
        return m.isAnnotationPresent(Exclude.class);
    }

    private static String decapitalize(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    /** Names marked @Exclude on a field or on a getter/setter of the class. */
    private static Set<String> excludedNames(Class<?> c) {
        Set<String> out = new HashSet<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) if (excluded(f)) out.add(f.getName());
            for (Method m : k.getDeclaredMethods()) if (excluded(m)) out.add(propertyName(m.getName()));
        }
        return out;
    }

    private static String propertyName(String method) {
        for (String prefix : new String[]{"get", "set", "is"}) {
            if (method.startsWith(prefix) && method.length() > prefix.length()
                    && Character.isUpperCase(method.charAt(prefix.length()))) {
                return decapitalize(method.substring(prefix.length()));
            }
        }
        return method;
    }

    /** Writes: public getters and public fields, minus @Exclude. */
    static Map<String, Object> toMap(Object o) {
        Class<?> c = o.getClass();
        Set<String> skip = excludedNames(c);
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            for (Method m : c.getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class
                        || m.getReturnType() == void.class || excluded(m)) continue;
                String n = m.getName();
                boolean getter = n.startsWith("get") && n.length() > 3
                        || n.startsWith("is") && n.length() > 2 && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class);
                if (!getter || !Character.isUpperCase(n.charAt(n.startsWith("is") ? 2 : 3))) continue;
                String name = propertyName(n);
                if (skip.contains(name)) continue;
                m.setAccessible(true);
                Object v = m.invoke(o);
                if (!(v instanceof kotlin.Function)) out.put(name, normalize(v)); // a function is not data
            }
            for (Field f : c.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || excluded(f) || skip.contains(f.getName()) || f.get(o) instanceof kotlin.Function) continue;
                out.put(f.getName(), normalize(f.get(o)));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of " + c.getName(), e);
        }
        return out;
    }

    /** Reads: setters first, then fields (any visibility), by name; "isX" fields also answer to "x". */
    private static Map<String, AccessibleObject> setters(Class<?> c) {
        return SETTERS.computeIfAbsent(c, k -> {
            Set<String> skip = excludedNames(k);
            Map<String, AccessibleObject> out = new HashMap<>();
            for (Method m : k.getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1 || !m.getName().startsWith("set")
                        || m.getName().length() < 4 || excluded(m)) continue;
                String name = decapitalize(m.getName().substring(3));
                if (skip.contains(name)) continue;
                out.putIfAbsent(name, m);
                out.putIfAbsent("is" + m.getName().substring(3), m);
            }
            for (Class<?> h = k; h != null && h != Object.class; h = h.getSuperclass()) {
                for (Field f : h.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || excluded(f) || skip.contains(f.getName())) continue;
                    f.setAccessible(true);
                    out.putIfAbsent(f.getName(), f);
                    String n = f.getName();
                    if (n.startsWith("is") && n.length() > 2 && Character.isUpperCase(n.charAt(2))) out.putIfAbsent(decapitalize(n.substring(2)), f);
                }
            }
            return out;
        });
    }

    private static boolean ignoresExtras(Class<?> c) {
        for (Annotation a : c.getAnnotations()) {
            if (a.annotationType().getSimpleName().equals("IgnoreExtraProperties")) return true;
        }
        return false;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> c) {
        T target;
        try {
            Constructor<T> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            target = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + c.getName() + " does not define a no-argument constructor", e);
        }
        Map<String, AccessibleObject> members = setters(c);
        for (Map.Entry<String, Object> e : data.entrySet()) {
            AccessibleObject m = members.get(e.getKey());
            if (m == null) {
                if (!ignoresExtras(c)) Log.w("Firestore", "No setter/field for " + e.getKey() + " found on class " + c.getName());
                continue;
            }
            try {
                if (m instanceof Method) {
                    Method setter = (Method) m;
                    Object v = convert(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (v != null || !setter.getParameterTypes()[0].isPrimitive()) setter.invoke(target, v);
                } else {
                    Field f = (Field) m;
                    Object v = convert(e.getValue(), f.getGenericType());
                    if (v != null || !f.getType().isPrimitive()) f.set(target, v);
                }
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not set " + e.getKey() + " on " + c.getName(), ex);
            }
        }
        return target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object v, Type type) {
        if (v == null) return null;
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        Class<?> raw = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[0];
        if (raw == Object.class) return copy(v);
        if (raw == String.class) return String.valueOf(v);
        if (v instanceof Number) {
            Number n = (Number) v;
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == short.class || raw == Short.class) return n.shortValue();
            if (raw == byte.class || raw == Byte.class) return n.byteValue();
            if (raw == Date.class) return new Date(n.longValue());
        }
        if (raw == Date.class && v instanceof Timestamp) return ((Timestamp) v).toDate();
        if (raw == Timestamp.class && v instanceof Date) return new Timestamp((Date) v);
        if (raw.isEnum() && v instanceof String) return Enum.valueOf((Class<Enum>) raw, (String) v);
        if (v instanceof Map && Map.class.isAssignableFrom(raw)) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                out.put(e.getKey(), convert(e.getValue(), args.length == 2 ? args[1] : Object.class));
            }
            return out;
        }
        if (v instanceof List && (raw.isAssignableFrom(ArrayList.class) || raw.isAssignableFrom(HashSet.class))) {
            Collection<Object> out = raw.isAssignableFrom(ArrayList.class) ? new ArrayList<>() : new HashSet<>();
            for (Object o : (List<Object>) v) out.add(convert(o, args.length == 1 ? args[0] : Object.class));
            return out;
        }
        if (v instanceof Map && !raw.isPrimitive()) return toObject((Map<String, Object>) v, raw);
        if (raw.isPrimitive() || raw.isInstance(v)) return v;
        throw new RuntimeException("Could not convert " + v.getClass().getName() + " to " + raw.getName());
    }
}
