/*
 * Stores an unordered pair of positions as a record whose constructor puts the smaller
 * method_10063 value first.
 */
package com.zenvovan.security.core.persistentState;

import net.minecraft.class_2338;

public record WireConnection(class_2338 a, class_2338 b) {
	public WireConnection {
		// The swap makes (a, b) and (b, a) equal records with the same hash; equal values keep
		// their given order.
		if (a.method_10063() > b.method_10063()) {
			var tmp = a;
			a = b;
			b = tmp;
		}
	}
}
