/*
 * Runtime-retained field annotation that BaseModel.fromJsonObject reads to fill fields from JSON.
 */
package com.core.data.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps a field to the JSON key name. For a list field, itemType is the model class of its
 * elements.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {
	String name();

	/**
	 * Left at Object, no list item is converted.
	 */
	Class itemType() default Object.class;
}
