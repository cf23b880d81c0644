// Stand-in for Minecraft 1.20.6: the client. It prints what its player sees (chat, action bar changes, and on
// request the screen), keeps the registered key mappings, and counts what the renderer drew.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	private static Minecraft instance;
	public Player player;
	/** The open screen; null while playing. */
	public Screen screen;
	public boolean shiftDown;
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final Consumer<String> out;
	private final Map<String, Integer> drawn = new LinkedHashMap<>();
	private String actionBar = "";

	public Minecraft(Consumer<String> out) {
		this.out = out;
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public EntityModelSet getEntityModels() {
		return entityModels;
	}

	public void print(String line) {
		out.accept(line);
	}

	/** A message on this client's screen, when it is for this client's player. */
	public void show(Player to, Component message, boolean onActionBar) {
		if (to != player)
			return;
		String text = ChatFormatting.stripFormatting(message.getString());
		if (!onActionBar)
			print("[chat] " + text);
		else if (!text.equals(actionBar))
			print("[actionbar] " + (actionBar = text));
	}

	public String getActionBar() {
		return actionBar;
	}

	/** Counts something the renderer drew, e.g. "minecraft:flame particles". */
	public void draw(String thing, int count) {
		drawn.merge(thing, count, Integer::sum);
	}

	/** What was drawn since the last call. */
	public List<String> takeDrawn() {
		List<String> lines = new ArrayList<>();
		drawn.forEach((thing, count) -> lines.add(count + " " + thing));
		drawn.clear();
		return lines;
	}

	/** A physical key going down or up reaches the mappings bound to it. */
	public void setKey(int keyCode, boolean down) {
		for (KeyMapping mapping : keyMappings)
			if (mapping.getKey().getValue() == keyCode)
				mapping.press(down);
	}

	public void tick() {
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		particleEngine.tick();
	}

	public final ParticleEngine particleEngine = new ParticleEngine();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	/** Runs the registered renderer of each entity on screen (made on first use); the buffers it asks for count as drawn. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void renderEntities(List<? extends Entity> entities) {
		MultiBufferSource buffers = type -> {
			draw(type.toString(), 1);
			return new VertexConsumer() {
			};
		};
		for (Entity e : entities) {
			EntityRendererProvider provider = EntityRenderersEvent.RENDERERS.get(e.getType());
			if (provider != null)
				((EntityRenderer) renderers.computeIfAbsent(e.getType(), t -> provider.create(new EntityRendererProvider.Context()))).render(e, e.getYRot(), 1f, new PoseStack(), buffers, 0xF000F0);
		}
	}
}
