package com.obriren.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a route constant of ARouterConfig: what the screen is and whether it is an activity or a fragment.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ARouterDes {

    String aRouterDes();

    TYPE aRouterType();

    enum TYPE {
        ACTIVITY(1), FRAGMENT(2);

        private final int code;

        TYPE(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
