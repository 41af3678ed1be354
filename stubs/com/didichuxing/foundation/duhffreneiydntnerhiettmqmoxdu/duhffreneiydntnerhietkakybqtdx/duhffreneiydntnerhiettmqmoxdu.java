// Stand-in for the foundation annotation marking an interface whose implementation is looked up at run time.
package com.didichuxing.foundation.duhffreneiydntnerhiettmqmoxdu.duhffreneiydntnerhietkakybqtdx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface duhffreneiydntnerhiettmqmoxdu {
}
