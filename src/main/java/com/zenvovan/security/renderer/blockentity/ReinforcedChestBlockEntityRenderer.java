/*
 * Draws a reinforced chest block entity. It picks the single or large model from the block's chest
 * type and eases the lid toward open or closed depending on how many players have the chest open.
 * It then turns everything by the block's facing and, while the lid is raised, draws the stored
 * stacks as small items before drawing the chest model. The lid angle is kept on the block entity
 * between calls, while the shared model part is put back to its starting angle after each draw.
 */
package com.zenvovan.security.renderer.blockentity;

import com.zenvovan.security.block.ReinforcedChestBlock;
import com.zenvovan.security.block.entity.ReinforcedChestBlockEntity;
import com.zenvovan.security.model.LargeReinforcedChestModel;
import com.zenvovan.security.model.ReinforcedChestModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2745;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class ReinforcedChestBlockEntityRenderer implements class_827<ReinforcedChestBlockEntity> {
	/**
	 * Kept after construction because renderItems reaches its item renderer through method_43335.
	 */
	private final class_5614.class_5615 context;
	private final class_2769<class_2350> facing;
	private final ReinforcedChestModel modelSingle;
	private final LargeReinforcedChestModel modelLarge;
	private final class_2960 textureLocation, largeTextureLocation;

	public ReinforcedChestBlockEntityRenderer(class_5614.class_5615 context, class_2769<class_2350> facing, ReinforcedChestModel modelSingle, LargeReinforcedChestModel modelLarge, class_2960 textureLocation, class_2960 largeTextureLocation) {
		this.context = context;
		this.facing = facing;
		// Both models are built from the context's layers at each model's LAYER_LOCATION.
		this.modelSingle = new ReinforcedChestModel(context.method_32140(ReinforcedChestModel.LAYER_LOCATION));
		this.modelLarge = new LargeReinforcedChestModel(context.method_32140(LargeReinforcedChestModel.LAYER_LOCATION));

		this.textureLocation = textureLocation;
		this.largeTextureLocation = largeTextureLocation;
	}

	@Override
	public void method_3569(ReinforcedChestBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		class_2745 chestType = entity.method_11010().method_11654(ReinforcedChestBlock.CHEST_TYPE);
		// A field_12571 half draws nothing; the field_12574 half draws the large model plus both
		// halves' items.
		if (chestType == class_2745.field_12571) return;

		matrices.method_22903();
		// Shifts to the block centre on x and z so the later facing rotation turns the chest in
		// place.
		matrices.method_46416(0.5F, 0.0F, 0.5F);

		int numPlayersOpen = entity.getNumPlayersOpen();
		float lidAngle = entity.lidAngle;

		boolean isDouble = chestType == class_2745.field_12574;

		// Obtém a tampa do modelo apropriado (single ou large)
		class_630 lid = isDouble ? modelLarge.getLid() : modelSingle.getLid();
		// Read before any change so it can be restored at the end, since one model part serves
		// every chest drawn by this renderer.
		float defaultLidAngle = lid.field_3654; // Tampa fechada
		double maxAngle = Math.toRadians(110); // Tampa aberta (110°)


		if (numPlayersOpen > 0 && lidAngle < maxAngle) {
			// The blend factor is tickDelta / 16, so a tickDelta of 0.5 gives 0.03125 of the
			// remaining way per call.
			lid.field_3654 = class_3532.method_16439(tickDelta / 16f, lidAngle, (float) maxAngle);
		} else if (numPlayersOpen == 0 && lidAngle > defaultLidAngle) {
			lid.field_3654 = class_3532.method_16439(tickDelta / 16f, lidAngle, defaultLidAngle);
		}
		// Saving the result on the entity lets the next call continue from it once the model part
		// has been reset.
		entity.lidAngle = lid.field_3654;

		class_2350 chestFacing = entity.method_11010().method_11654(this.facing);
		class_7833 axis = class_7833.field_40716;
		// Facings not listed, including the remaining horizontal one, get no rotation.
		float rotation = switch (chestFacing) {
			case field_11035 -> 180.0F;
			case field_11039 -> 90.0F;
			case field_11034 -> 270.0F;
			default -> 0.0F;
		};
		matrices.method_22907(axis.rotationDegrees(rotation));

        // Items are shown only once the lid is above 0.1 radians.
        if (entity.lidAngle > 0.1) {
            if(isDouble){
                class_1937 world = entity.method_10997();
				// If the pair position holds no ReinforcedChestBlockEntity, neither half's items
				// are drawn.
				if(world != null && entity.method_10997().field_9236)
	                if (world.method_8321(entity.getPairBlockPos()) instanceof ReinforcedChestBlockEntity pairChestBe) {
		                renderItems(entity, matrices, vertexConsumers, light, overlay, false);
		                renderItems(pairChestBe, matrices, vertexConsumers, light, overlay, true);
	                }
            } else {
	            renderItems(entity, matrices, vertexConsumers, light, overlay, false);
            }
        }

		class_2960 texture;
		if (isDouble) {
			texture = largeTextureLocation;
			modelLarge.method_60879(matrices, vertexConsumers.getBuffer(class_1921.method_23572(texture)), light, overlay);
		} else {
			texture = textureLocation;
			modelSingle.method_60879(matrices, vertexConsumers.getBuffer(class_1921.method_23572(texture)), light, overlay);
		}

		// Reset the lid rotation
		lid.field_3654 = defaultLidAngle;

		matrices.method_22909();
	}

	/**
	 * Lays the stacks out in rows of nine, skipping empty slots. When rightChest is true, the
	 * stacks are shifted 1.5 units along x so they sit in the second half.
	 */
	private void renderItems(ReinforcedChestBlockEntity entity, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, boolean rightChest) {
		class_1277 inventory = entity.getInventory();
		class_1937 world = entity.method_10997();
		for (int index = 0; index < inventory.method_5439(); ++index) {
			class_1799 stack = inventory.method_5438(index);
			if (stack.method_7960()) continue;
			double offsetX = rightChest ? -1.5 : -0D;
			offsetX += 0.5;
			// Index 10 in the left half gives offsetX 0.5, column 1 and x = (0.5 - 0.125) * 0.6 =
			// 0.225. Row 1 gives z = (0.5 - 0.333) * 0.6 ≈ 0.1.
			double x = (offsetX - (index % 9 / 8.)) * 0.6; // 0.6 = gap between each item
			double z = (0.5 - ((index / 9) / 3.)) * 0.6;

			matrices.method_22903();
			matrices.method_22904(x, 0.5, z);
			// Each stack is drawn at a tenth of its size, at a fixed height of 0.5.
			matrices.method_22905(0.1f, 0.1f, 0.1f);
			this.context.method_43335().method_23178(stack, class_811.field_4319, light, overlay, matrices, vertexConsumers, world, 0);
			matrices.method_22909();
		}
	}
}
