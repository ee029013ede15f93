// Stand-in for chart.engine.databinding.PropertyNameDataPointBinding of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.engine.databinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Reads the property of the given name through its getter: "PointVal" calls getPointVal(). */
public class PropertyNameDataPointBinding<T> extends DataPointBinding {
    private final String propertyName;

    public PropertyNameDataPointBinding(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public Object getValue(Object instance) {
        String suffix = Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
        for (String name : new String[]{"get" + suffix, "is" + suffix}) {
            try {
                Method getter = instance.getClass().getMethod(name);
                return getter.invoke(instance);
            } catch (NoSuchMethodException e) {
                // try the next form
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No property '" + propertyName + "' in " + instance.getClass().getName());
    }
}
