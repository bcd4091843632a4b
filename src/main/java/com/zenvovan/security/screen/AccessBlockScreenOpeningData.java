/*
 * Carries a block position and owner flag to the client when an access-block screen opens; CODEC
 * writes the position, then the boolean, and reads them back in that order.
 */
package com.zenvovan.security.screen;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record AccessBlockScreenOpeningData(class_2338 pos, boolean isOwner) {
	public static final class_9139<class_2540, AccessBlockScreenOpeningData> CODEC = class_9139.method_56435(
		class_2338.field_48404,
		AccessBlockScreenOpeningData::pos,
		class_9135.field_48547,
		AccessBlockScreenOpeningData::isOwner,
		AccessBlockScreenOpeningData::new
	);
}
