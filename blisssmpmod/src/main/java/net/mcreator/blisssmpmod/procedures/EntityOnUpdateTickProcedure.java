/*
 * Applies and later undoes timed attribute debuffs and runs a few per-tick countdowns on every
 * non-player entity, server side only, on each entity tick. Each debuff is a countdown number in
 * the entity's persistent data, paired with a boolean "Logical" flag. The flag lets the attribute
 * change be applied once when the countdown starts and reversed once when it ends. The same tick
 * also records the entity's position on a fixed cycle. It then scans nearby entities for a cryo
 * cube with a matching id, which either pulls the entity's target or puts heavy weakness and
 * slowness on it.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.entity.CryoCubeEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class EntityOnUpdateTickProcedure {
    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Pre event) {
        // Runs before each entity's own tick and passes that entity's current position, so the
        // cryo search below is centred on the ticking entity.
        execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
    }

    /**
     * Entry point for other procedures that have no event to pass; the shared logic runs the same
     * way.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity ends the call before any persistent data is read.
        if (entity == null)
            return;
        double amount = 0;
        double xRadius = 0;
        double loop = 0;
        double zRadius = 0;
        double particleAmount = 0;
        // Players and the client side skip every countdown, so attribute base values are only
        // changed on the server, which owns them.
        if (!world.isClientSide() && !(entity instanceof Player)) {
            // Countdown example: with speedStormDebuffer at 3, the next three ticks count it to 2,
            // 1 and 0, and attack speed and movement speed drop on the first of them. On the
            // fourth tick the value is no longer above 0, so the else branch restores both.
            if (entity.getPersistentData().getDouble("speedStormDebuffer") > 0) {
                entity.getPersistentData().putDouble("speedStormDebuffer", (entity.getPersistentData().getDouble("speedStormDebuffer") - 1));
                // The flag keeps the penalty from being subtracted again on every tick while the
                // countdown runs. Resetting the counter while the debuff is active only extends it
                // and does not stack a second penalty.
                if (!entity.getPersistentData().getBoolean("speedStormDebufferLogical")) {
                    entity.getPersistentData().putBoolean("speedStormDebufferLogical", true);
                    if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttribute(Attributes.ATTACK_SPEED) != null)
                        _livingEntity6.getAttribute(Attributes.ATTACK_SPEED).setBaseValue((_livingEntity6.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() - 0.3));
                    if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttribute(Attributes.MOVEMENT_SPEED) != null)
                        _livingEntity10.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((_livingEntity10.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - 0.02));
                }
            } else {
                // Restores exactly the amounts subtracted above, and only if the flag shows they
                // were applied, so an entity that never had the debuff keeps its base values.
                if (entity.getPersistentData().getBoolean("speedStormDebufferLogical")) {
                    entity.getPersistentData().putBoolean("speedStormDebufferLogical", false);
                    if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.getAttribute(Attributes.ATTACK_SPEED) != null)
                        _livingEntity14.getAttribute(Attributes.ATTACK_SPEED).setBaseValue((_livingEntity14.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() + 0.3));
                    if (entity instanceof LivingEntity _livingEntity18 && _livingEntity18.getAttribute(Attributes.MOVEMENT_SPEED) != null)
                        _livingEntity18.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((_livingEntity18.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.02));
                }
            }
            // Changes the same two attributes by the same amounts as speedStormDebuffer but keeps
            // its own flag, so both active at once take 0.6 off attack speed and 0.04 off movement
            // speed.
            if (entity.getPersistentData().getDouble("slothsSedativeDebuffer") > 0) {
                entity.getPersistentData().putDouble("slothsSedativeDebuffer", (entity.getPersistentData().getDouble("slothsSedativeDebuffer") - 1));
                if (!entity.getPersistentData().getBoolean("slothsSedativeDebufferLogical")) {
                    entity.getPersistentData().putBoolean("slothsSedativeDebufferLogical", true);
                    if (entity instanceof LivingEntity _livingEntity22 && _livingEntity22.getAttribute(Attributes.ATTACK_SPEED) != null)
                        _livingEntity22.getAttribute(Attributes.ATTACK_SPEED).setBaseValue((_livingEntity22.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() - 0.3));
                    if (entity instanceof LivingEntity _livingEntity26 && _livingEntity26.getAttribute(Attributes.MOVEMENT_SPEED) != null)
                        _livingEntity26.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((_livingEntity26.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - 0.02));
                }
            } else {
                if (entity.getPersistentData().getBoolean("slothsSedativeDebufferLogical")) {
                    entity.getPersistentData().putBoolean("slothsSedativeDebufferLogical", false);
                    if (entity instanceof LivingEntity _livingEntity30 && _livingEntity30.getAttribute(Attributes.ATTACK_SPEED) != null)
                        _livingEntity30.getAttribute(Attributes.ATTACK_SPEED).setBaseValue((_livingEntity30.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() + 0.3));
                    if (entity instanceof LivingEntity _livingEntity34 && _livingEntity34.getAttribute(Attributes.MOVEMENT_SPEED) != null)
                        _livingEntity34.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((_livingEntity34.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.02));
                }
            }
            // Same apply-once and restore-once pattern, for attack damage only, shifted by 0.2.
            if (entity.getPersistentData().getDouble("frailerDebuffer") > 0) {
                entity.getPersistentData().putDouble("frailerDebuffer", (entity.getPersistentData().getDouble("frailerDebuffer") - 1));
                if (!entity.getPersistentData().getBoolean("frailerDebufferLogical")) {
                    entity.getPersistentData().putBoolean("frailerDebufferLogical", true);
                    if (entity instanceof LivingEntity _livingEntity38 && _livingEntity38.getAttribute(Attributes.ATTACK_DAMAGE) != null)
                        _livingEntity38.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((_livingEntity38.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() - 0.2));
                }
            } else {
                if (entity.getPersistentData().getBoolean("frailerDebufferLogical")) {
                    entity.getPersistentData().putBoolean("frailerDebufferLogical", false);
                    if (entity instanceof LivingEntity _livingEntity42 && _livingEntity42.getAttribute(Attributes.ATTACK_DAMAGE) != null)
                        _livingEntity42.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((_livingEntity42.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() + 0.2));
                }
            }
            // Only counted down; no attribute here depends on this value.
            if (entity.getPersistentData().getDouble("unfortunateDebuffer") > 0) {
                entity.getPersistentData().putDouble("unfortunateDebuffer", (entity.getPersistentData().getDouble("unfortunateDebuffer") - 1));
            }
            // Lowers max health by 3 through the base value. Together with hpDrainerDebuffer
            // below, the two can take 7 off at once, and each restores only its own share.
            if (entity.getPersistentData().getDouble("circleOfLifeDebuffer") > 0) {
                entity.getPersistentData().putDouble("circleOfLifeDebuffer", (entity.getPersistentData().getDouble("circleOfLifeDebuffer") - 1));
                if (!entity.getPersistentData().getBoolean("circleOfLifeDebufferLogical")) {
                    entity.getPersistentData().putBoolean("circleOfLifeDebufferLogical", true);
                    if (entity instanceof LivingEntity _livingEntity47 && _livingEntity47.getAttribute(Attributes.MAX_HEALTH) != null)
                        _livingEntity47.getAttribute(Attributes.MAX_HEALTH).setBaseValue((_livingEntity47.getAttribute(Attributes.MAX_HEALTH).getBaseValue() - 3));
                }
            } else {
                if (entity.getPersistentData().getBoolean("circleOfLifeDebufferLogical")) {
                    entity.getPersistentData().putBoolean("circleOfLifeDebufferLogical", false);
                    if (entity instanceof LivingEntity _livingEntity51 && _livingEntity51.getAttribute(Attributes.MAX_HEALTH) != null)
                        _livingEntity51.getAttribute(Attributes.MAX_HEALTH).setBaseValue((_livingEntity51.getAttribute(Attributes.MAX_HEALTH).getBaseValue() + 3));
                }
            }
            // Another plain countdown that this method does not otherwise read.
            if (entity.getPersistentData().getDouble("spaceGemSlip") > 0) {
                entity.getPersistentData().putDouble("spaceGemSlip", (entity.getPersistentData().getDouble("spaceGemSlip") - 1));
            }
            // Counts the entity's ticks in persistent data, so the count survives saving and
            // reloading.
            entity.getPersistentData().putDouble("inGameExisted", (entity.getPersistentData().getDouble("inGameExisted") + 1));
            // Position is saved at two points of a 12000-tick cycle. At 1200 it is stored once. At
            // 12000 the counter goes back to 0 and the position is stored again, so the next save
            // comes 1200 ticks later.
            if (entity.getPersistentData().getDouble("inGameExisted") == 12000) {
                entity.getPersistentData().putDouble("inGameExisted", 0);
                entity.getPersistentData().putDouble("pastX", entity.getX());
                entity.getPersistentData().putDouble("pastY", entity.getY());
                entity.getPersistentData().putDouble("pastZ", entity.getZ());
            } else {
                if (entity.getPersistentData().getDouble("inGameExisted") == 1200) {
                    entity.getPersistentData().putDouble("pastX", entity.getX());
                    entity.getPersistentData().putDouble("pastY", entity.getY());
                    entity.getPersistentData().putDouble("pastZ", entity.getZ());
                }
            }
            // Same pattern for max health, shifted by 4.
            if (entity.getPersistentData().getDouble("hpDrainerDebuffer") > 0) {
                entity.getPersistentData().putDouble("hpDrainerDebuffer", (entity.getPersistentData().getDouble("hpDrainerDebuffer") - 1));
                if (!entity.getPersistentData().getBoolean("hpDrainerDebufferLogical")) {
                    entity.getPersistentData().putBoolean("hpDrainerDebufferLogical", true);
                    if (entity instanceof LivingEntity _livingEntity61 && _livingEntity61.getAttribute(Attributes.MAX_HEALTH) != null)
                        _livingEntity61.getAttribute(Attributes.MAX_HEALTH).setBaseValue((_livingEntity61.getAttribute(Attributes.MAX_HEALTH).getBaseValue() - 4));
                }
            } else {
                if (entity.getPersistentData().getBoolean("hpDrainerDebufferLogical")) {
                    entity.getPersistentData().putBoolean("hpDrainerDebufferLogical", false);
                    if (entity instanceof LivingEntity _livingEntity65 && _livingEntity65.getAttribute(Attributes.MAX_HEALTH) != null)
                        _livingEntity65.getAttribute(Attributes.MAX_HEALTH).setBaseValue((_livingEntity65.getAttribute(Attributes.MAX_HEALTH).getBaseValue() + 4));
                }
            }
            {
                // A cryo cube sharing this entity's id draws its aggro until it freezes, then weakens and slows it
                final Vec3 _center = new Vec3(x, y, z);
                // The box is a 12-block cube (inflate adds 6 on each side) around the ticking
                // entity, and it can include that entity. Matches are sorted nearest first.
                List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(12 / 2d), e -> true).stream()
                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
                for (Entity entityiterator : _entfound) {
                    // A cryo cube never acts on itself or on other cubes; the loop still runs but
                    // does nothing for it.
                    if (!(entity instanceof CryoCubeEntity)) {
                        if (entityiterator instanceof CryoCubeEntity) {
                            // Only a cube whose cryoNBTID equals this entity's acts on it, which
                            // links each cube to specific entities.
                            if (entityiterator.getPersistentData().getDouble("cryoNBTID") == entity.getPersistentData().getDouble("cryoNBTID")) {
                                // The cube's own timeBeforeFreeze decides the phase: below 40 it
                                // draws the entity's target, and from 40 on the effects branch
                                // runs.
                                if (entityiterator.getPersistentData().getDouble("timeBeforeFreeze") < 40) {
                                    entity.getPersistentData().putDouble("timeBeforeFreeze", (entity.getPersistentData().getDouble("timeBeforeFreeze") + 1));
                                    if (entity.isAlive() && entityiterator.isAlive()) {
                                        // Checks the current target first so the target is only
                                        // set when it would change, not on every tick.
                                        if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != entityiterator) {
                                            if (entity instanceof Mob _entity && entityiterator
                                                    instanceof LivingEntity _ent)
                                                _entity.setTarget(_ent);
                                        }
                                    }
                                } else {
                                    // Both effects last 20 ticks with amplifier 80. They are added
                                    // again on every tick while a matching frozen cube is in
                                    // range, so they last until it is gone and then run out within
                                    // a second.
                                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                                        _entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 20, 80));
                                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                                        _entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 80));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
