/*
 * Draws the wire network as thin red cables in the world while the player holds a WireToolItem in
 * the main hand. renderCables sets render state, offsets the matrix stack by the camera position
 * and collects connections from WireNetworkClientData for the chunks around the player. Each
 * connection becomes two crossed strips through renderBillboardCable and drawQuadAsTriangles. A
 * cable still being placed, from the stored wire origin to the player, is drawn the same way. All
 * vertices go into one buffer that is drawn once at the end, after which culling is enabled again
 * and blending disabled.
 */
package com.zenvovan.security.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.zenvovan.security.core.WireNetworkClientData;
import com.zenvovan.security.core.persistentState.WireConnection;
import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.item.custom.WireToolItem;

import java.awt.Color;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_10142;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_746;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class WireNetworkRenderer {

	/* ---------- config ---------- */
	private static final double MAX_RENDER_DISTANCE = 64; // blocks
	/**
	 * Half the strip width, so each cable strip is 0.04 blocks wide.
	 */
	private static final float WIRE_HALF_WIDTH = 0.02f; // ex.: 2 cm
	private static final Map<String, Color> COLORS = Map.of("red", new Color(156, 22, 28, 255), "black", new Color(23, 23, 23, 255));

	public static void renderCables(WorldRenderContext context) {
		class_310 client = class_310.method_1551();
		class_746 player = client.field_1724;
		if (player == null) return;

		class_1799 main = player.method_6047();
		if (!(main.method_7909() instanceof WireToolItem)) return; // só mostra cabos se a ferramenta estiver na mão

		class_4184 camera = context.camera();
		class_243 camPos = camera.method_19326();

		/* ---------- GL state ---------- */
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableCull();
		RenderSystem.setShader(class_10142.field_53876);
		RenderSystem.setShaderColor(1, 1, 1, 1);

		/* ---------- prepara vertex + matrix ---------- */
		class_289 tessellator = class_289.method_1348();
		class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27379, class_290.field_1576);
		class_4587 matrices = context.matrixStack();
		matrices.method_22903(); // store
		// Offsetting by the negated camera position makes the following vertices, given in world
		// coordinates, relative to the camera.
		matrices.method_22904(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350);

		/* ---------- desenha cabos ---------- */
		Set<WireConnection> rendered = new HashSet<>();
		// With 64 blocks this is ceil(4.0) = 4, so the loops below cover a 9 by 9 square of
		// chunks; no per-cable distance check is made.
		int chunkRadius = (int) Math.ceil(MAX_RENDER_DISTANCE / 16.0);
		// Shifting right by 4 turns a block coordinate into a chunk coordinate and rounds down for
		// negatives: x = -1 gives chunk -1, and x = 31 gives chunk 1.
		int playerChunkX = player.method_24515().method_10263() >> 4;
		int playerChunkZ = player.method_24515().method_10260() >> 4;

		boolean hasVertices = false;
		for (int dx = -chunkRadius; dx <= chunkRadius; dx++) {
			for (int dz = -chunkRadius; dz <= chunkRadius; dz++) {
				class_1923 chunk = new class_1923(playerChunkX + dx, playerChunkZ + dz);
				for (WireConnection conn : WireNetworkClientData.getConnectionsInChunk(chunk)) {
					// A connection can be returned for more than one chunk; the set keeps it from
					// being drawn twice.
					if (!rendered.add(conn)) continue; // já processado

					class_243 a = getConnectionPoint(conn.a());
					class_243 b = getConnectionPoint(conn.b());

					if (renderBillboardCable(matrices, buffer, a, b, camPos)) hasVertices = true;
				}
			}
		}

		// Linha em aberto (primeiro clique na ferramenta)
		if (drawUnfinishedConnection(player, matrices, buffer, camPos)) hasVertices = true;

		/* ---------- final: flush ---------- */
		matrices.method_22909(); // restore

		if (hasVertices) class_286.method_43433(buffer.method_60800()); // faz draw se houver vértices

		RenderSystem.enableCull();
		RenderSystem.disableBlend();
	}

	private static boolean renderBillboardCable(class_4587 matrices, class_287 buffer, class_243 a, class_243 b, class_243 camPos) {
		/* direção ------------------------------------------------------------ */
		class_243 dir = b.method_1020(a);
		double len = dir.method_1033();
		// A cable whose two ends are at the same point is skipped and reports no vertices.
		if (len < 1.0E-6) return false;
		dir = dir.method_1021(1 / len);

		/* vetor p/ câmera a partir do ponto médio ---------------------------- */
		class_243 mid = a.method_1019(b).method_1021(0.5);
		// The view direction is taken from the cable's midpoint, so the facing strip of a long
		// cable is oriented by its centre, not by its ends.
		class_243 toCam = camPos.method_1020(mid).method_1029();

		/* right = dir × toCam  (sempre ⟂ face) ------------------------------- */
		class_243 right = dir.method_1036(toCam);
		if (right.method_1027() < 1e-10) return false; // dir paralelo a toCam
		right = right.method_1029().method_1021(WIRE_HALF_WIDTH);

		/* up = dir × right ---------------------------------------------------- */
		class_243 up = dir.method_1036(right.method_1029());
		if (up.method_1027() < 1e-10) return false;
		up = up.method_1029().method_1021(WIRE_HALF_WIDTH);

		/* desenha o X --------------------------------------------------------- */
		drawQuadAsTriangles(matrices, buffer, a, b, right); // faixa voltada à câmera
		// Together the two strips form an X in cross-section, so the cable still shows some width
		// when the facing strip is seen edge on.
		drawQuadAsTriangles(matrices, buffer, a, b, up);    // faixa perpendicular
		return true;
	}

	private static void drawQuadAsTriangles(class_4587 matrices, class_287 buffer, class_243 a, class_243 b, class_243 right) {
		// The corners are each end moved by minus and plus the offset, so the strip is twice the
		// offset wide; the offset is right or up from renderBillboardCable.
		class_243 v0 = a.method_1020(right);
		class_243 v1 = a.method_1019(right);
		class_243 v2 = b.method_1019(right);
		class_243 v3 = b.method_1020(right);
		Matrix4f m = matrices.method_23760().method_23761();

		/* frente e verso (os dois sentidos de giro) --------------------------- */
		putVertex(buffer, m, v0);
		putVertex(buffer, m, v1);
		putVertex(buffer, m, v2); // tri 1
		putVertex(buffer, m, v0);
		putVertex(buffer, m, v2);
		putVertex(buffer, m, v3); // tri 2
		putVertex(buffer, m, v2);
		putVertex(buffer, m, v1);
		putVertex(buffer, m, v0); // tri 1
		putVertex(buffer, m, v3);
		putVertex(buffer, m, v2);
		putVertex(buffer, m, v0); // tri 2
	}

	private static void putVertex(class_287 buffer, Matrix4f matrix, class_243 pos) {
		// Every vertex takes the "red" entry of COLORS.
		Color color = COLORS.get("red");

		buffer.method_22918(matrix, (float) pos.field_1352, (float) pos.field_1351, (float) pos.field_1350)
			.method_1336(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	}

	private static boolean drawUnfinishedConnection(class_746 player, class_4587 matrices, class_287 buffer, class_243 camPos) {
		class_2338 origin = WireNetworkClientData.wireOrigin;
		class_1799 offHand = player.method_6079();

		// The preview appears only once WireNetworkClientData.wireOrigin holds a first point and
		// RED_WIRE is in the off hand.
		if (origin != null && offHand.method_31574(ModItems.RED_WIRE)) {
			class_243 originVec = getConnectionPoint(origin);
			class_243 playerVec = player.method_19538().method_1031(0, 1, 0); // 1 bloco acima dos pés

			// The result says whether vertices were written, and renderCables uses it to set
			// hasVertices.
			return renderBillboardCable(matrices, buffer, originVec, playerVec, camPos);
		}
		return false;
	}

	private static class_243 getConnectionPoint(class_2338 pos) {
		class_310 mc = class_310.method_1551();
		// Without a loaded world, the point from method_24953 is used; blocks with an empty shape
		// get the same point below.
		if (mc.field_1687 == null) return class_243.method_24953(pos);

		/* pega o shape desse bloco ----------------------------------------- */
		class_2680 state = mc.field_1687.method_8320(pos);
		class_265 shape = state.method_26218(mc.field_1687, pos);

		if (shape.method_1110()) return class_243.method_24953(pos); // bloco sem shape

		// Each coordinate is the block coordinate plus the middle of this box on that axis: a box
		// spanning 0 to 0.5 in y at block y 64 gives 64.25.
		class_238 box = shape.method_1107(); // caixa envolvente

		/* ponto no centro dessa caixa -------------------------------------- */
		return new class_243(pos.method_10263() + (box.field_1323 + box.field_1320) / 2.0, pos.method_10264() + (box.field_1322 + box.field_1325) / 2.0, pos.method_10260() + (box.field_1321 + box.field_1324) / 2.0);
	}

}
