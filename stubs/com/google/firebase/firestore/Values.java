// Part of the Firestore stand-in (firebase-firestore is not served by Maven Central): how the in-memory store turns
// written objects into stored values (maps, lists, Long, Double, Timestamp, ...), compares and orders them the way
// Firestore queries do, and maps stored data back onto a class for DocumentSnapshot.toObject().
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class Values {

    /** Stands for a field that a document does not have. */
    static final Object MISSING = new Object();

    private Values() {
    }

    // ---- writing ----------------------------------------------------------------------------------------------

    /** A written document: a map of field names (not paths) to values, FieldValue sentinels worked out. */
    static Map<String, Object> normalizeDocument(Object data) {
        if (data == null) {
            throw new IllegalArgumentException("Provided data must not be null.");
        }
        Object value = data instanceof Map ? data : beanToMap(data);
        return normalizeMap((Map<?, ?>) value);
    }

    static Map<String, Object> normalizeMap(Map<?, ?> map) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!(entry.getKey() instanceof String)) {
                throw new IllegalArgumentException("Map keys must be strings, found " + entry.getKey());
            }
            Object value = entry.getValue() instanceof FieldValue
                    ? ((FieldValue) entry.getValue()).resolve(MISSING) : normalize(entry.getValue());
            // A delete sentinel just drops its key here, at any map depth, so set() with
            // FieldValue.delete() succeeds silently; the library rejects delete() in set() without
            // merge.
            if (value != FieldValue.DELETE_FIELD) {
                result.put((String) entry.getKey(), value);
            }
        }
        return result;
    }

    static List<Object> normalizeList(Collection<?> list) {
        List<Object> result = new ArrayList<>(list.size());
        for (Object element : list) {
            result.add(normalize(element));
        }
        return result;
    }

    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof GeoPoint
                || value instanceof DocumentReference) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof FieldValue) {
            Object resolved = ((FieldValue) value).resolve(MISSING);
            if (resolved == FieldValue.DELETE_FIELD) {
                throw new IllegalArgumentException("FieldValue.delete() can only be used at the top level of a "
                        + "field in update()");
            }
            return resolved;
        }
        if (value instanceof Map) {
            return normalizeMap((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            return normalizeList((Collection<?>) value);
        }
        // Object arrays become lists here; the library's mapper refuses to serialize arrays and
        // asks for Lists instead.
        if (value instanceof Object[]) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Object[]) value) {
                list.add(element);
            }
            return normalizeList(list);
        }
        return normalizeMap(beanToMap(value));
    }

    /** A plain object as a map of its instance fields (Kotlin properties have fields of their own name). */
    private static Map<String, Object> beanToMap(Object bean) {
        // Unlike the library's mapper, which reads public getters and public fields and honours
        // @PropertyName and @Exclude, this takes every declared instance field, private ones too,
        // under its own field name.
        Map<String, Object> result = new LinkedHashMap<>();
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || result.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    result.put(field.getName(), field.get(bean));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    throw new IllegalArgumentException("Could not serialize field " + field.getName() + " of "
                            + bean.getClass().getName(), e);
                }
            }
        }
        return result;
    }

    // ---- field paths ------------------------------------------------------------------------------------------

    static Object getPath(Map<String, Object> data, String fieldPath) {
        Object current = data;
        for (String segment : fieldPath.split("\\.", -1)) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    /** Applies one update() entry: a dotted field path and its new value or sentinel. */
    @SuppressWarnings("unchecked")
    static void applyUpdate(Map<String, Object> data, String fieldPath, Object value) {
        if (fieldPath == null || fieldPath.isEmpty() || fieldPath.startsWith(".") || fieldPath.endsWith(".")
                || fieldPath.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + fieldPath + ").");
        }
        String[] segments = fieldPath.split("\\.");
        Map<String, Object> parent = data;
        for (int i = 0; i < segments.length - 1; i++) {
            Object child = parent.get(segments[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                parent.put(segments[i], child);
            }
            parent = (Map<String, Object>) child;
        }
        String last = segments[segments.length - 1];
        Object newValue = value instanceof FieldValue
                ? ((FieldValue) value).resolve(parent.containsKey(last) ? parent.get(last) : MISSING)
                : normalize(value);
        if (newValue == FieldValue.DELETE_FIELD) {
            parent.remove(last);
        } else {
            parent.put(last, newValue);
        }
    }

    // ---- copying ----------------------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    static Object deepCopy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                copy.put(entry.getKey(), deepCopy(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (List<?>) value) {
                copy.add(deepCopy(element));
            }
            return copy;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copyMap(Map<String, Object> map) {
        return (Map<String, Object>) deepCopy(map);
    }

    // ---- ordering ---------------------------------------------------------------------------------------------

    /** Firestore's order of value types: null, booleans, numbers, timestamps, strings, references, geo points, arrays, maps. */
    static int typeOrder(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof DocumentReference) return 6;
        if (v instanceof GeoPoint) return 7;
        if (v instanceof List) return 8;
        if (v instanceof Map) return 9;
        return 10;
    }

    static boolean sameType(Object a, Object b) {
        return typeOrder(a) == typeOrder(b);
    }

    static boolean isEqual(Object a, Object b) {
        return sameType(a, b) && compare(a, b) == 0;
    }

    static int indexOf(List<?> list, Object value) {
        for (int i = 0; i < list.size(); i++) {
            if (isEqual(list.get(i), value)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ta = typeOrder(a);
        int tb = typeOrder(b);
        if (ta != tb) {
            return Integer.compare(ta, tb);
        }
        switch (ta) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) {
                    return Long.compare((Long) a, (Long) b);
                }
                // Mixed Long and Double go through doubles, so 2^53 + 1 as a Long equals 2^53 as a
                // Double here, and Double.compare ranks NaN above all numbers; Firestore compares
                // mixed numbers exactly and orders NaN before every other number.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 6:
                return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 7:
                return ((GeoPoint) a).compareTo((GeoPoint) b);
            case 8: {
                List<Object> la = (List<Object>) a;
                List<Object> lb = (List<Object>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(la.size(), lb.size());
            }
            case 9: {
                Map<String, Object> ma = (Map<String, Object>) a;
                Map<String, Object> mb = (Map<String, Object>) b;
                Iterator<String> ka = new TreeSet<>(ma.keySet()).iterator();
                Iterator<String> kb = new TreeSet<>(mb.keySet()).iterator();
                while (ka.hasNext() && kb.hasNext()) {
                    String x = ka.next();
                    String y = kb.next();
                    int c = x.compareTo(y);
                    if (c != 0) {
                        return c;
                    }
                    c = compare(ma.get(x), mb.get(y));
                    if (c != 0) {
                        return c;
                    }
                }
                return Boolean.compare(ka.hasNext(), kb.hasNext());
            }
            default:
                return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    // ---- reading into classes ---------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    static <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        if (valueType.isAssignableFrom(Map.class)) {
            return (T) copyMap(data);
        }
        T object;
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + valueType.getName()
                    + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Could not create " + valueType.getName(), e);
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Field field = findField(valueType, entry.getKey());
            if (field == null) {
                continue;
            }
            Object value = convert(entry.getValue(), field.getType());
            if (value == null && field.getType().isPrimitive()) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(object, value);
            } catch (ReflectiveOperationException | RuntimeException e) {
                throw new RuntimeException("Could not deserialize object. Field " + entry.getKey() + " of "
                        + valueType.getName() + " cannot take " + entry.getValue(), e);
            }
        }
        return object;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod)) {
                    return field;
                }
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            // Narrowing is silent: a stored 3000000000 read into an int field becomes -1294967296
            // here, where the library throws for a value outside the 32-bit range.
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
        }
        if (value instanceof Timestamp && type == Date.class) {
            return ((Timestamp) value).toDate();
        }
        if (value instanceof String && type.isEnum()) {
            return Enum.valueOf((Class<? extends Enum>) type, (String) value);
        }
        if (value instanceof Map && !type.isAssignableFrom(value.getClass())) {
            return toObject((Map<String, Object>) value, type);
        }
        if (value instanceof Boolean && type == boolean.class) {
            return value;
        }
        // Lists and other values are set as stored, so a List<SomeClass> field ends up holding
        // maps and a List<Integer> holds Longs; the library converts list elements by the field's
        // generic type.
        return value;
    }
}
