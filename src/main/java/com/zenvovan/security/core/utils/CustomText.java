/*
 * Builds error-styled chat text: it wraps the string, copies it into a mutable class_5250, and
 * applies class_2583.field_24360 with formatting class_124.field_1061.
 */
package com.zenvovan.security.core.utils;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;

public abstract class CustomText {
	public static class_5250 error(String text) {
		return class_2561.method_30163(text)
			.method_27661()
			.method_10862(class_2583.field_24360.method_10977(class_124.field_1061));
	}
}
