/*
 * Runtime-retained field annotation that SqlUtils and BaseModel read to build table schemas and
 * queries.
 */
package com.core.data.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps a field to a table column. timestamp marks the column that orders the rows, newest first.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
	String name();

	/**
	 * Several primary-key fields are joined with AND in SqlUtils.whereClause.
	 */
	boolean primaryKey() default false;

	boolean timestamp() default false;
}
