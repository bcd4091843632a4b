/*
 * A nearest-target goal that refuses to pick the mob's owner when the mob is ownable. Both the
 * target search and the start check clear the target if it is the owner, so the goal then fails to
 * start.
 */
package com.zenvovan.security.entity.goal;

import com.zenvovan.security.entity.OwnableMobEntity;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1400;

public class SentryActiveTargetGoal<T extends class_1309> extends class_1400<T> {
	public SentryActiveTargetGoal(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
		super(mob, targetClass, checkVisibility);
	}

	@Override
	public boolean method_6264() {
	    if (!super.method_6264()) {
	        return false;
	    }
	    if (field_6644 != null && this.field_6660 instanceof OwnableMobEntity ownableMob && ownableMob.isOwnedBy(field_6644)) {
	        field_6644 = null; // Сбрасываем цель, если это владелец
	        return false;
	    }
	    return true;
	}
	
	@Override
	protected void method_18415() {
		super.method_18415();
		if (field_6644 != null && this.field_6660 instanceof OwnableMobEntity ownableMob && ownableMob.isOwnedBy(field_6644)) {
			field_6644 = null;
		}
	}

}
