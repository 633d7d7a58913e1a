// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.base), written for this app: inflates the
// ViewBinding class named as a type argument of the owner's (generic) superclasses.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, ViewGroup parent) {
        return inflateWithGeneric(genericOwner, LayoutInflater.from(parent.getContext()), parent);
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater inflater, ViewGroup parent) {
        return invoke(genericOwner, new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, parent, false);
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater inflater) {
        return invoke(genericOwner, new Class<?>[]{LayoutInflater.class}, inflater);
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB invoke(Object genericOwner, Class<?>[] types, Object... args) {
        try {
            return (VB) bindingClass(genericOwner.getClass()).getMethod("inflate", types).invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> bindingClass(Class<?> ownerClass) {
        for (Class<?> c = ownerClass; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<?>) argument;
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument in the superclasses of " + ownerClass.getName());
    }
}
