// Stand-in for the openadsdk code-protection marker annotation (outside SDK): it marks methods and does nothing.
package com.bytedance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface JProtect {
}
