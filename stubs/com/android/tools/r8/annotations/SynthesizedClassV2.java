// Stand-in for R8's marker annotation (com.android.tools.r8.annotations.SynthesizedClassV2) on classes the
// desugarer made, such as com/typesafe/config/ConfigList$_CC.java.
package com.android.tools.r8.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SynthesizedClassV2 {
    int kind();

    String versionHash();
}
