package com.jallevo.ui;

import com.jallevo.component.ComponentKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a component contributed against its corresponding [ComponentKey]
 * implementation class.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HomeComponent {
	/**
	 * The ComponentKey implementation class the annotated method is contributed against. Runtime
	 * retention keeps it readable by reflection.
	 */
	Class<? extends ComponentKey> value();
}
