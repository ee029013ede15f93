// Stand-in for chart.engine.databinding.FieldNameDataPointBinding of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.engine.databinding;

import java.lang.reflect.Field;

/** Reads the field of the given name (declared in the item's class or a superclass). */
public class FieldNameDataPointBinding extends DataPointBinding {
    private final String fieldName;

    public FieldNameDataPointBinding(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public Object getValue(Object instance) {
        for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(instance);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + instance.getClass().getName());
    }
}
