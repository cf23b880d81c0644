// Stand-in for Minecraft 1.20.6: the game's start. It boots in a folder (loads the mods, the world and the
// config there), logs the player in, then performs one player action a line from standard input and prints
// what the player sees: lines start with [chat], [actionbar], [tooltip], [server] or [screen].
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Consumer;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * Unlike Minecraft's real entry point, which opens a window and runs the client, this stub starts
 * a windowless client and a server in the same process and logs one player in. It then runs
 * perform on each line read from standard input, and saves through a final quit when input ends.
 */
public class Main {
	static {
		if (System.getProperty("log4j2.loggerContextFactory") == null)
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private static boolean glfwReady;
	private final Minecraft client;
	private final MinecraftServer server;

	/** Boots the game in gameDir (its config/ and world/ folders) and logs the player "Player" in. */
	public Main(Path gameDir, Consumer<String> out) {
		this(gameDir, out, false);
	}

	/** The same, with a dedicated server (as an SMP server runs) when dedicated is true. */
	public Main(Path gameDir, Consumer<String> out, boolean dedicated) {
		initGlfw();
		ServerLifecycleHooks.setCurrentServer(null);
		client = new Minecraft(out);
		ModLoader.load(gameDir);
		server = new MinecraftServer(gameDir, out, dedicated);
		server.placeNewPlayer("Player");
	}

	/** GLFW on its null platform: key names without a display. */
	private static synchronized void initGlfw() {
		if (!glfwReady) {
			GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_NULL);
			if (!GLFW.glfwInit())
				throw new IllegalStateException("GLFW failed to start");
			glfwReady = true;
		}
	}

	/** Boots in the current folder, or in the one given with --gameDir; with --server, on a dedicated server. */
	public static void main(String[] args) throws IOException {
		List<String> options = java.util.Arrays.asList(args);
		int at = options.indexOf("--gameDir");
		Main game = new Main(Path.of(at >= 0 && at + 1 < args.length ? args[at + 1] : "."), System.out::println, options.contains("--server"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!game.perform(line))
				return;
		game.perform("quit");
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerLevel level() {
		return server.overworld();
	}

	public Player player() {
		return client.player;
	}

	/** Performs one action; false once the game has quit. */
	public boolean perform(String line) {
		String[] w = line.trim().split("\\s+");
		Player player = client.player;
		ServerLevel level = level();
		int needed = switch (w[0]) {
			case "give", "slot", "sneak", "sprint", "key", "wait", "summon", "join" -> 2;
			case "look" -> 3;
			case "tp" -> 4;
			case "setblock" -> 5;
			default -> 1;
		};
		if (w.length < needed) {
			server.log("Incomplete action: " + line.trim());
			return true;
		}
		try {
			return act(line, w, player, level);
		} catch (NumberFormatException e) {
			server.log("Not a number in: " + line.trim());
			return true;
		} finally {
			server.respawnDeadPlayers();
		}
	}

	private boolean act(String line, String[] w, Player player, ServerLevel level) {
		switch (w[0]) {
			case "", "#" -> {
			}
			case "give" -> {
				Item item = BuiltInRegistries.ITEM.get(new ResourceLocation(w[1]));
				if (item == null) {
					server.log("Unknown item: " + w[1]);
					break;
				}
				int count = w.length > 2 ? Integer.parseInt(w[2]) : 1;
				ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item, count));
				player.displayClientMessage(Component.literal("Gave " + count + " " + w[1] + " to " + player.getScoreboardName()), false);
			}
			case "slot" -> {
				int slot = Integer.parseInt(w[1]);
				if (slot >= 0 && slot <= 8)
					player.getInventory().selected = slot;
				else
					server.log("No hotbar slot " + slot);
			}
			case "swap" -> {
				ItemStack main = player.getMainHandItem();
				player.setItemInHand(InteractionHand.MAIN_HAND, player.getOffhandItem());
				player.setItemInHand(InteractionHand.OFF_HAND, main);
			}
			case "use" -> {
				for (InteractionHand hand : InteractionHand.values()) {
					ItemStack stack = player.getItemInHand(hand);
					if (stack.isEmpty())
						continue;
					InteractionResultHolder<ItemStack> result = stack.use(level, player, hand);
					player.setItemInHand(hand, result.getObject());
					if (result.getResult() != InteractionResult.PASS)
						break;
				}
			}
			case "swing" -> swing(player);
			case "attack" -> {
				double reach = player.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE);
				LivingEntity target = level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(reach), e -> e != player && e.isAlive()).stream()
						.min(Comparator.comparingDouble(player::distanceToSqr)).orElse(null);
				if (!swing(player) && target != null)
					player.attack(target);
			}
			case "sneak" -> player.setShiftKeyDown(w[1].equals("on"));
			case "sprint" -> player.setSprinting(w[1].equals("on"));
			case "key" -> {
				int code = InputConstants.keyCode(w[1]);
				if (code == GLFW.GLFW_KEY_UNKNOWN) {
					server.log("Unknown key: " + w[1]);
					break;
				}
				// The player's own jump comes before the key mappings hear the press.
				if (code == GLFW.GLFW_KEY_SPACE && player.onGround())
					player.jumpFromGround();
				client.setKey(code, true);
				client.tick();
				client.setKey(code, false);
			}
			case "chat" -> {
				String text = line.trim().substring(4).trim();
				ServerChatEvent event = NeoForge.EVENT_BUS.post(new ServerChatEvent((ServerPlayer) player, text, Component.literal(text)));
				if (!event.isCanceled())
					server.getPlayerList().broadcastSystemMessage(Component.literal("<" + player.getScoreboardName() + "> ").append(event.getMessage()), false);
			}
			case "wait" -> {
				for (int i = Integer.parseInt(w[1]); i > 0; i--) {
					server.tickServer();
					client.tick();
				}
			}
			case "tooltip" -> {
				client.shiftDown = w.length > 1 && w[1].equals("shift");
				for (Component c : player.getMainHandItem().getTooltipLines(Item.TooltipContext.of(level), player, TooltipFlag.NORMAL))
					client.print("[tooltip] " + net.minecraft.ChatFormatting.stripFormatting(c.getString()));
				client.shiftDown = false;
			}
			case "summon" -> {
				EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(new ResourceLocation(w[1]));
				Entity entity = type == null ? null : type.create(level);
				if (entity == null) {
					server.log("Unknown entity: " + w[1]);
					break;
				}
				entity.moveTo(player.getX() + arg(w, 2), player.getY() + arg(w, 3), player.getZ() + arg(w, 4), 0, 0);
				level.addFreshEntity(entity);
				player.displayClientMessage(Component.literal("Summoned new " + w[1]), false);
			}
			case "setblock" -> {
				Block block = BuiltInRegistries.BLOCK.get(new ResourceLocation(w[4]));
				if (block == null) {
					server.log("Unknown block: " + w[4]);
					break;
				}
				BlockPos pos = player.blockPosition().offset(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
				level.setBlock(pos, block.defaultBlockState(), 3);
				player.displayClientMessage(Component.literal("Changed the block at " + pos), false);
			}
			case "drop" -> {
				ItemStack stack = player.getMainHandItem();
				if (!stack.isEmpty()) {
					level.addFreshEntity(new ItemEntity(level, player.getX(), player.getY(), player.getZ(), stack));
					player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
				}
			}
			case "tp" -> player.teleportTo(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
			case "look" -> {
				player.setYRot(Float.parseFloat(w[1]));
				player.setXRot(Float.parseFloat(w[2]));
			}
			case "join" -> server.placeNewPlayer(w[1]);
			case "kill" -> player.kill();
			case "screen" -> screen(player);
			case "quit" -> {
				save();
				server.log("Saved the game");
				return false;
			}
			default -> server.log("Unknown action: " + line.trim());
		}
		return true;
	}

	/** Saves the world's data and each player's data under world/. */
	public void save() {
		server.saveAll();
	}

	private static double arg(String[] w, int i) {
		return w.length > i ? Double.parseDouble(w[i]) : 0;
	}

	/** The held item's swing hook; true when it handled the swing. */
	private static boolean swing(Player player) {
		ItemStack stack = player.getMainHandItem();
		return !stack.isEmpty() && stack.onEntitySwing(player);
	}

	private void screen(Player player) {
		client.print(String.format(Locale.ROOT, "[screen] health %.1f/%.1f, food %d, saturation %.1f", player.getHealth(), player.getMaxHealth(), player.getFoodData().getFoodLevel(),
				player.getFoodData().getSaturationLevel()));
		client.print(String.format(Locale.ROOT, "[screen] position %.2f %.2f %.2f, velocity %.2f %.2f %.2f%s", player.getX(), player.getY(), player.getZ(), player.getDeltaMovement().x,
				player.getDeltaMovement().y, player.getDeltaMovement().z, player.onGround() ? ", on ground" : ", in the air"));
		StringJoiner effects = new StringJoiner(", ");
		for (MobEffectInstance e : player.getActiveEffects())
			effects.add(BuiltInRegistries.MOB_EFFECT.getKey(e.getEffect().value()) + " " + (e.getAmplifier() + 1) + " (" + (e.getDuration() + 19) / 20 + "s)");
		client.print("[screen] effects: " + (effects.length() == 0 ? "none" : effects));
		client.print("[screen] main hand: " + describe(player.getMainHandItem(), player) + "; off hand: " + describe(player.getOffhandItem(), player));
		client.print("[screen] action bar: " + client.getActionBar());
		List<Entity> near = new ArrayList<>(level().getEntitiesOfClass(Entity.class, new AABB(player.position(), player.position()).inflate(16), e -> e != player));
		near.sort(Comparator.comparingDouble(player::distanceToSqr));
		client.renderEntities(near);
		for (Entity e : near)
			client.print(String.format(Locale.ROOT, "[screen] nearby: %s%s at %.1f blocks", e instanceof Player p ? p.getScoreboardName() : e.getType(),
					e instanceof LivingEntity l ? String.format(Locale.ROOT, " %.1f/%.1f", l.getHealth(), l.getMaxHealth()) : e instanceof ItemEntity i ? " (" + i.getItem() + ")" : "",
					Math.sqrt(player.distanceToSqr(e))));
		List<String> drawn = client.takeDrawn();
		client.print("[screen] drawn: " + (drawn.isEmpty() ? "nothing" : String.join(", ", drawn)));
	}

	/** A held stack as drawn: count, id, custom name and the item's model properties. */
	private static String describe(ItemStack stack, Player holder) {
		if (stack.isEmpty())
			return "empty";
		StringBuilder s = new StringBuilder(stack.toString());
		if (stack.has(DataComponents.CUSTOM_NAME))
			s.append(" \"").append(net.minecraft.ChatFormatting.stripFormatting(stack.getHoverName().getString())).append('"');
		for (Map.Entry<ResourceLocation, ClampedItemPropertyFunction> p : ItemProperties.PROPERTIES.getOrDefault(stack.getItem(), Map.of()).entrySet())
			s.append(' ').append(p.getKey()).append('=').append(p.getValue().call(stack, null, holder, 0));
		return s.toString();
	}
}
