/*
 * Hooks two methods of class_1752. Before method_7884 runs, it reads the clicked block's state; if
 * the block implements class_2256 and wouldWasteBoneMeal flags it, the use is cancelled with
 * class_1269.field_5811, and a message goes to the player only when world.method_8608() is false.
 * After the static method_7720 returns true, it may run one more growth step. wouldWasteBoneMeal
 * matches substrings of the block's string id and returns true at the first rule that fails. The
 * two hooks share no state.
 */
package com.lanbezo.betterbonemeal.mixin;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1752;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1752.class)
public class BoneMealItemMixin {
    // 10% chance of an extra growth step after a successful use
    @Inject(method = "method_7720", at = @At("RETURN"))
    private static void onUseOnFertilizable(class_1799 stack, class_1937 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // The extra step only follows a use that returned true, and only when method_8608() is
        // false; the cast to class_3218 below relies on that guard.
        if (cir.getReturnValue() && !world.method_8608()) {
            if (world.method_8409().method_43057() < 0.1f) {
                // The state is read again because the first growth step may have changed the
                // block. method_9651 and method_9650 are checked again so that a block that can no
                // longer grow is not grown.
                class_2680 state = world.method_8320(pos);
                if (state.method_26204() instanceof class_2256 fertilizable) {
                    if (fertilizable.method_9651(world, pos, state)) {
                        if (fertilizable.method_9650(world, world.method_8409(), pos, state)) {
                            fertilizable.method_9652((class_3218) world, world.method_8409(), pos, state);
                        }
                    }
                }
            }
        }
    }

    /**
     * HEAD plus cancellable means that setting a return value skips the original method body
     * entirely.
     */
    @Inject(method = "method_7884", at = @At("HEAD"), cancellable = true)
    private void onUseOnBlock(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);

        if (state.method_26204() instanceof class_2256) {
			// Check requirements to avoid wasting bone meal

            if (wouldWasteBoneMeal(world, pos, state)) {
                // The message is sent only when method_8608() is false and a player is present,
                // since the context may carry a null player.
                if (!world.method_8608()) {
                    class_1657 player = context.method_8036();
                    if (player != null) {
                        player.method_7353(class_2561.method_43470("Cannot fertilize this!").method_27692(class_124.field_1061), true);
                    }
                }
                // The return value is set whatever method_8608() returns, so the use is cancelled
                // in both cases, not only where the message is sent.
                cir.setReturnValue(class_1269.field_5811);
            }
        }
    }

    private boolean wouldWasteBoneMeal(class_1937 world, class_2338 pos, class_2680 state) {
        // The checks below are not exclusive. An id can match several rules, and a dark oak
        // sapling, for example, must pass both the 2x2 rule and the sapling clearance rule.
        String blockId = state.method_26204().method_63499();
		// maxY is bottom plus height; for example, a bottom of -64 and a height of 384 give 320.
		// The next check then treats every class_2256 block at y 319 or above as waste, not only
		// cactus or cane.
		int maxY = world.method_31607() + world.method_31605();

        // Check height limit for cactus/sugar cane etc.
		// If there is no room to grow, it's always waste
        if (pos.method_10264() >= maxY - 1) return true;

        // Short Grass / Fern / Seagrass (Needs air or still fluid above)
        if (blockId.contains("short_grass") || blockId.contains("fern") || blockId.contains("seagrass")) {
            class_2338 up = pos.method_10084();
            // The block above passes if it is method_22347 or its fluid state passes method_15771.
            if (!world.method_22347(up) && !world.method_8320(up).method_26227().method_15771()) return true;
            // Seagrass must additionally have a fluid at up that passes method_15771, even when up
            // already passed the previous test.
            if (blockId.contains("seagrass") && !world.method_8316(up).method_15771()) return true;
        }

        // Dark Oak / Pale Oak (Needs 2x2)
        if (blockId.contains("dark_oak_sapling") || blockId.contains("pale_oak_sapling")) {
			boolean found2x2 = false;
			for (int dx = 0; dx <= 1; dx++) {
				for (int dz = 0; dz <= 1; dz++) {
					// Anchors p at pos shifted by 0 or -1 on x and z, so the four 2x2 squares
					// containing pos are tried. For a sapling at x5 z5 with matching blocks at
					// (4,5), (5,4) and (4,4), the square anchored at dx=1, dz=1, corner (4,4),
					// gives four matches.
					class_2338 p = pos.method_10069(-dx, 0, -dz);
					int matches = 0;
					for (int i = 0; i < 2; i++) {
						for (int k = 0; k < 2; k++) {
							class_2680 s = world.method_8320(p.method_10069(i, 0, k));
							if (s.method_26204() == state.method_26204()) {
								matches++;
							}
						}
					}
					// A square has four cells, so only a full square of the same block as state
					// reaches 4.
					if (matches >= 4) {
						found2x2 = true;
						break;
					}
				}
				// The inner break leaves only the dz loop, so this second break is needed to stop
				// the dx loop.
				if (found2x2) break;
			}
			if (!found2x2) return true;
		}

		// Saplings need free space above to grow into a tree
		if (blockId.contains("sapling") && !blockId.contains("bamboo_sapling")) {
			// A clearance of 7 cells is the default; ids containing spruce, jungle, dark_oak or
			// pale_oak need 10. Only the column directly above pos is scanned, not the other cells
			// of a 2x2.
			int height = 7;
			if (blockId.contains("spruce") || blockId.contains("jungle") || blockId.contains("dark_oak") || blockId.contains("pale_oak")) {
				height = 10;
			}
			for (int y = 1; y <= height; y++) {
				class_2338 p = pos.method_10086(y);
				class_2680 s = world.method_8320(p);
				// Any cell that is neither method_22347 nor method_45474 blocks growth.
				if (!world.method_22347(p) && !s.method_45474()) {
					return true;
				}
			}
		}

		// Mushrooms check
		if (blockId.contains("mushroom") && !blockId.contains("mushroom_block")) {
			class_2680 ground = world.method_8320(pos.method_10074());
			String groundId = ground.method_26204().method_63499();
			// The block below must have an id containing one of these five substrings.
			boolean valid = groundId.contains("dirt") || groundId.contains("grass_block") || groundId.contains("podzol") || groundId.contains("mycelium") || groundId.contains("nylium");
			if (!valid) return true;
		}

		// Sea Pickle check
		if (blockId.contains("sea_pickle")) {
			class_2680 ground = world.method_8320(pos.method_10074());
			String groundId = ground.method_26204().method_63499();
			// The block below must have an id containing coral_block.
			if (!groundId.contains("coral_block")) return true;
		}

		// Bamboo check
		if (blockId.contains("bamboo") && !blockId.contains("bamboo_sapling")) {
			class_2338 p = pos;
			// Climbs while the block above has an id containing bamboo, so p ends at the top of
			// the stalk. Bamboo saplings skip this rule because of the exclusion above.
			while (world.method_8320(p.method_10084()).method_26204().method_63499().contains("bamboo")) {
				p = p.method_10084();
			}
			// Waste when the cell above the stalk top is not method_22347.
			if (!world.method_22347(p.method_10084())) return true;
		}

		// Nether Fungus check
		if (blockId.contains("crimson_fungus") || blockId.contains("warped_fungus")) {
			class_2680 ground = world.method_8320(pos.method_10074());
			String groundId = ground.method_26204().method_63499();
			// Each fungus kind needs the nylium of its own kind below; for example, a crimson
			// fungus on warped nylium is waste.
			if (blockId.contains("crimson_fungus") && !groundId.contains("crimson_nylium")) return true;
			if (blockId.contains("warped_fungus") && !groundId.contains("warped_nylium")) return true;
		}

        // No rule matched, so method_7884 proceeds as usual.
        return false;
    }

}
