/*
 * Mod entry point: on initialization it only writes a greeting through the shared logger, which is
 * named after MOD_ID.
 */
package com.lanbezo.betterbonemeal;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetterBonemeal implements ModInitializer {
	public static final String MOD_ID = "better-bonemeal";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
