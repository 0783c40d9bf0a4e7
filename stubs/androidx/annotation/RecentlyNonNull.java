// Stand-in for the platform's androidx.annotation.RecentlyNonNull nullability marker (in no served jar).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
