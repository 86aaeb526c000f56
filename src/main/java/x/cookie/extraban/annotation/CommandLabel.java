/*
 * Declares a runtime-visible annotation for types that carries a required label string and an
 * event priority.
 */
package x.cookie.extraban.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.bukkit.event.EventPriority;

// 编译器应该在哪个级别添加此注释
@Retention(RetentionPolicy.RUNTIME)
// 此注释可以用于注释哪些类型的元素?这里注释的是“类”
@Target(ElementType.TYPE)
public @interface CommandLabel {
    // 配置注解时所需的参数
    String value();

    /**
     * Left unset, the priority is LOWEST.
     */
    EventPriority priority() default EventPriority.LOWEST;
}
