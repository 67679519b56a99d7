/*
 * Runtime-retained class annotation that supplies the value of SqlUtils.tableName.
 */
package com.core.data.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the table of a model. With autoCreate the table is created before use when missing.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
	String name();

	/**
	 * When false, BaseClassHolder expects the table to exist already.
	 */
	boolean autoCreate() default false;
}
