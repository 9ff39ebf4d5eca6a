/*
 * Reflection helpers that find a declared method or field by name on an object's class or its
 * superclasses. They then invoke, read or write it after setAccessible(true), so private members
 * are reachable. Lookups return null when nothing matches. The invoke and read helpers return null
 * on failure after printing the stack trace.
 */
package org.melvotro.geekTime.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {
	
	public static Method getDeclaredMethod(Object object, String methodName, Class<?>... parameterTypes){ 
		Class<?> clazz=object.getClass(); 
		// Walks from the runtime class upward and stops before Object, so members declared only on
		// Object are never found. When a subclass redeclares a member, the nearest declaration
		// wins.
		for(; clazz!=Object.class;clazz=clazz.getSuperclass()) { 
		try { 
		return clazz.getDeclaredMethod(methodName, parameterTypes); 
		} catch (Exception e) { 
		//当前类中没有，继续查找父类
		} 
		} 
		return null; 
		} 
		/**
		 * Returns null when the method is missing, when invocation fails or the method itself
		 * throws, and when the method returns void, so null alone does not tell these cases apart.
		 * parameterTypes must match the declaration exactly: a method taking int needs int.class,
		 * not Integer.class.
		 */
		public static Object invokeMethod(Object object, String methodName, Class<?>[] parameterTypes,  
		Object[] parameters) { 
		Method method = getDeclaredMethod(object, methodName, parameterTypes); 
		if (method != null) { 
		method.setAccessible(true);
		try { 
		return method.invoke(object, parameters); 
		} catch (IllegalArgumentException e) { 
		e.printStackTrace(); 
		} catch (IllegalAccessException e) { 
		e.printStackTrace(); 
		} catch (InvocationTargetException e) { 
		e.printStackTrace(); 
		} 
		} 
		return null; 
		}

		/**
		 * Same upward search as getDeclaredMethod, but matching a field by name.
		 */
		public static Field getDeclaredField(Object object, String fileldName){ 
		Class<?> clazz=object.getClass(); 
		for(; clazz!=Object.class;clazz=clazz.getSuperclass()) { 
		try { 
		return clazz.getDeclaredField(fileldName); 
		} catch (Exception e) { 
		//当前类中没有，继续查找父类
		} 
		} 
		return null; 
		}
		/**
		 * The field must exist somewhere in the class chain below Object. A type mismatch on set
		 * is caught and printed rather than thrown.
		 */
		public static void setFieldValue(Object object, String fieldName, Object value) 
				{ 
				Field field = getDeclaredField(object, fieldName); 
				field.setAccessible(true);
				try {
				field.set(object, value);
				} catch (IllegalArgumentException e) {
				e.printStackTrace();
				} catch (IllegalAccessException e) {
				e.printStackTrace();
				}

				} 
				/**
				 * A missing field, a failed read and a field holding null all yield null.
				 */
				public static Object getFieldValue(Object object, String fieldName){ 
				Field field = getDeclaredField(object, fieldName); 
				Object value = null;
				if (field == null) {
				return value;
				}
				field.setAccessible(true);
				try {
				value = field.get(object);
				} catch (Exception e) {
				e.printStackTrace();
				}
				return value; 
				}  
}
