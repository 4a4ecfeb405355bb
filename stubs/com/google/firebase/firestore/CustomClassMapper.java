// Stand-in for Cloud Firestore's class mapper: turns objects into stored values and documents back into classes.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CustomClassMapper {
  private CustomClassMapper() {}

  /** Stored form: null, Boolean, Long, Double, String, Timestamp, GeoPoint, DocumentReference, List, Map. */
  static Object encode(Object o) {
    if (o == null || o instanceof Boolean || o instanceof String || o instanceof Timestamp
        || o instanceof GeoPoint || o instanceof DocumentReference || o instanceof FieldValue) {
      return o;
    }
    if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) {
      return ((Number) o).longValue();
    }
    if (o instanceof Number) {
      return ((Number) o).doubleValue();
    }
    // A Character becomes a string and an enum its toString(). Firestore rejects characters and
    // stores an enum's name.
    if (o instanceof Character || o instanceof Enum) {
      return o.toString();
    }
    if (o instanceof Date) {
      return new Timestamp((Date) o);
    }
    if (o instanceof Collection) {
      List<Object> list = new ArrayList<>();
      for (Object e : (Collection<?>) o) list.add(encode(e));
      return list;
    }
    // Arrays become lists here, where Firestore refuses to serialize arrays.
    if (o.getClass().isArray()) {
      List<Object> list = new ArrayList<>();
      int n = java.lang.reflect.Array.getLength(o);
      for (int i = 0; i < n; i++) list.add(encode(java.lang.reflect.Array.get(o, i)));
      return list;
    }
    if (o instanceof Map) {
      Map<String, Object> map = new LinkedHashMap<>();
      // Non-string keys are turned into strings, where Firestore rejects maps whose keys are not
      // strings.
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) map.put(String.valueOf(e.getKey()), encode(e.getValue()));
      return map;
    }
    // Every instance field is read by reflection, private ones too, and getters are never called.
    // Firestore's mapper uses only public getters and public fields, so this stores state it would
    // not write.
    Map<String, Object> map = new LinkedHashMap<>();
    for (Field f : fields(o.getClass())) {
      try {
        map.put(name(f), encode(f.get(o)));
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return map;
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> encodeDocument(Object o) {
    Object encoded = encode(o);
    if (!(encoded instanceof Map)) {
      throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object");
    }
    return (Map<String, Object>) encoded;
  }

  static <T> T toObject(Map<String, Object> data, Class<T> type) {
    return type.cast(decode(data, type));
  }

  private static List<Field> fields(Class<?> c) {
    List<Field> out = new ArrayList<>();
    for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
      for (Field f : k.getDeclaredFields()) {
        int m = f.getModifiers();
        if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
        f.setAccessible(true);
        out.add(f);
      }
    }
    return out;
  }

  private static String name(Field f) {
    PropertyName p = f.getAnnotation(PropertyName.class);
    return p != null ? p.value() : f.getName();
  }

  private static Class<?> raw(Type t) {
    if (t instanceof Class) return (Class<?>) t;
    if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
    if (t instanceof WildcardType) return raw(((WildcardType) t).getUpperBounds()[0]);
    return Object.class;
  }

  private static Type arg(Type t, int i) {
    return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[i] : Object.class;
  }

  @SuppressWarnings("unchecked")
  private static Object decode(Object v, Type type) {
    Class<?> c = raw(type);
    if (v == null) {
      if (c.isPrimitive()) throw new RuntimeException("Could not deserialize: null for primitive " + c);
      return null;
    }
    if (c == Object.class) return v;
    if (c == String.class) {
      if (!(v instanceof String)) throw new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to String");
      return v;
    }
    // Narrowing just truncates: a stored 3000000000 gives -1294967296 as an int. Firestore throws
    // on values out of 32-bit range.
    if (c == int.class || c == Integer.class) return number(v).intValue();
    if (c == long.class || c == Long.class) return number(v).longValue();
    if (c == double.class || c == Double.class) return number(v).doubleValue();
    if (c == float.class || c == Float.class) return number(v).floatValue();
    if (c == short.class || c == Short.class) return number(v).shortValue();
    if (c == boolean.class || c == Boolean.class) {
      if (!(v instanceof Boolean)) throw new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to boolean");
      return v;
    }
    if (c == Timestamp.class) {
      if (!(v instanceof Timestamp)) throw new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to Timestamp");
      return v;
    }
    if (c == Date.class) return ((Timestamp) v).toDate();
    if (c.isEnum()) return Enum.valueOf((Class<Enum>) c, (String) v);
    if (c.isInstance(v) && !(v instanceof Map) && !(v instanceof List)) return v;
    if (List.class.isAssignableFrom(c) || Collection.class.isAssignableFrom(c)) {
      if (!(v instanceof List)) throw new RuntimeException("Expected a List while deserializing, but got a " + v.getClass());
      List<Object> out = new ArrayList<>();
      for (Object e : (List<?>) v) out.add(decode(e, arg(type, 0)));
      return out;
    }
    if (Map.class.isAssignableFrom(c)) {
      if (!(v instanceof Map)) throw new RuntimeException("Expected a Map while deserializing, but got a " + v.getClass());
      Map<String, Object> out = new LinkedHashMap<>();
      for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) out.put(e.getKey(), decode(e.getValue(), arg(type, 1)));
      return out;
    }
    if (!(v instanceof Map)) throw new RuntimeException("Can't convert object of type " + v.getClass().getName() + " to type " + c.getName());
    return bean((Map<String, Object>) v, c);
  }

  private static Number number(Object v) {
    if (!(v instanceof Number)) throw new RuntimeException("Failed to convert a value of type " + v.getClass().getName() + " to a number");
    return (Number) v;
  }

  /**
   * Kotlin data classes whose parameters all have defaults have a no-argument constructor: the
   * defaults stand and the stored fields are written over them. Otherwise the constructor taking
   * one argument per field (in declaration order) is used.
   */
  private static Object bean(Map<String, Object> data, Class<?> c) {
    List<Field> fields = fields(c);
    try {
      Constructor<?> noArg = null;
      Constructor<?> all = null;
      for (Constructor<?> k : c.getDeclaredConstructors()) {
        if (k.isSynthetic()) continue;
        if (k.getParameterCount() == 0) noArg = k;
        else if (k.getParameterCount() == fields.size()) all = k;
      }
      if (noArg != null) {
        noArg.setAccessible(true);
        Object o = noArg.newInstance();
        for (Field f : fields) {
          String n = name(f);
          if (data.containsKey(n)) f.set(o, decode(data.get(n), f.getGenericType()));
        }
        return o;
      }
      // This falls back to a constructor with one parameter per field. Firestore has no such
      // fallback: it needs a no-argument constructor and otherwise throws.
      if (all != null) {
        all.setAccessible(true);
        Object[] args = new Object[fields.size()];
        for (int i = 0; i < args.length; i++) {
          Field f = fields.get(i);
          Object v = data.get(name(f));
          args[i] = v == null && f.getType().isPrimitive() ? zero(f.getType()) : decode(v, f.getGenericType());
        }
        return all.newInstance(args);
      }
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Could not deserialize object of class " + c.getName(), e);
    }
    throw new RuntimeException("Class " + c.getName() + " does not define a no-argument constructor.");
  }

  private static Object zero(Class<?> c) {
    if (c == boolean.class) return false;
    if (c == char.class) return '\0';
    if (c == long.class) return 0L;
    if (c == double.class) return 0.0;
    if (c == float.class) return 0f;
    if (c == short.class) return (short) 0;
    if (c == byte.class) return (byte) 0;
    return 0;
  }
}
