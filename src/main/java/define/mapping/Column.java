/*
 * Marks a field with the column to fill it from; runtime retention lets BeanMapper read it, which
 * checks column, then name, then value.
 */
package define.mapping;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * MySQL column mapping
 * column 	字段名
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
	public String column() default "";

	public String name() default "";

	public String value() default "";
}
